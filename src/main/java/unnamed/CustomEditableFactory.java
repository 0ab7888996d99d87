/*
 * Editable.Factory that builds editables through SpannableBuilder while editableClass is set, and
 * otherwise falls back to the platform Editable.
 */
package unnamed;

import android.text.Editable;

public final class CustomEditableFactory extends Editable.Factory {
    public static Class editableClass;
    public static final Object LOCK = new Object();
    public static volatile CustomEditableFactory instance;

    @Override
    public final Editable newEditable(CharSequence sequence) {
        // The static is read once into a local, so a concurrent reset cannot change it between the
        // null check and its use.
        Class sEditableClass = editableClass;
        return sEditableClass != null ? (Editable) (androidx.emoji2.text.SpannableBuilder.create(sEditableClass, sequence)) : super.newEditable(sequence);
    }
}
