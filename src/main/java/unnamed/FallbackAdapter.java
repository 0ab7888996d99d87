/*
 * Final subclass of AbstractPackedList with no members of its own, so all its behavior comes from
 * the parent.
 */
package unnamed;

public final class FallbackAdapter extends AbstractPackedList {
}
