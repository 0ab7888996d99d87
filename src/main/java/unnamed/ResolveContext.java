package unnamed;

/** A key under which a declaration or a resolution keeps a value of its own; keys are told apart by identity. */
public final class ResolveContext {
    public ResolveContext() {
    }
}
