/*
 * Matches one stored long exactly, and only while enabled is set and removed is clear; loaded and
 * pending are not read here.
 */
package unnamed;

public final class ExactMatchFilter
{
    public boolean loaded;
    public boolean pending;
    public long value;
    public boolean enabled;
    public boolean removed;

    public final boolean matches(long value)
    {
        return !removed && enabled && value == this.value;
    }
}
