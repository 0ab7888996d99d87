package unnamed;

/**
 * How content of one size is scaled to fit a destination size. Sizes and the result are two
 * floats packed in a long (width or x-scale in the high 32 bits, height or y-scale in the low).
 */
public interface ContentScale {
    long computeScaleFactor(long srcSize, long dstSize);
}
