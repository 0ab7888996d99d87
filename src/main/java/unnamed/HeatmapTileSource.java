package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Tile provider drawing a heatmap of weighted points: each tile's points are binned into pixels,
 * blurred with the Gaussian kernel and coloured through the gradient's colour map.
 */
public final class HeatmapTileSource implements TileProvider {
    public static final ColorGradient DEFAULT_GRADIENT = new ColorGradient(
            new int[]{Color.rgb(102, 225, 0), Color.rgb(255, 0, 0)}, new float[]{0.2f, 1.0f});
    private static final int TILE_DIM = 512;

    public ArrayList points;
    public int radius;
    public ColorGradient gradient;
    public double opacity;
    public double[] kernel;
    private int[] colorMap;
    private final HashMap<Integer, Double> maxIntensity = new HashMap<>();

    public void applyGradient(ColorGradient gradient) {
        this.gradient = gradient;
        this.colorMap = gradient.generateColorMap(this.opacity);
    }

    public void applyPoints(ArrayList points) {
        this.points = points;
        synchronized (this.maxIntensity) {
            this.maxIntensity.clear();
        }
    }

    /** The largest weight sum in one radius-sized cell at this zoom, the top of the colour scale. */
    private double maxIntensityAt(int zoom) {
        synchronized (this.maxIntensity) {
            Double cached = this.maxIntensity.get(zoom);
            if (cached != null) {
                return cached;
            }
            double cells = TILE_DIM * Math.pow(2, zoom) / Math.max(1, this.radius);
            HashMap<Long, Double> sums = new HashMap<>();
            double max = 0;
            for (Object item : this.points) {
                HeatmapMath.WeightedPoint point = (HeatmapMath.WeightedPoint) item;
                long key = ((long) (point.x * cells) << 32) ^ (long) (point.y * cells);
                Double old = sums.get(key);
                double sum = (old == null ? 0 : old) + point.weight;
                sums.put(key, sum);
                max = Math.max(max, sum);
            }
            this.maxIntensity.put(zoom, max);
            return max;
        }
    }

    @Override
    public Tile getTile(int x, int y, int zoom) {
        double tileWidth = 1.0 / Math.pow(2, zoom);
        double pad = tileWidth * this.radius / TILE_DIM;
        double minX = x * tileWidth - pad;
        double minY = y * tileWidth - pad;
        int dim = TILE_DIM + this.radius * 2;
        double scale = dim / (tileWidth + 2 * pad);
        double[][] intensity = new double[dim][dim];
        boolean any = false;
        for (Object item : this.points) {
            HeatmapMath.WeightedPoint point = (HeatmapMath.WeightedPoint) item;
            // Points within one tile width of the wrap line are also drawn on the other side.
            for (double shift = -1; shift <= 1; shift++) {
                int bx = (int) ((point.x + shift - minX) * scale);
                int by = (int) ((point.y - minY) * scale);
                if (bx >= 0 && bx < dim && by >= 0 && by < dim) {
                    intensity[bx][by] += point.weight;
                    any = true;
                }
            }
        }
        if (!any) {
            return TileProvider.NO_TILE;
        }
        double[][] blurred = convolve(intensity);
        double max = maxIntensityAt(zoom);
        int[] map = this.colorMap;
        int[] pixels = new int[TILE_DIM * TILE_DIM];
        for (int i = 0; i < TILE_DIM; i++) {
            for (int j = 0; j < TILE_DIM; j++) {
                double value = blurred[i][j];
                if (value == 0 || max <= 0) {
                    continue;
                }
                int index = (int) (value * (map.length - 1) / max);
                pixels[j * TILE_DIM + i] = map[Math.min(index, map.length - 1)];
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, TILE_DIM, TILE_DIM, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new Tile(TILE_DIM, TILE_DIM, out.toByteArray());
    }

    /** Separable Gaussian blur; the result drops the radius-wide padding on every side. */
    private double[][] convolve(double[][] grid) {
        int r = this.radius;
        int dim = grid.length;
        double[] k = this.kernel;
        double[][] pass = new double[dim][dim];
        for (int i = 0; i < dim; i++) {
            for (int j = 0; j < dim; j++) {
                double v = grid[i][j];
                if (v == 0) {
                    continue;
                }
                int from = Math.max(r, i - r);
                int to = Math.min(dim - r - 1, i + r);
                for (int a = from; a <= to; a++) {
                    pass[a][j] += v * k[a - i + r];
                }
            }
        }
        double[][] out = new double[TILE_DIM][TILE_DIM];
        for (int i = r; i < dim - r; i++) {
            for (int j = 0; j < dim; j++) {
                double v = pass[i][j];
                if (v == 0) {
                    continue;
                }
                int from = Math.max(r, j - r);
                int to = Math.min(dim - r - 1, j + r);
                for (int b = from; b <= to; b++) {
                    out[i - r][b - r] += v * k[b - j + r];
                }
            }
        }
        return out;
    }
}
