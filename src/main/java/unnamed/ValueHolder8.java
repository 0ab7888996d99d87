package unnamed;

/**
 * An entry of a text context menu (an action, a text classification item or a separator).
 * value is the entry's key: what the menu uses to tell the entry apart (for example which standard
 * action it is).
 */
public abstract class ValueHolder8 {
    public final Object value;

    public ValueHolder8(Object value) {
        this.value = value;
    }
}
