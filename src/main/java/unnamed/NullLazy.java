/*
 * Lazy whose value is always null and always counts as initialized, so nothing is ever computed.
 * toString gives "null" only when kind is 1; INSTANCE uses kind 0 and keeps Object's default text.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

public final class NullLazy<T> implements Serializable, Lazy<T> {
    public static final NullLazy INSTANCE = new NullLazy((byte) 0);
    public final byte kind;

    public NullLazy(byte kind) {
        this.kind = kind;
    }

    @Override
    public T getValue() {
        return null;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "null";
            default:
                return super.toString();
        }
    }
}
