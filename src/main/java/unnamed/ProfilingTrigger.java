/*
 * Value object wrapping one int trigger, with equality, hashing and its debug string all based on
 * that number.
 */
package unnamed;

public final class ProfilingTrigger extends Trigger {
    public final int trigger;

    public ProfilingTrigger(int trigger) {
        this.trigger = trigger;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Trigger) {

            Trigger other = (Trigger) obj;
            // Any Trigger passes the instanceof check, but the compared value is read through a
            // cast to ProfilingTrigger, so equality rests on the trigger number alone.
            if (this.trigger == ((ProfilingTrigger) other).trigger) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal trigger numbers give equal hashes, as equals requires; trigger 0 hashes to 0xf4243
        // and trigger 1 to 0xf4242.
        return trigger ^ 0xf4243;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfilingTrigger{trigger=");
        sb.append(trigger);
        sb.append("}");
        return sb.toString();
    }
}
