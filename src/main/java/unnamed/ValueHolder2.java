/*
 * Callback that ignores its MapSession argument and always returns the value given at
 * construction; kind is stored but does not change the result.
 */
package unnamed;

public final class ValueHolder2 implements ResultCallback9 {

    public final byte kind;
    public final Object value;

    public ValueHolder2(final Object value, final byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply2(final MapSession mapSession) {
        final byte kind = this.kind;
        return this.value;
    }
}
