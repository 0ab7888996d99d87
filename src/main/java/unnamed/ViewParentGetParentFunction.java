package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/** ViewParent::getParent as a function: the step from a view's parent to its ancestors. */
public final class ViewParentGetParentFunction implements Function1 {
    public static final ViewParentGetParentFunction INSTANCE = new ViewParentGetParentFunction();

    @Override
    public final Object invoke(Object parent) {
        return ((ViewParent) parent).getParent();
    }
}
