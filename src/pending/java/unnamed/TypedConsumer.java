/*
 * Consumer bound to a FragmentActivity: whatever the kind, it calls reportFullyDrawn on the
 * activity's reporter. Kind 0 first casts the input to Configuration and any other kind to Intent,
 * so an input of another type throws ClassCastException before the report.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Intent;
import android.content.res.Configuration;

public final class TypedConsumer implements EventConsumer {
    public final FragmentActivity owner;
    public final byte kind;

    @Override
    public final void accept(Object it) {
        byte kind = this.kind;
        FragmentActivity owner = this.owner;
        switch (kind) {
            case 0:
                Configuration it2 = (Configuration) it;
                owner.reporter.reportFullyDrawn();
                break;
            default:
                Intent it3 = (Intent) it;
                owner.reporter.reportFullyDrawn();
                break;
        }
    }

    public TypedConsumer(FragmentActivity activity, byte b) {
        this.kind = b;
        this.owner = activity;
    }
}
