package unnamed;

/** A KClassValue of a local class: its type, kept as it is. */
public final class LocalClassValue extends ClassValueKind {
    public final NodeHolder type;

    public LocalClassValue(NodeHolder type) {
        this.type = type;
    }
}
