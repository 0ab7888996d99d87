package unnamed;

/**
 * Both overrides have empty bodies, so outerHtmlHead and outerHtmlTail write nothing for this subclass.
 */
public final class NoOpCallbackAdapter extends Element {
    public NoOpCallbackAdapter(ElementToken element, String data, Attributes attrs) {
        super(element, data, attrs);
    }

    @Override
    public final void outerHtmlHead(HTMLPrinter block, ParserOptions other) {
    }

    @Override
    public final void outerHtmlTail(HTMLPrinter block, ParserOptions other) {
    }
}
