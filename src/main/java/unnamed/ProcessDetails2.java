/*
 * Immutable description of a process: its name, pid, importance and whether it is the default
 * process. Equality and hashing cover all four fields.
 */
package unnamed;

public final class ProcessDetails2 {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean isDefaultProcess;

    public ProcessDetails2(String processName, int pid, int importance, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProcessDetails2) {
                ProcessDetails2 processDetails = (ProcessDetails2) obj;
                // processName is dereferenced here and in hashCode, so a null name throws
                // NullPointerException.
                if (this.processName.equals(processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.isDefaultProcess == processDetails.isDefaultProcess) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash times 31 with pid, then importance, through Strings.hashMix with
        // factor 31. It then adds the flag's hash, so objects that are equal also hash equal.
        return Boolean.hashCode(this.isDefaultProcess) + Strings.hashMix(this.importance, Strings.hashMix(this.pid, this.processName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ProcessDetails(processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", isDefaultProcess=" + this.isDefaultProcess + ")";
    }
}
