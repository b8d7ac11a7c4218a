// Stand-in for an unidentified scheduled task (R8-renamed copy): a future and its completion.
package app.callbacks;

import java.util.concurrent.Future;

public class ScheduledWork {
    public Future future;

    public void complete() {
    }
}
