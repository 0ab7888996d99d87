package unnamed;

/**
 * The base of a component built with its parent (SimpleComponent adds nothing to it).
 */
public abstract class BaseComponent {
    public final ComponentParent parent;

    public BaseComponent(ComponentParent parent) {
        this.parent = parent;
    }
}
