package unnamed;

/**
 * How a row places its children along its width: the gap between neighbours (in dp) and the
 * positions that fill outPositions for the given child sizes and layout direction.
 */
public interface RowArrangement {
    float getOpacity();

    void render(ElementFactory scope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
