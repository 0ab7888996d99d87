/*
 * Applies the Typeface passed to accept onto the stored TextView, choosing the cast by kind.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public final class TypefaceApplier implements Acceptor {

    public final byte kind;
    public final TextView view;

    public TypefaceApplier(TextView viewButton, byte n) {
        this.kind = n;
        this.view = viewButton;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 casts the view to AppCompatButton and every other kind to AppCompatTextView, so a
        // view of the wrong class throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ((AppCompatButton) this.view).setTypeface((Typeface) object);
                return;
            }
        }
        ((AppCompatTextView) this.view).setTypeface((Typeface) object);
    }
}
