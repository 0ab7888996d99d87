/*
 * Declares TileListener as a Listener2 subtype that adds no members of its own.
 */
package unnamed

interface TileListener : Listener2
