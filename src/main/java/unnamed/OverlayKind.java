/*
 * Lists three overlay kinds: markers, tracks and draws.
 */
package unnamed;

public enum OverlayKind {
    MARKERS,
    TRACKS,
    DRAWS
}
