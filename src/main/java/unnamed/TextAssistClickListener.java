package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

/**
 * Click on the text assist menu item of a classification that has no actions: starts the
 * classification's own intent (kind 1, the only kind built). Returns whether the click was used.
 */
public final class TextAssistClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;
    public final TextClassification classification;
    public final byte kind;

    public TextAssistClickListener(Context context, TextClassification classification, byte kind) {
        this.context = context;
        this.classification = classification;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent intent = this.classification.getIntent();
        if (intent == null) {
            return false;
        }
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
