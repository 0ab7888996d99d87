package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The element formatter of a list's toString (slot 23 of the merged lambdas): an element that is
 * the list itself prints as "(this)", so a list holding itself does not recurse; any other
 * element prints as its own string.
 */
public final class LambdaSwitch implements Function1 {
    public final Object owner;
    public final byte mode;

    public LambdaSwitch(Object owner, byte mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object element) {
        return element == this.owner ? "(this)" : String.valueOf(element);
    }
}
