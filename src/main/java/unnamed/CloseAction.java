package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs when a managed flow's producer closes (kind 12): cancels the registration kept in token. */
public final class CloseAction implements Function0 {
    public final MutableFlag token;
    public final byte kind;

    public CloseAction(MutableFlag token, byte kind) {
        this.token = token;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Cancellable) this.token.value).cancel();
        return Unit.INSTANCE;
    }
}
