/*
 * Four-component float vector with exact bitwise equality and in-place multiplication by a
 * Matrix4.
 */
package unnamed;

public final class Vec4 {
    public float valueW;
    public float valueX;
    public float valueY;
    public float valueZ;

    @Override
    public final boolean equals(Object o)
	{
        if (this == o)
            return true;
        if (o == null)
            return false;
        // The exact class check keeps subclasses from comparing equal. floatToIntBits makes NaN
        // equal NaN, while 0.0f and -0.0f differ.
        if (Vec4.class != o.getClass())
            return false;
        Vec4 vec4 = (Vec4)o;
        if (Float.floatToIntBits(this.valueX) != Float.floatToIntBits(vec4.valueX))
            return false;
        if (Float.floatToIntBits(this.valueY) != Float.floatToIntBits(vec4.valueY))
            return false;
		
		return Float.floatToIntBits(this.valueZ) == Float.floatToIntBits(vec4.valueZ)
			&& Float.floatToIntBits(this.valueW) == Float.floatToIntBits(vec4.valueW);
    }
    
    public final void transform(Matrix4 matrix)
	{
        // Reads matrix.values as 16 floats in column-major order, so output row r uses m[r],
        // m[r+4], m[r+8] and m[r+12].
        float[] m = matrix.values;
        // The old components are saved first because each new component needs all four original
        // values.
        float x = this.valueX;
        float y = this.valueY;
        float z = this.valueZ;
        float w = this.valueW;
		
        this.valueX = (m[0] * x + m[4] * y + m[8] * z + m[12] * w);
        
		this.valueY = (m[1] * x + m[5] * y + m[9] * z + m[13] * w);
        
		this.valueZ = (m[2] * x + m[6] * y + m[10] * z + m[14] * w);
        
		this.valueW = (x * m[3] + y * m[7] + z * m[11] + w * m[15]);
    }
    
    @Override
    public final int hashCode()
	{
		// Combines the same bit patterns that equals compares, in x, y, z, w order, so equal
		// vectors hash equally.
		int result = (Float.floatToIntBits(this.valueX) + 31) * 31;
		result = (Float.floatToIntBits(this.valueY) + result) * 31;
		result = (Float.floatToIntBits(this.valueZ) + result) * 31;
		return Float.floatToIntBits(this.valueW) + result;
    }
}
