package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Draw node whose callback paints before, and so beneath, the node's own content.
 */
public final class LambdaVisitor extends BaseNode implements Style {
    public Function1 callback;

    @Override
    public final void visit(DrawContentScope originalScope) {
        // Run the callback first, then draw the original content
        Function1 fn = this.callback;
        fn.invoke(originalScope);
        originalScope.drawContent();
    }
}
