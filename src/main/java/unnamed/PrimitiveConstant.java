/*
 * Wraps a boolean, double, float or other object as a constant tagged by kind, which chooses both
 * the primitive type it resolves to and how it prints. resolve asks the DataRepository's getFlow
 * result for BOOLEAN, DOUBLE or FLOAT. toString adds a suffix for kinds 1 and 2 and otherwise
 * defers to the superclass.
 */
package unnamed;

public final class PrimitiveConstant extends ValueHolder6 {
    public final byte kind;

    public PrimitiveConstant(boolean z) {
        super(z);
        this.kind = (byte) 0;
    }

    public PrimitiveConstant(double d) {
        super(Double.valueOf(d));
        this.kind = (byte) 1;
    }

    public PrimitiveConstant(float f) {
        super(Float.valueOf(f));
        this.kind = (byte) 2;
    }

    /**
     * This constructor also uses kind 0, so it resolves to BOOLEAN whatever the value is.
     */
    public PrimitiveConstant(Object obj) {
        super(obj);
        this.kind = (byte) 0;
    }

    @Override
    public final NodeHolder resolve(DataRepository layoutInflater) {
        switch (this.kind) {
            case (byte) 0:
                BuiltInsHolder reverseScrollDirection = layoutInflater.getFlow();
                // getClass() here only forces a NullPointerException if getFlow returns null.
                reverseScrollDirection.getClass();
                return reverseScrollDirection.primitiveType(PrimitiveKind.BOOLEAN);
            case (byte) 1:
                BuiltInsHolder reverseScrollDirection2 = layoutInflater.getFlow();
                reverseScrollDirection2.getClass();
                return reverseScrollDirection2.primitiveType(PrimitiveKind.DOUBLE);
            default:
                BuiltInsHolder reverseScrollDirection3 = layoutInflater.getFlow();
                reverseScrollDirection3.getClass();
                return reverseScrollDirection3.primitiveType(PrimitiveKind.FLOAT);
        }
    }

    @Override
    public String toString() {
        byte b = this.kind;
        Object obj = this.value;
        switch (b) {
            case (byte) 1:
                return ((Number) obj).doubleValue() + ".toDouble()";
            case (byte) 2:
                return ((Number) obj).floatValue() + ".toFloat()";
            default:
                return super.toString();
        }
    }
}
