/*
 * Result carrying a draw id, compared by value. Two results are equal when their ids are equal
 * under a null-safe comparison. The hash is 0 for a null id and the string's own hash otherwise,
 * which keeps it consistent with equals.
 */
package unnamed;

public final class SuccessDraw implements DrawResult {
    public final String drawId;


    public SuccessDraw(String drawId) {
        this.drawId = drawId;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SuccessDraw)) return false;

        SuccessDraw that = (SuccessDraw)object;
        if (ComposeParcelUtils.nullSafeEquals(this.drawId, that.drawId)) return true;

        return false;
    }


    @Override
    public final int hashCode() {
        String drawId = this.drawId;
        int result = 0;
        if (drawId != null) result = drawId.hashCode();

        return result;
    }


    @Override
    public final String toString() {
        // A null id prints as SuccessDraw(id=null).
        return "SuccessDraw(id=" + (String)drawId + ")";
    }
}
