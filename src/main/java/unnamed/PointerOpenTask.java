package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import kotlin.jvm.functions.Function2;

/**
 * The block a realm thread context runs (blocking) when it is built: kind 9 creates the native
 * scheduler that the realm's notifications are delivered through. It returns at once and never
 * suspends.
 */
public final class PointerOpenTask implements Function2 {
    public final Object owner;
    public final Object completion;
    public final byte kind;

    public PointerOpenTask(Object owner, Object completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // kind 9: the owner (a MultiRoleHolder thread context) gets the scheduler as its pointer.
        return new LongPointerWrapper(realmcJNI.realm_create_generic_scheduler(), false);
    }
}
