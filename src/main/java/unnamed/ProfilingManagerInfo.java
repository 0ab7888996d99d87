/*
 * Value object wrapping one profiling trigger; its equality, hash and text all come from that
 * trigger.
 */
package unnamed;

public final class ProfilingManagerInfo extends EncodedObject {
    public final Trigger profilingTrigger;

    public ProfilingManagerInfo(ProfilingTrigger profilingTrigger) {
        this.profilingTrigger = profilingTrigger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EncodedObject) {
            // Any EncodedObject passes the type test and is cast to this class before the triggers
            // are compared.
            return this.profilingTrigger.equals(((ProfilingManagerInfo) ((EncodedObject) obj)).profilingTrigger);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the trigger's hash with 1000003; for example, a trigger hash of 0 gives 1000003.
        return this.profilingTrigger.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProfilingManagerInfo{profilingTrigger=" + this.profilingTrigger + "}";
    }
}
