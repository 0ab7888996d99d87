package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Three slots for a context, a value and an extra. Styled attributes use them as context and
 * TypedArray (obtainAttributes); the binding check keeps its two preference stores and the key of
 * the last check time in them.
 */
public final class BindingStore {
    public Object context;
    public Object value;
    public Object extra;

    public BindingStore() {
    }

    public static BindingStore obtainAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        BindingStore store = new BindingStore();
        store.context = context;
        store.value = context.obtainStyledAttributes(set, attrs, defStyleAttr, 0);
        return store;
    }

    /** The color state list at index; a resource reference is resolved the AppCompat way. */
    public ColorStateList getColorStateList(int index) {
        TypedArray array = (TypedArray) value;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList((Context) context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /** The drawable at index when it is a resource reference, loaded the AppCompat way; else null. */
    public Drawable getCachedDrawable(int index) {
        TypedArray array = (TypedArray) value;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) context, resourceId);
            }
        }
        return null;
    }

    public void recycle2() {
        ((TypedArray) value).recycle();
    }
}
