/*
 * Wraps one Function3 block as a SequenceElement and holds nothing else.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Function3Adapter implements SequenceElement {
    public final Function3 block;

    public Function3Adapter(Function3 block) {
        this.block = block;
    }
}
