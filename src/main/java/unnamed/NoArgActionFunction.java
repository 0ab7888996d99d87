package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bound no-argument method reference, chosen by kind. Kind 10 (the only one built, so the default branch) is Clock2.openPlaceDialog (the
 * places overlay's "open place" action); the receiver is cast to the type its kind expects.
 */
public final class NoArgActionFunction extends FunctionReference implements Function0 {

    public final byte kind;

    public NoArgActionFunction(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, boundReceiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ((Clock2) this.receiver).openPlaceDialog();
                return Unit.INSTANCE;
        }
    }
}
