/*
 * Reports whether the input has the bit numbered by the inherited start field set.
 */
package unnamed;

public final class BitFlagPredicate extends BaseOpcode {
    @Override
    public final Boolean test(final int input) {
        return (1 << this.start & input) != 0;
    }

    public BitFlagPredicate(int first, int second, byte kind) {
        super(first, second, kind);
    }
}
