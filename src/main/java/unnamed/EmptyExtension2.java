/*
 * Adds nothing to MapUtils2; it gives a concrete, final subtype of that class.
 */
package unnamed;

public final class EmptyExtension2 extends MapUtils2 {
}
