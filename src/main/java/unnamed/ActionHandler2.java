package unnamed;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An ordered chain of modifier elements. then appends other after this one; the empty chain
 * leaves the other side as it is. The UI library's layout node takes the chain as its Modifier:
 * foldIn is fold, foldOut folds the other way, and any holds where all of the negation fails.
 */
public interface ActionHandler2 extends Modifier {
    Object fold(Object initial, Function2 operation);

    @Override
    boolean all(Function1<? super Modifier.Element, Boolean> predicate);

    @Override
    @SuppressWarnings("unchecked")
    default <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return (R) fold(initial, operation);
    }

    @Override
    default <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        List<Modifier.Element> elements = new ArrayList<>();
        fold(null, (ignored, element) -> elements.add((Modifier.Element) element));
        R result = initial;
        for (int i = elements.size() - 1; i >= 0; i--) {
            result = operation.invoke(elements.get(i), result);
        }
        return result;
    }

    @Override
    default boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return !all(element -> !predicate.invoke(element));
    }

    default ActionHandler2 then(ActionHandler2 other) {
        return other == EmptyModifier.INSTANCE ? this : new PairedFoldable(this, other);
    }
}
