package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/**
 * A back callback built enabled that hands each back press to its action, with itself as the
 * argument (kind 4: a Compose dialog's dismiss on back).
 */
public final class DismissCallback extends OnBackPressedCallback {
    public final Function1 action;
    public final byte kind;

    public DismissCallback(Function1 action, byte kind) {
        super(true);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        this.action.invoke(this);
    }
}
