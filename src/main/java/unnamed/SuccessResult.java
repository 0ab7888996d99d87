/*
 * ResultState carrying one value, which may be null. Equality and hash depend only on that value,
 * compared through ComposeParcelUtils.nullSafeEquals.
 */
package unnamed;

public final class SuccessResult extends ResultState {
    public final Object data;

    public SuccessResult(Object data) {
        this.data = data;
    }

    public final Object getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof SuccessResult)) {
            return false;
        } else if (!ComposeParcelUtils.nullSafeEquals(this.data, ((SuccessResult)that).data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        // A null data hashes to 0 instead of throwing.
        if (this.data == null) {
            hash = 0;
        } else {
            hash = this.data.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ')';
    }
}
