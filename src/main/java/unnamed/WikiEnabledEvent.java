package unnamed;

/** The wiki places layer was switched on or off. */
public final class WikiEnabledEvent {
    public final boolean enabled;

    public WikiEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof WikiEnabledEvent && ((WikiEnabledEvent) other).enabled == this.enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "WikiEnabledEvent(enabled=" + this.enabled + ")";
    }
}
