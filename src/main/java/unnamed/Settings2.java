/*
 * Declares a continuation-based resolve step and nullable getters for a duration, a double and a
 * flag.
 */
package unnamed;

public interface Settings2 {
    public Object resolve(Continuation3 continuation);

    public Duration2 getConfig();

    public Double getDoubleValue();

    public Boolean isEnabled();
}
