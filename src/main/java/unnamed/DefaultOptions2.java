/*
 * Adds no members, so it behaves exactly like ObjectAllocator.
 */
package unnamed;

public final class DefaultOptions2 extends ObjectAllocator {
}
