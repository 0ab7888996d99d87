/*
 * A single Function2 whose mode byte, fixed at construction, selects one of fourteen numbered
 * behaviours or a default. Most modes merge two values of one property into one result, usually by
 * keeping the first. Others compare two nodes by their order value, turn a scroll position into a
 * saved list, or fold over coroutine context elements to count, find or store ValueHolder10
 * entries.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SemanticsMerger implements Function2 {
    public final byte mode;

    public SemanticsMerger(byte b) {
        this.mode = b;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Integer num = null;
        boolean z = true;
        switch (b) {
            case 0:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Mode 0 builds a new list with the first list's items followed by the second's,
                // so [a] and [b] give [a, b]; a null first list returns the second list itself.
                if (list != null) {
                    ArrayList merged = new ArrayList<>(list);
                    merged.addAll(list2);
                    list2 = merged;
                }
                return list2;
            case 1:
                // Modes 1, 3, 4 and 5 keep the first value and drop the second.
                Dispatcher3 dispatcher3 = (Dispatcher3) obj;
                Dispatcher3 dispatcher32 = (Dispatcher3) obj2;
                return dispatcher3;
            case 2:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Mode 2 never merges; every call throws.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 3:
                ScrollAxisRange range = (ScrollAxisRange) obj;
                ScrollAxisRange range2 = (ScrollAxisRange) obj2;
                return range;
            case 4:
                AndroidAutofillType androidAutofillType = (AndroidAutofillType) obj;
                AndroidAutofillType androidAutofillType2 = (AndroidAutofillType) obj2;
                return androidAutofillType;
            case 5:
                AutofillValueHolder autofillValueHolder = (AutofillValueHolder) obj;
                AutofillValueHolder autofillValueHolder2 = (AutofillValueHolder) obj2;
                return autofillValueHolder;
            case 6:
                // Mode 6 keeps the first Boolean, and the second must be non-null or getClass
                // throws.
                Boolean bool = (Boolean) obj;
                ((Boolean) obj2).getClass();
                return bool;
            case 7:
                // Mode 7 returns null only when both arguments are null; any non-null argument
                // goes to DispatchHelper.throwClassCast.
                if (obj != null || obj2 != null) {
                    DispatchHelper.throwClassCast();
                }
                return null;
            case 8:
                // Mode 8 returns the first non-null argument, or null when both are null.
                return obj == null ? obj2 : obj;
            case 9:
                NodeTree node = (NodeTree) obj;
                NodeTree node2 = (NodeTree) obj2;
                Object zero = Float.valueOf(0.0f);
                ConfigBuilder2 configBuilder2 = node.params;
                AccessibilityKey accessibilityKey = ColumnKeys.ORDER_KEY;
                Object obj3 = configBuilder2.entries.get(accessibilityKey);
                // Mode 9 compares two nodes by the ORDER_KEY entry in their params and treats a
                // missing entry as 0; orders 2.0 and unset compare 2.0 with 0.0 and give a
                // positive result.
                float firstOrder = ((Number) (obj3 == null ? zero : obj3)).floatValue();
                Object obj4 = node2.params.entries.get(accessibilityKey);
                return Float.compare(firstOrder, ((Number) (obj4 != null ? obj4 : zero)).floatValue());
            case 10:
                SaveableEntry saveableEntry = (SaveableEntry) obj;
                ScrollPosition2 scrollPosition2 = (ScrollPosition2) obj2;
                // Mode 10 saves a scroll position as a two-item list of its minSize value and
                // whether its orientation is Vertical; the first argument is not used.
                Float minRange = scrollPosition2.minSize$delegate.getValue();
                if (((Orientation) scrollPosition2.state.getValue()) != Orientation.Vertical) {
                    z = false;
                }
                return CollectionUtils3.listOf(minRange, z);
            case 11:
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Mode 11 counts ValueHolder10 elements while folding a context, and other
                // elements leave the accumulator unchanged. Starting from 0, the first holder
                // replaces the accumulator itself, the next gives 2 because a non-Integer counts
                // as 1, and then 3.
                if (element instanceof ValueHolder10) {
                    if (obj instanceof Integer) {
                        num = (Integer) obj;
                    }
                    int count = num != null ? num.intValue() : 1;
                    if (count == 0) {
                        obj = element;
                    } else {
                        obj = Integer.valueOf(count + 1);
                    }
                }
                return obj;
            case 12:
                ValueHolder10 valueHolder10 = (ValueHolder10) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                // Mode 12 finds the first ValueHolder10: once one is found it is kept, otherwise
                // the current element is taken if it is one.
                if (valueHolder10 != null) {
                    return valueHolder10;
                }
                if (element2 instanceof ValueHolder10) {
                    return (ValueHolder10) element2;
                }
                return null;
            case 13:
                ThreadElementsHolder threadElementsHolder = (ThreadElementsHolder) obj;
                CoroutineContext.Element element3 = (CoroutineContext.Element) obj2;
                // Mode 13 stores each ValueHolder10 together with its current value into the
                // holder, and that holder is passed on as the accumulator.
                if (element3 instanceof ValueHolder10) {
                    ValueHolder10 valueHolder102 = (ValueHolder10) element3;
                    CoroutineContext dangerousIterableEnumImpl = threadElementsHolder.context;
                    threadElementsHolder.store(valueHolder102, valueHolder102.getValue());
                }
                return threadElementsHolder;
            default:
                // Any other mode passes the first argument to ValuePolicies.continueKind and
                // returns Unit, with the second argument cast to Unit.
                SelectorFunction selectorFunction = ValuePolicies.continueKind;
                Unit unit = (Unit) obj2;
                selectorFunction.invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
