/*
 * Remembers the last FocusState it received and calls onChanged only when a new result differs
 * from it under null-safe equality, so repeated equal results are dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChangeNotifyingHolder extends ModifierNode implements ResultHandler3 {
    public Function1 onChanged;
    public FocusState lastResult;

    @Override
    public final void handleResult(FocusState resultValue) {
        if (!ComposeParcelUtils.nullSafeEquals(this.lastResult, resultValue)) {
            this.lastResult = resultValue;
            this.onChanged.invoke(resultValue);
        }
    }
}
