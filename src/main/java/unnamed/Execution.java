/*
 * Holds one execution record in final fields: threads, exception, app exit info, profiling manager
 * info, signal and binaries. equals, hashCode and toString each visit the six fields in that same
 * order. The first four may be null; signal and binaries must not be.
 */
package unnamed;

import java.util.List;

public final class Execution extends ReportObject {
    public final ProcessInfoBase appExitInfo;
    public final List binaries;
    public final BaseException exception;
    public final EncodedObject profilingManagerInfo;
    public final SignalInfo signal;
    public final List threads;

    /**
     * Arguments are stored as given; the lists are not copied, so later changes to them show
     * through this object.
     */
    public Execution(List threads, BaseException exception, ProcessInfoBase appExitInfo, EncodedObject profilingManagerInfo, SignalInfo signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.profilingManagerInfo = profilingManagerInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ReportObject) {
                ReportObject reportObject = (ReportObject) obj;
                List list = this.threads;
                List threads = ((Execution) reportObject).threads;
                // The first four fields use a null-safe comparison: two nulls are equal, and a
                // null on only one side is unequal.
                if (list != null ? list.equals(threads) : threads == null) {
                    BaseException baseException = this.exception;
                    BaseException exception = ((Execution) reportObject).exception;
                    if (baseException != null ? baseException.equals(exception) : exception == null) {
                        ProcessInfoBase processInfoBase = this.appExitInfo;
                        ProcessInfoBase appExitInfo = ((Execution) reportObject).appExitInfo;
                        if (processInfoBase != null ? processInfoBase.equals(appExitInfo) : appExitInfo == null) {
                            EncodedObject encodedObject = this.profilingManagerInfo;
                            EncodedObject profilingManagerInfo = ((Execution) reportObject).profilingManagerInfo;
                            if (encodedObject != null ? encodedObject.equals(profilingManagerInfo) : profilingManagerInfo == null) {
                                // signal and binaries are compared by calling equals on this
                                // object's values, so both must be non-null here or a
                                // NullPointerException follows.
                                if (this.signal.equals(((Execution) reportObject).signal) && this.binaries.equals(((Execution) reportObject).binaries)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List list = this.threads;
        int i = 0;
        // A null field counts as hash 0, which matches the null-safe checks in equals.
        int hashCode = list == null ? 0 : list.hashCode();
        BaseException baseException = this.exception;
        int hashCode2 = baseException == null ? 0 : baseException.hashCode();
        ProcessInfoBase processInfoBase = this.appExitInfo;
        int hashCode3 = processInfoBase == null ? 0 : processInfoBase.hashCode();
        EncodedObject encodedObject = this.profilingManagerInfo;
        if (encodedObject != null) {
            i = encodedObject.hashCode();
        }
        // Starting from the threads hash xored with 1000003, each step multiplies by 1000003 and
        // xors in the next field's hash; int overflow wraps, and the field order affects the
        // result.
        return ((((((((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ i) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    public final String toString() {
        return "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", profilingManagerInfo=" + this.profilingManagerInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
    }
}
