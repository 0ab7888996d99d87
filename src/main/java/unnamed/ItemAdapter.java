/*
 * Indexed item source: count, lookup by position or by item, and binding an item with a Composer.
 * getItemOrNull returns null unless overridden.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ItemAdapter {
    void bindItem(int position, Object obj, Composer composer, int changed);

    int getCount();

    Object getItem(int position);

    default Object getItemOrNull(int n) {
        return null;
    }

    int indexOf(Object item);
}
