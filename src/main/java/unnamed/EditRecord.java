/*
 * Describes one edit to an indexed sequence: an add, remove, update or move, with its positions
 * and an optional payload. equals and hashCode treat a move between neighbouring positions as
 * equal to the reverse move, and hash both the same way. toString gives a short label tagged with
 * the record's identity hash.
 */
package unnamed;

public final class EditRecord {
    /**
     * Kinds are distinct single bits: 1, 2, 4 and 8.
     */
    private static final byte EDIT_INS = 1;
    private static final byte EDIT_DEL = 2;
    private static final byte EDIT_UPDATE = 4;
    private static final byte EDIT_MOVE = 8;

    /**
     * Expected to be one of the four EDIT_ constants; toString prints "??" for any other value.
     */
    public byte kind;

    public int target;

    public int source;

    public Object payload;

    // A move between neighbouring positions equals the reverse move.
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EditRecord)) {
            return false;
        }
        EditRecord other = (EditRecord) o;
        if (kind != other.kind) {
            return false;
        }
        if (kind == EDIT_MOVE &&
                Math.abs(target - source) == 1 &&
                target == other.source &&
                source == other.target) {
            return true;
        }
        if (target != other.target ||
                source != other.source ||
                !(payload != null ? payload.equals(other.payload) : other.payload == null)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals. For an adjacent move the positions are sorted first, so source 3, target 4
     * and source 4, target 3 both hash as (8*31+3)*31+4. The payload never enters the hash.
     */
    @Override
    public final int hashCode() {
        if (kind == EDIT_MOVE && Math.abs(target - source) == 1) {
            return (kind * 31 + Math.min(source, target)) * 31 + Math.max(source, target);
        }
        // Order matters here: source is mixed in before target.
        return (kind * 31 + source) * 31 + target;
    }

    /**
     * For example, a remove with source 2, target 5 and no payload prints as hex +
     * "[rm,s:2c:5,p:null]".
     */
    @Override
    public final String toString() {
        String t;
        switch (kind) {
            case EDIT_INS:
                t = "add";
                break;
            case EDIT_DEL:
                t = "rm";
                break;
            case EDIT_MOVE:
                t = "mv";
                break;
            case EDIT_UPDATE:
                t = "up";
                break;
            default:
                t = "??";
        }

        return Integer.toHexString(System.identityHashCode(this)) +
                "[" + t +
                ",s:" + source +
                "c:" + target +
                ",p:" + payload + "]";
    }
}
