package unnamed;

/**
 * Places children along one axis: fills outPositions with each child's offset for the given sizes
 * within totalSize (FlexArrangement's top/bottom placements).
 */
public interface Arrangement {
    void computeOffsets(int totalSize, ElementFactory density, int[] sizes, int[] outPositions);
}
