/*
 * Value holding a paragraph's intrinsics together with the start and end indices of its text
 * range, with equality, hashing and a printable form.
 */
package unnamed;

public final class ParagraphInfo2 {
    public final ParagraphLayout intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphInfo2(ParagraphLayout intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", " +
                "startIndex=" + this.startIndex + ", " +
                "endIndex=" + this.endIndex + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ParagraphInfo2) {
            ParagraphInfo2 that = (ParagraphInfo2) other;
            // Intrinsics are compared by identity, not with equals. Identical references have
            // equal hashes, so equal objects still hash alike.
            if (this.intrinsics != that.intrinsics) {
                return false;
            } else if (this.startIndex != that.startIndex) {
                return false;
            } else {
                return this.endIndex == that.endIndex;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For an intrinsics hash h, start 2 and end 5, this gives (h*31+2)*31+5, which is 961h+67.
        return (((this.intrinsics.hashCode() * 31 + this.startIndex) * 31 + this.endIndex));
    }
}
