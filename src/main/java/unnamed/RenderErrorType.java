/*
 * Four render error kinds, each exposing its wire number 0 to 3 through getNumber.
 */
package unnamed;

public enum RenderErrorType implements EnumLite {
    UNSPECIFIED_RENDER_ERROR(0),
    IMAGE_FETCH_ERROR(1),
    IMAGE_DISPLAY_ERROR(2),
    IMAGE_UNSUPPORTED_FORMAT(3);

    public final byte value;

    RenderErrorType(int value) {
        // Stored as a byte, which holds 0 to 3 exactly; getNumber widens it back to int.
        this.value = (byte) value;
    }

    @Override // unnamed.EnumLite
    public final int getNumber() {
        return this.value;
    }
}
