package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Heatmap helpers: the Gaussian kernel and the conversion of input points into weighted points in
 * world coordinates (Web Mercator, both axes in [0, 1]).
 */
public final class HeatmapMath {

    /** A point in world coordinates with its intensity weight. */
    public static final class WeightedPoint {
        public final double x;
        public final double y;
        public final double weight;

        public WeightedPoint(LatLng latLng, double weight) {
            this.x = latLng.longitude / 360.0 + 0.5;
            double siny = Math.sin(Math.toRadians(latLng.latitude));
            this.y = 0.5 * Math.log((1.0 + siny) / (1.0 - siny)) / -(2.0 * Math.PI) + 0.5;
            this.weight = weight;
        }
    }

    private HeatmapMath() {
    }

    /** A one-dimensional Gaussian kernel of 2 * radius + 1 entries with standard deviation sd. */
    public static double[] buildKernel(int radius, double sd) {
        double[] kernel = new double[radius * 2 + 1];
        for (int i = -radius; i <= radius; i++) {
            kernel[i + radius] = Math.exp(-i * i / (2.0 * sd * sd));
        }
        return kernel;
    }

    /** LatLng items get weight 1; weighted points are kept; anything else is skipped. */
    public static ArrayList<WeightedPoint> toWeightedPoints(Collection<?> list) {
        ArrayList<WeightedPoint> points = new ArrayList<>(list.size());
        for (Object item : list) {
            if (item instanceof WeightedPoint) {
                points.add((WeightedPoint) item);
            } else if (item instanceof LatLng) {
                points.add(new WeightedPoint((LatLng) item, 1.0));
            }
        }
        return points;
    }
}
