/*
 * Adapts a Kotlin one-argument function to Bindable: bind hands its listener straight to the
 * stored callback and discards the callback's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionBindable extends ModifierNode implements Bindable {
    public final Function1 callback;

    public FunctionBindable(Function1 function1) {
        this.callback = function1;
    }

    @Override // unnamed.Bindable
    public final void bind(ResultListener3 resultListener3) {
        this.callback.invoke(resultListener3);
    }
}
