package unnamed;

import android.widget.AbsListView;

import java.lang.reflect.Field;

/**
 * AbsListView's private flag telling whether the selected child is enabled, for releases before
 * API 33 (which has public accessors); null when the field cannot be found.
 */
public final class ListViewFields {
    public static final Field childViewEnabledField;

    static {
        Field field = null;
        try {
            field = AbsListView.class.getDeclaredField("mIsChildViewEnabled");
            field.setAccessible(true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        childViewEnabledField = field;
    }

    private ListViewFields() {
    }
}
