/*
 * Three constants declared as MARKERS, TRACKS, DRAWS; each ordinal follows that order.
 */
package unnamed;

public enum RenderPass {
    MARKERS,
    TRACKS,
    DRAWS;
}
