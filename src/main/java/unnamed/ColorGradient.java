package unnamed;

/**
 * A heatmap colour gradient: colours at increasing start points in [0, 1], expanded into a colour
 * map of colorMapSize entries that the heatmap looks intensities up in.
 */
public final class ColorGradient {
    public final int[] colors;
    public final float[] startPoints;
    public final int colorMapSize;

    public ColorGradient(int[] colors, float[] startPoints) {
        this(colors, startPoints, 1000);
    }

    public ColorGradient(int[] colors, float[] startPoints, int colorMapSize) {
        if (colors.length != startPoints.length) {
            throw new IllegalArgumentException("colors and startPoints should be same length");
        }
        if (colors.length == 0) {
            throw new IllegalArgumentException("No colors have been defined");
        }
        for (int i = 1; i < startPoints.length; i++) {
            if (startPoints[i] <= startPoints[i - 1]) {
                throw new IllegalArgumentException("startPoints should be in increasing order");
            }
        }
        this.colors = colors.clone();
        this.startPoints = startPoints.clone();
        this.colorMapSize = colorMapSize;
    }

    /**
     * The colour map: below the first start point the first colour fades in from transparent, between
     * two start points the colours are blended linearly, past the last one the last colour holds.
     * Every alpha is scaled by opacity.
     */
    public int[] generateColorMap(double opacity) {
        int[] map = new int[this.colorMapSize];
        for (int i = 0; i < this.colorMapSize; i++) {
            float position = (float) i / this.colorMapSize;
            int color;
            if (position <= this.startPoints[0]) {
                float ratio = this.startPoints[0] == 0f ? 1f : position / this.startPoints[0];
                color = blend(this.colors[0] & 0x00FFFFFF, this.colors[0], ratio);
            } else {
                int index = this.startPoints.length - 1;
                for (int j = 1; j < this.startPoints.length; j++) {
                    if (position < this.startPoints[j]) {
                        index = j - 1;
                        break;
                    }
                }
                if (index == this.startPoints.length - 1) {
                    color = this.colors[index];
                } else {
                    float ratio = (position - this.startPoints[index]) / (this.startPoints[index + 1] - this.startPoints[index]);
                    color = blend(this.colors[index], this.colors[index + 1], ratio);
                }
            }
            int alpha = (int) Math.round(((color >>> 24) & 0xFF) * opacity);
            map[i] = (Math.max(0, Math.min(255, alpha)) << 24) | (color & 0x00FFFFFF);
        }
        return map;
    }

    private static int blend(int from, int to, float ratio) {
        int a = channel(from >>> 24, to >>> 24, ratio);
        int r = channel((from >> 16) & 0xFF, (to >> 16) & 0xFF, ratio);
        int g = channel((from >> 8) & 0xFF, (to >> 8) & 0xFF, ratio);
        int b = channel(from & 0xFF, to & 0xFF, ratio);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int channel(int from, int to, float ratio) {
        return Math.round(from + (to - from) * ratio);
    }
}
