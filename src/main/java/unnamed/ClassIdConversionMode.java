/*
 * Lists three conversion modes, each with a byte code that size() returns as its count.
 */
package unnamed;

public enum ClassIdConversionMode implements CountProvider {
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);

    public final byte code;

    ClassIdConversionMode(int code) {
        this.code = (byte) code;
    }

    @Override
    public final int size() {
        return this.code;
    }
}
