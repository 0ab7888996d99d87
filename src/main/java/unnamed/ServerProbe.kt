/*
 * Adds a type parameter T to Probe and declares no members.
 */
package unnamed

interface ServerProbe<T> : Probe
