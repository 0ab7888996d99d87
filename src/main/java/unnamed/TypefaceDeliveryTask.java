package unnamed;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/**
 * Hands a font request's outcome to its callback, on the executor it is run by: kind 7 the loaded
 * typeface, kind 0 the failure reason.
 */
public final class TypefaceDeliveryTask implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final Typeface typeface;
    public final int reason;
    public final byte kind;

    public TypefaceDeliveryTask(FontsContractCompat.FontRequestCallback callback, Typeface typeface, byte kind) {
        this.callback = callback;
        this.typeface = typeface;
        this.reason = 0;
        this.kind = kind;
    }

    public TypefaceDeliveryTask(FontsContractCompat.FontRequestCallback callback, int reason, byte kind) {
        this.callback = callback;
        this.typeface = null;
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                this.callback.onTypefaceRetrieved(this.typeface);
                return;
            default:
                this.callback.onTypefaceRequestFailed(this.reason);
        }
    }
}
