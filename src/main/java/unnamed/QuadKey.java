/*
 * Value key over four nullable SpanStyle2 fields, equal when each pair matches through
 * ComposeParcelUtils.nullSafeEquals, with a hash built from the four field hashes.
 */
package unnamed;

public final class QuadKey {

    public final SpanStyle2 first;
    public final SpanStyle2 second;
    public final SpanStyle2 third;
    public final SpanStyle2 fourth;

    public QuadKey(SpanStyle2 first, SpanStyle2 second, SpanStyle2 third, SpanStyle2 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadKey)) {
            return false;
        }
        QuadKey other = (QuadKey) obj;
        // Fields are compared in order, and the first mismatch returns false.
        if (!ComposeParcelUtils.nullSafeEquals(this.first, other.first)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.second, other.second)) {
            return false;
        }
        if (!ComposeParcelUtils.nullSafeEquals(this.third, other.third)) {
            return false;
        }
        return ComposeParcelUtils.nullSafeEquals(this.fourth, other.fourth);
    }

    @Override
    public final int hashCode() {
        SpanStyle2 fStyle = this.first;
        // Null fields count as 0, and the running sum is multiplied by 31 after each of the first
        // three, so hash = ((h1*31 + h2)*31 + h3)*31 + h4; for example, hashes 1, 2, 3, 4 give
        // ((31+2)*31+3)*31+4 = 31810.
        int result = (fStyle != null ? fStyle.hashCode() : 0) * 31;
        SpanStyle2 sStyle = this.second;
        result = (result + (sStyle != null ? sStyle.hashCode() : 0)) * 31;
        SpanStyle2 tStyle = this.third;
        result = (result + (tStyle != null ? tStyle.hashCode() : 0)) * 31;
        SpanStyle2 foStyle = this.fourth;
        return result + (foStyle != null ? foStyle.hashCode() : 0);
    }
}
