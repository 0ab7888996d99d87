/*
 * Pairs a back-press callback with the dispatcher that owns it as a value object: two records are
 * equal when both fields are equal, with null matching null, and the hash code uses the same two
 * fields.
 */
package unnamed;

public final class BackPressedCallbackInfo extends CallbackInfoBase {
    public final Dispatcher5 owner;
    public final ControllerBase callback;

    public BackPressedCallbackInfo(Dispatcher5 dispatcher5, ControllerBase controllerBase) {
        this.callback = controllerBase;
        this.owner = dispatcher5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackPressedCallbackInfo)) {
            return false;
        }
        BackPressedCallbackInfo backPressedCallbackInfo = (BackPressedCallbackInfo) obj;
        if (!ComposeParcelUtils.nullSafeEquals(this.callback, backPressedCallbackInfo.callback)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.owner, backPressedCallbackInfo.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is callback hash × 31 plus owner hash, and a null owner adds 0; for example,
        // hashes 2 and 5 give 67.
        int hashCode = this.callback.hashCode() * 31;
        Dispatcher5 dispatcher5 = this.owner;
        return hashCode + (dispatcher5 == null ? 0 : dispatcher5.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + this.callback + ", owner=" + this.owner + ')';
    }
}
