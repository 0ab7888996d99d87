/*
 * Mutable holder with one LayoutStateHolder field, null until assigned.
 */
package unnamed;

public final class ResultHolder2 {

    public LayoutStateHolder payload;
}
