package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Builds a remembered value once, picked by kind. Kind 11 is the id of a popup: a random UUID,
 * saved so that the popup keeps its id across recreation.
 */
public final class SimpleFactories implements Function0 {
    public final byte kind;

    public SimpleFactories(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
