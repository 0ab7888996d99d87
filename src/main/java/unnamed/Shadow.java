/*
 * Immutable shadow value made of a blur radius, a color held as a long and a packed offset. equals
 * checks color first, then offset, then radius, each with its own comparison, and stops at the
 * first mismatch. hashCode and toString use the same three fields.
 */
package unnamed;

public final class Shadow {
    /**
     * Shared default: zero blur radius, the color built from ARGB 0xFF000000 (full alpha, zero
     * red, green and blue), and a packed offset of 0.
     */
    public static final Shadow DEFAULT_SHADOW = new Shadow(
      (float) 0,
      ColorFactory.fromArgb((long) 0xFF000000L),
      (long) 0
    );

    public final float blurRadius;

    public final long color;

    /**
     * Packed value, compared with PackedOffset.equalsPacked and printed with PackedOffset.asString.
     */
    public final long offset;

    public Shadow(
        float blurRadius,
        long color,
        long offset)
    {
        this.blurRadius = blurRadius;
        this.color = color;
        this.offset = offset;
    }

    @Override
    public final boolean equals(
        Object other)
    {
        long v1;
        long v2;
        long o1;
        float r1;
        float r2;
        boolean result;

        // The same instance gives true at once; any other object, null included, must be a Shadow
        // before its fields are compared.
        if (this != other) {
            if (other instanceof Shadow) {
                o1 = this.color;
                v2 = ((Shadow) other).color;
                v1 = Color2.BLACK;
                if (ColorComparator.areEqual(o1, v2)) {
                    o1 = this.offset;
                    v2 = ((Shadow) other).offset;
                    if (PackedOffset.equalsPacked(o1, v2)) {
                        // The radius is compared with plain float ==, and only after color and
                        // offset have both matched.
                        r1 = this.blurRadius;
                        r2 = ((Shadow) other).blurRadius;
                        result = r1 == r2;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            return result;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        int v1;

        v1 = (int) Color2.BLACK;
        // Multiplies the color's hash by 31 and mixes the offset in with HashUtils.hashLong; the
        // radius hash is then added on top.
        v1 = HashUtils.hashLong(Long.hashCode(color) * 0x1F, 31, offset);
        return Float.hashCode(blurRadius) + v1;
    }

    @Override
    public final String toString()
    {
        // Output looks like Shadow(color=..., offset=..., blurRadius=2.0), with color and offset
        // each printed by their own helper.
        StringBuilder stringBuilder = HashUtils.startBuilder("Shadow(color=", Color2.toDisplayString(color), ", offset=", PackedOffset.asString(offset), ", blurRadius=");
        stringBuilder.append(this.blurRadius).append(")");
        return stringBuilder.toString();
    }
}
