/*
 * Immutable value holding a uuid, a name, a color, a point count and a geometry key, with equals,
 * hashCode and toString over all five; toString labels it SavedTrackSummary.
 */
package unnamed;

public final class ListenerHolder2 {
    public final String uuid;
    public final String name;
    public final int colorArgb;
    public final int pointCount;
    public final long geometryKey;

    /**
     * Parameter order differs from field order: the three numbers come first, then uuid and name,
     * so callers must not pass them in field order.
     */
    public ListenerHolder2(int colorArgb, int pointCount, long geometryKey, String uuid, String name) {
        this.uuid = uuid;
        this.name = name;
        this.colorArgb = colorArgb;
        this.pointCount = pointCount;
        this.geometryKey = geometryKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ListenerHolder2) {
                ListenerHolder2 other = (ListenerHolder2) o;
                // uuid and name on this object must be non-null; a null on the other object just
                // yields false through String.equals.
                if (this.uuid.equals(other.uuid) && this.name.equals(other.name) && this.colorArgb == other.colorArgb && this.pointCount == other.pointCount && this.geometryKey == other.geometryKey) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from uuid's hash, multiplied by 31 and folded with name, colorArgb and pointCount
        // through the helpers with 31, then adds Long.hashCode(geometryKey), which XORs the key's
        // high and low 32 bits.
        int hashCode = this.uuid.hashCode();
        int h = CommonUtils3.hashStringCombine(hashCode * 31, 31, this.name);
        int h2 = Strings.combineIntHash(this.colorArgb, h, 31);
        int h3 = Strings.combineIntHash(this.pointCount, h2, 31);
        return Long.hashCode(this.geometryKey) + h3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = HashUtils.concatStrings("SavedTrackSummary(uuid=", this.uuid, ", name=", this.name, ", colorArgb=");
        sb.append(this.colorArgb);
        sb.append(", pointCount=");
        sb.append(this.pointCount);
        sb.append(", geometryKey=");
        return Strings.appendLongAndString(this.geometryKey, ")", sb);
    }
}
