package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The input method side of a text view: the system InputMethodManager (looked up when first
 * needed), the view the input connection belongs to, and the soft-keyboard controller (in
 * controller's value).
 */
public final class ChargingMonitor {
    public final Lazy inputManager;
    public final Object view;
    public final Object controller;

    public ChargingMonitor(View view) {
        this.view = view;
        this.inputManager = LazyKt.lazy(() -> view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.controller = new ValueHolder(new VoiceCallFlutterPlugin(view));
    }
}
