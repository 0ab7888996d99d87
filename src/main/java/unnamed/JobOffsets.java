package unnamed;

import kotlinx.coroutines.JobSupport;

/**
 * Field offsets inside the coroutine library's jobs, for reads through UnsafeAccess.UNSAFE.
 */
public final class JobOffsets {
    /** The job's handle on its parent (a ChildHandle, or null). */
    public static final long PARENT_HANDLE;

    static {
        long offset;
        try {
            offset = UnsafeAccess.UNSAFE.objectFieldOffset(JobSupport.class.getDeclaredField("_parentHandle$volatile"));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        PARENT_HANDLE = offset;
    }

    private JobOffsets() {
    }
}
