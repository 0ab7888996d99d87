/*
 * A LabeledEntry fixed at -1 with two empty strings.
 */
package unnamed;

public final class UnknownItem extends LabeledEntry {
    public UnknownItem() {
        super(-1, "", "");
    }
}
