/*
 * Builds a ProfilingTrigger only once its trigger has been set. setTrigger records this in bit 0
 * of flags, and build calls Preconditions.throwIllegalState for any other flags value.
 */
package unnamed;

public final class TriggerBuilder {
    public byte flags;
    public int trigger;

    public TriggerBuilder(int trigger) {
        // Starts with flags 0 and bit 0 clear, so build() fails until setTrigger is called.
        this.flags = 0;
        this.trigger = trigger;
    }

    public ProfilingTrigger build() {
        // The test is flags == 1, not a bit check, so flags set to 3 through the two-argument
        // constructor also fail even though bit 0 is set.
        if (this.flags == 1) {
            return new ProfilingTrigger(this.trigger);
        }
        Preconditions.throwIllegalState("Missing required properties: trigger");
        return null;
    }

    public void setTrigger(int i) {
        this.trigger = i;
        this.flags = (byte) (this.flags | 1);
    }

    /**
     * The int is cast to byte, so only its low eight bits are kept.
     */
    public TriggerBuilder(int flags, int trigger) {
        this.flags = (byte) flags;
        this.trigger = trigger;
    }

    public TriggerBuilder() {
    }
}
