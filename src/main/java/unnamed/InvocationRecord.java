/*
 * Immutable record of one MethodInvocation together with its result code, timestamp and flags, all
 * fixed at construction.
 */
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;

public final class InvocationRecord {
    public final MethodInvocation invocation;
    public final int resultCode;
    public final long timestamp;
    public final int flags;

    public InvocationRecord(MethodInvocation invocation, int resultCode, long timestamp, int flags) {
        this.invocation = invocation;
        this.resultCode = resultCode;
        this.timestamp = timestamp;
        this.flags = flags;
    }
}
