/*
 * An immutable value record for one process exit: a pid, a process name, a reason code, an
 * importance, two long metrics, a timestamp, an optional trace file and an optional list. The
 * constructor only stores its arguments. equals, hashCode and toString all read the same nine
 * fields. A new field must therefore be added to all three so that equal objects keep equal
 * hashes.
 */
package unnamed;

import java.util.List;

public final class ApplicationExitInfo2 extends ProcessInfoBase {
    public final List buildIdMappingForArch;
    public final int importance;
    public final int pid;
    public final String processName;
    public final long secondMetric;
    public final int reasonCode;
    public final long firstMetric;
    public final long timestamp;
    public final String traceFile;

    public ApplicationExitInfo2(int pid, String processName, int reasonCode, int importance, long firstMetric,
            long secondMetric, long timestamp, String traceFile, List buildIdMappingForArch) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.firstMetric = firstMetric;
        this.secondMetric = secondMetric;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
        this.buildIdMappingForArch = buildIdMappingForArch;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProcessInfoBase)) {
            return false;
        }
        ApplicationExitInfo2 other = (ApplicationExitInfo2) ((ProcessInfoBase) o);
        // processName is compared with equals, so it must be non-null. The two metrics and the
        // timestamp must match exactly.
        if (this.pid == other.pid && this.processName.equals(other.processName) && this.reasonCode == other.reasonCode && this.importance == other.importance && this.firstMetric == other.firstMetric && this.secondMetric == other.secondMetric && this.timestamp == other.timestamp) {
            String str = this.traceFile;
            String str2 = other.traceFile;
            // traceFile and the list may each be null. Two nulls count as equal, and null against
            // a non-null value counts as different.
            if (str == null ? str2 == null : str.equals(str2)) {
                List list = this.buildIdMappingForArch;
                List list2 = other.buildIdMappingForArch;
                if (list == null ? list2 == null : list.equals(list2)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starting from pid XOR 1000003, each field is XORed in and the running value is
        // multiplied by 1000003. processName must be non-null here.
        int i = (((((((this.pid ^ 1000003) * 1000003) ^ this.processName.hashCode()) * 1000003) ^ this.reasonCode) * 1000003) ^ this.importance) * 1000003;
        long j = this.firstMetric;
        long j2 = this.secondMetric;
        long j3 = this.timestamp;
        // Each long is folded to an int by XORing its high 32 bits into its low 32. For 2^32 + 5
        // this gives 1 ^ 5 = 4. A null trace file contributes 0.
        int hashCode = ((((((((int) (j ^ (j >>> 32))) ^ i) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ ((int) (j3 ^ (j3 >>> 32)))) * 1000003) ^ (this.traceFile == null ? 0 : this.traceFile.hashCode());
        List list = this.buildIdMappingForArch;
        // A null list also contributes 0, which matches equals treating two nulls as equal.
        return (hashCode * 1000003) ^ (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.pid;
        String str = this.processName;
        int i2 = this.reasonCode;
        int i3 = this.importance;
        long j = this.firstMetric;
        long j2 = this.secondMetric;
        long j3 = this.timestamp;
        String str2 = this.traceFile;
        List list = this.buildIdMappingForArch;
        StringBuilder sb = new StringBuilder("ApplicationExitInfo{pid=");
        sb.append(i);
        sb.append(", processName=");
        sb.append(str);
        sb.append(", reasonCode=");
        sb.append(i2);
        sb.append(", importance=");
        sb.append(i3);
        String str3 = "";
        sb.append(str3);
        sb.append(j);
        String str4 = "";
        sb.append(str4);
        sb.append(j2);
        String str5 = ", timestamp=";
        sb.append(str5);
        sb.append(j3);
        String str6 = ", traceFile=";
        sb.append(str6);
        sb.append(str2);
        sb.append(", buildIdMappingForArch=");
        sb.append(list);
        sb.append("}");
        return sb.toString();
    }
}
