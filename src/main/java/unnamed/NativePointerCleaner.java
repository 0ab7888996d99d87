/*
 * Phantom reference that frees a native realm pointer, either when release is called or once its
 * LongPointerWrapper is no longer reachable. Each instance is pushed onto a shared doubly linked
 * list when it is built, which keeps the reference object itself reachable until release unlinks
 * it. release frees the pointer at most once, using the wrapper's released flag under a global
 * lock. It then removes the node from the list, patching its neighbours or the head.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NativePointerCleaner extends PhantomReference
{
    public static final Listener8 REFERENCE_LIST = new Listener8();
    public final RealmLock lock;
    public final AtomicBoolean released;
    public final long pointer;
    /**
     * Neighbour links within REFERENCE_LIST. They are only read or written while holding the
     * list's monitor.
     */
    public NativePointerCleaner prev;
    public NativePointerCleaner next;

    public NativePointerCleaner(LongPointerWrapper wrapper, ReferenceQueue queue) {
        super(wrapper, queue);
        lock = RealmLock.INSTANCE;
        released = wrapper.getReleased$io_github_xilinjia_krdb_cinterop_release();
        pointer = wrapper.getPtr$io_github_xilinjia_krdb_cinterop_release();
        Listener8 list = REFERENCE_LIST;

        // Link this reference at the head of the list of live references.
        synchronized(list) {
            prev = null;
            NativePointerCleaner head = (NativePointerCleaner) list.head;
            next = head;

            if (head != null) {
                head.prev = this;
            }

            list.head = this;
        }
    }

    public final void release() {
        synchronized(lock) {
            // compareAndSet lets only the first caller that sees false free the native pointer.
            // Later calls skip the JNI release.
            if (released.compareAndSet(false, true)) {
                long ptr = pointer;
                int flags = RealmConstants.FLAGS;
                realmcJNI.realm_release(ptr);
            }

        }

        Listener8 list = REFERENCE_LIST;

        // Unlink this reference from the list of live references.
        synchronized(list) {
            NativePointerCleaner nextRef = next;
            NativePointerCleaner prevRef = prev;
            next = null;
            prev = null;
            // A node with no predecessor is the head, so the head advances to this node's
            // successor.
            if (prevRef != null) {
                prevRef.next = nextRef;
            } else {
                list.head = nextRef;
            }

            if (nextRef != null) {
                nextRef.prev = prevRef;
            }

        }
    }
}
