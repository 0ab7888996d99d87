/*
 * Describes an exception by its type, reason, frame list, an optional nested cause and an overflow
 * count, all held in final fields. Equality and hashing cover all five fields, so two instances
 * match only when every field matches, with a null reason or cause matching only another null. The
 * string form lists the fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class ExceptionInfo extends BaseException {
    public final String type;
    public final String reason;
    public final List frames;

    /**
     * Another exception description, which lets a chain of causes be built; null means no cause.
     */
    public final BaseException causedBy;
    public final int overflowCount;

    public ExceptionInfo(final String type,
                         final String reason,
                         final List frames,
                         final BaseException causedBy,
                         final int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(final Object that) {
        if (that == this) {
            return true;
        } else if (that instanceof BaseException) {
            final ExceptionInfo that2 = (ExceptionInfo) that;
            //noinspection SimplifiableIfStatement
            if (this.type.equals(that2.type)
                    && ((reason == null)
                    ? (that2.reason == null)
                    : reason.equals(that2.reason))
                    && frames.equals(that2.frames)
                    && ((causedBy == null)
                    ? (that2.causedBy == null)
                    : causedBy.equals(that2.causedBy))
                    && overflowCount == that2.overflowCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field. The first step turns 1 into
        // 1000003 before the type hash is mixed in. A null reason or cause contributes 0.
        int hash = 1;
        hash *= 1000003;
        hash ^= type.hashCode();
        hash *= 1000003;
        hash ^= (reason == null) ? 0 : reason.hashCode();
        hash *= 1000003;
        hash ^= frames.hashCode();
        hash *= 1000003;
        hash ^= (causedBy == null) ? 0 : causedBy.hashCode();
        hash *= 1000003;
        hash ^= overflowCount;
        return hash;
    }

    @Override
    public final String toString() {
        return "Exception" + "{" + "type=" + type + ", "
                + "reason=" + reason + ", " + "frames=" + frames + ", " + "causedBy=" + causedBy + ", "
                + "overflowCount=" + overflowCount + "}";
    }
}
