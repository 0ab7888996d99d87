/*
 * Abstract base whose subclasses supply a name and build a request; createListener wraps this
 * adapter in a tag-11 DispatchFunction1 and ignores its argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ClientAdapter {


    static {
        new ConstantExpression(NameUtil.DEFAULT);
    }

    public Function1 createListener(TypedWrapper wrapper) {
        return new DispatchFunction1(this, (byte)11);
    }

    public abstract ExpressionNode createRequest(ConnectionFailedAdapter holder);

    public abstract String getName();
}
