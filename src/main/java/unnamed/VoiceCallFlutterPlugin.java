package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard for the text view. */
public final class VoiceCallFlutterPlugin {
    public final View view;

    public VoiceCallFlutterPlugin(View view) {
        this.view = view;
    }

    public final void show() {
        InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(this.view, 0);
    }

    public final void hide() {
        InputMethodManager manager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
    }
}
