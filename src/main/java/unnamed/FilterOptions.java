/*
 * Plain mutable holder of three boolean flags and one int limit.
 */
package unnamed;

public final class FilterOptions {
    public boolean enabled;
    public boolean strict;
    public int limit;
    public boolean visible;
}
