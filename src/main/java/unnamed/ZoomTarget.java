package unnamed;

/**
 * An interaction a component goes through (a press, a focus, a hover, a drag) or the event that
 * ends one; the event bus carries them and collectors tell them apart by type.
 */
public interface ZoomTarget {
}
