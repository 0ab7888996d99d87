/*
 * Handles items of a scroll container, with the adapter fetched fresh from the provider on each
 * call. State 0 maps an item to its index. Any other state checks that an index is in bounds, then
 * launches a coroutine that works on the container for that index and answers TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollToIndexAction implements Function1 {
    public final ScrollContainer container;
    public final byte state;

    public ScrollToIndexAction(ScrollContainer lazyListScrollingParentHelper, byte b) {
        this.state = b;
        this.container = lazyListScrollingParentHelper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.state) {
            case 0:
                ItemAdapter itemAdapter = (ItemAdapter) this.container.provider.invoke();
                int count = itemAdapter.getCount();
                // Linear search that returns the first equal item's index, or -1 when none
                // matches. With items [a, b, a], the search for a gives 0.
                for (int i = 0; i < count; i++) {
                    if (itemAdapter.getItem(i).equals(obj)) {
                        return Integer.valueOf(i);
                    }
                }
                return -1;
            default:
                int iIntValue = ((Integer) obj).intValue();
                ItemAdapter itemAdapter2 = (ItemAdapter) this.container.provider.invoke();
                // Valid indices are 0 through count-1, so with 5 items, index 5 is rejected.
                if (iIntValue < 0 || iIntValue >= itemAdapter2.getCount()) {
                    Preconditions3.illegalArgument("Can't scroll to index " + iIntValue + ", it is out of bounds [0, " + itemAdapter2.getCount() + ')');
                }
                CoroutineBuilders.launch(this.container.getCoroutineScope(), null, null, new ConverterCoroutine(this.container, iIntValue, null, (byte) 0), 3);
                return Boolean.TRUE;
        }
    }
}
