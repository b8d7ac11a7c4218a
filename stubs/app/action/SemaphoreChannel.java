// Stand-in for kotlinx.coroutines' MutexImpl (R8-renamed copy): resumeWith(owner) is unlock; ownerUpdater holds the owner.
package app.action;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class SemaphoreChannel extends SemaphoreBase {
    public static final AtomicReferenceFieldUpdater ownerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(SemaphoreChannel.class, Object.class, "owner");
    public volatile Object owner;

    public void resumeWith(Object owner) {
        ownerUpdater.set(this, null);
        release();
    }
}
