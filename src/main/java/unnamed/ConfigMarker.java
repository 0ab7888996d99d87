/*
 * Declares no members of its own; it only extends AnimationSpecFactory.
 */
package unnamed;

public interface ConfigMarker extends AnimationSpecFactory {}
