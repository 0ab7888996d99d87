package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/** Makes a new random UUID (kind 1: the identity of a dialog that HeatmapUtils.composeInView keeps). */
public final class UuidFactoryLambda implements Function0 {
    public final byte kind;

    public UuidFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }
}
