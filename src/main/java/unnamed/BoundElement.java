package unnamed;

/** An element spec together with the measure scope it was bound in (ActionFunction kind 3). */
public final class BoundElement {
    public final ElementFactory scope;
    public final ElementSpec spec;

    public BoundElement(ElementFactory scope, ElementSpec spec) {
        this.scope = scope;
        this.spec = spec;
    }
}
