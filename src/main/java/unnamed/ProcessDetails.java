/*
 * Immutable record of one process's name, pid, importance and whether it is the default process.
 * equals compares all four fields, hashCode mixes them with a 1000003 multiplier, and toString
 * prints each.
 */
package unnamed;

public final class ProcessDetails extends AbstractProcessDetails {
    public final boolean defaultProcess;
    public final int importance;
    public final String processName;
    public final int pid;

    public ProcessDetails(final String processName, final int pid, final int importance, final boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AbstractProcessDetails)) {
            return false;
        }
        // Equality requires all four fields to match; processName is compared with equals and the
        // rest by value.
        ProcessDetails details = (ProcessDetails) (AbstractProcessDetails) other;
        return this.processName.equals(details.processName) && this.pid == details.pid && this.importance == details.importance && this.defaultProcess == details.defaultProcess;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.processName.hashCode();
        final int pid = this.pid;
        final int importance = this.importance;
        int n;
        if (this.defaultProcess) {
            n = 1231;
        }
        else {
            n = 1237;
        }
        // Starts from 1000003 (0xF4243) and, for each field, multiplies by 1000003 and XORs. The
        // boolean uses 1231 or 1237, matching Boolean.hashCode.
        return (((hashCode ^ 0xF4243) * 1000003 ^ pid) * 1000003 ^ importance) * 1000003 ^ n;
    }

    @Override
    public final String toString() {
        return StringHelper.endWithBoolean("}",
                new StringBuilder("ProcessDetails{processName=").append(this.processName).append(", pid=").append(this.pid)
                .append(", importance=").append(this.importance).append(", defaultProcess="), this.defaultProcess);
    }
}
