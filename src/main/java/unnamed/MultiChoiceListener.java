/*
 * Dialog multi-choice listener that keeps the owner's selectedItems set in step with the checked
 * rows. It also records in owner.changed whether any click actually altered the set.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.HashSet;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final ChoiceOwner owner;

    public MultiChoiceListener(ChoiceOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean isChecked) {
        HashSet<String> hashSet = this.owner.selectedItems;
        boolean wasChanged = this.owner.changed;
        if (isChecked) {
            String value = this.owner.items[i].toString();
            // The flag only ever turns on: adding a value already present returns false, which ORs
            // with the old flag and leaves it unchanged.
            this.owner.changed = wasChanged | hashSet.add(value);
            return;
        }
        // Entries are stored by their text, so rows with identical text share one set entry.
        String value2 = this.owner.items[i].toString();
        this.owner.changed = wasChanged | hashSet.remove(value2);
    }
}
