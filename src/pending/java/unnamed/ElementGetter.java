/*
 * Deferred element lookup: each invoke reads the captured index from the owner's input through
 * new_.case_ at call time rather than at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ElementGetter implements Function0 {
    public final ProtoFieldReader owner;
    public final int index;

    public ElementGetter(int index, ProtoFieldReader owner) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return ((x88) this.owner.input).new_.case_(this.index);
    }
}
