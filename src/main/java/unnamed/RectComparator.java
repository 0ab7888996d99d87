package unnamed;

import java.util.Comparator;

/**
 * Orders rectangles; LambdaDispatcher kind 2 adapts it to platform RectF pairs.
 */
public interface RectComparator extends Comparator<Rect2> {
}
