package unnamed;

/**
 * What a SourceModifierElement is built from (HeatmapUtils.asFlow): the element keeps it and hands
 * it to its node, and two elements are equal when their sources are.
 */
public interface ModifierSource {
}
