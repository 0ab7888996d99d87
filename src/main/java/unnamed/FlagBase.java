package unnamed;

/**
 * The base of the keyed flags (UuidKeyedFlag): a flag's name, default value and package, with the
 * holder of its bind action.
 */
public abstract class FlagBase {
    public final String name;
    public final Object defaultValue;
    public final String packageName;
    public final StateHolder7 bindAction;

    public FlagBase(String name, Object defaultValue, String packageName, StateHolder7 bindAction) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.packageName = packageName;
        this.bindAction = bindAction;
    }
}
