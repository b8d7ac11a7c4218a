// Stand-in for kotlinx.coroutines' SemaphoreImpl (R8-renamed copy): one permit; release gives it back.
package app.action;

import java.util.concurrent.Semaphore;

public class SemaphoreBase {
    public final Semaphore permits = new Semaphore(1);

    public void release() {
        permits.release();
    }
}
