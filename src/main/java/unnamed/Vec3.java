package unnamed;

/** A three-component float vector, the companion of Vec4 (all components start at 0). */
public final class Vec3 {
    public float valueX;
    public float valueY;
    public float valueZ;

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || Vec3.class != o.getClass())
            return false;
        Vec3 vec3 = (Vec3) o;
        return Float.floatToIntBits(this.valueX) == Float.floatToIntBits(vec3.valueX)
                && Float.floatToIntBits(this.valueY) == Float.floatToIntBits(vec3.valueY)
                && Float.floatToIntBits(this.valueZ) == Float.floatToIntBits(vec3.valueZ);
    }

    @Override
    public final int hashCode() {
        int result = (Float.floatToIntBits(this.valueX) + 31) * 31;
        result = (Float.floatToIntBits(this.valueY) + result) * 31;
        return Float.floatToIntBits(this.valueZ) + result;
    }
}
