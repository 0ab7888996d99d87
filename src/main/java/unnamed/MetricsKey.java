/*
 * Immutable value object with three int settings, two strings and a flag, all fixed at
 * construction.
 */
package unnamed;

public final class MetricsKey {
    public final String title;
    public final int count;
    public final boolean enabled;
    public final String label;
    public final int size;
    public final int limit;

    /**
     * The parameter order differs from the field order: ints first, then title, label and enabled.
     * The title has no getter and is read through its field.
     */
    public MetricsKey(int count, int size, int limit, String title, String label, boolean enabled) {
        this.title = title;
        this.count = count;
        this.enabled = enabled;
        this.label = label;
        this.size = size;
        this.limit = limit;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getSize() {
        return this.size;
    }

    public final String getLabel() {
        return this.label;
    }
}
