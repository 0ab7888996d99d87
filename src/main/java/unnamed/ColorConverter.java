package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.Connector;

/**
 * Converts packed colors (see Color2) from one color space to another through a served
 * Connector; alpha passes through unchanged. Also maps packed offsets through a 4x4 matrix.
 */
public final class ColorConverter {
    public final Connector connector;

    public ColorConverter(Connector connector) {
        this.connector = connector;
    }

    /** The packed color in the connector's destination space. */
    public final long apply(long color) {
        ColorSpace destination = this.connector.getDestination();
        float[] components = this.connector.transform(Color2.red(color), Color2.green(color), Color2.blue(color));
        return ColorKt.Color(components[0], components[1], components[2], Color2.alpha(color), destination);
    }

    /**
     * Maps a packed offset (x in the high 32 bits, y in the low 32 bits, as float bits) through a
     * column-major 4x4 matrix, with the perspective divide; a zero or non-finite w gives (0, 0).
     */
    public static long transformWithMatrix(long packedOffset, float[] matrix) {
        float x = Float.intBitsToFloat((int) (packedOffset >> 32));
        float y = Float.intBitsToFloat((int) packedOffset);
        float w = matrix[3] * x + matrix[7] * y + matrix[15];
        float inverseW = 1.0f / w;
        if (Float.isInfinite(inverseW) || Float.isNaN(inverseW)) {
            inverseW = 0.0f;
        }
        float mappedX = (matrix[0] * x + matrix[4] * y + matrix[12]) * inverseW;
        float mappedY = (matrix[1] * x + matrix[5] * y + matrix[13]) * inverseW;
        return ((long) Float.floatToRawIntBits(mappedX) << 32) | (Float.floatToRawIntBits(mappedY) & 0xFFFFFFFFL);
    }
}
