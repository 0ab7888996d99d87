/*
 * Owns view models keyed in insertion order and closes them all at once.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ViewModelStore {
    public final LinkedHashMap viewModelMap = new LinkedHashMap<>();

    public final void clear() {
        LinkedHashMap linkedHashMap = this.viewModelMap;
        // The map is copied and cleared before any clear2 call runs, so a view model that reaches
        // back into the store during clear2 finds it already empty.
        Map snapshot = MapFactory.copyOf(linkedHashMap);
        linkedHashMap.clear();
        for (CloseableViewModel viewModel : (Collection<CloseableViewModel>) snapshot.values()) {
            viewModel.clear2();
        }
    }

    @Override
    public final String toString() {
        String simpleName = AdapterFactory.factory.createAdapter(ViewModelStore.class).getSimpleName();
        if (simpleName == null) {
            simpleName = "ViewModelStore";
        }
        int hashCode = hashCode();
        ContinuationInterceptorHelper.checkRadix(16);
        // The hash is printed in lowercase hex, for example "ViewModelStore@1a2b(keys=[a, b])". A
        // negative hash prints with a leading minus sign.
        String num = Integer.toString(hashCode, 16);
        num.getClass();
        Set keys = CollectionUtils.toSet((Iterable) viewModelMap.keySet());
        return simpleName + "@" + num + "(keys=" + keys + ")";
    }
}
