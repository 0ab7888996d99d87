/*
 * A Function0 that returns one of the activity's view-model hooks, chosen by its kind byte: the
 * default provider factory, the view-model store, or the default creation extras. Kinds 0 and 3
 * give the factory, 1 and 4 the store, and 2 and every other kind the extras.
 */
package unnamed;

import com.ralbemex.ralbemex.journal.JournalActivity;

import kotlin.jvm.functions.Function0;

public final class JournalActivityAccessor implements Function0 {
    public JournalActivityAccessor(JournalActivity journalActivity, byte b) {
        this.kind = b;
        this.activity = journalActivity;
    }

    public final byte kind;
    public final JournalActivity activity;

    @Override
    public final Object invoke() {
        // Each call reads from the activity when invoked; nothing is cached.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
