/*
 * Declares TileListenerContract as TileListener with no added members.
 */
package unnamed

interface TileListenerContract : TileListener
