package unnamed;

/**
 * Both overrides have empty bodies, so u and volatile_ have no effect for this subclass.
 */
public final class NoOpCallbackAdapter extends j72 {
    public NoOpCallbackAdapter(ElementToken element, String data, du attrs) {
        super(element, data, attrs);
    }

    @Override
    public final void u(DragUtils block, ParserOptions other) {
    }

    @Override
    public final void volatile_(DragUtils block, ParserOptions other) {
    }
}
