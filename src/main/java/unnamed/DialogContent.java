/*
 * Holds either a message and positive-button resource id pair or, through the second constructor,
 * a modifier and content pair with both ids left at 0.
 */
package unnamed;

public final class DialogContent {
    public final int messageResId;
    public final int positiveButtonResId;
    /** The other role: an alert dialog's pane modifier and content (PagerContentLambda kind 0). */
    public Object modifier;
    public Object content;

    public DialogContent(int messageResId, int positiveButtonResId) {
        this.messageResId = messageResId;
        this.positiveButtonResId = positiveButtonResId;
    }

    /**
     * Delegates to the id constructor with zeros, so every instance built here has ids 0 and 0.
     */
    public DialogContent(Object modifier, Object content) {
        this(0, 0);
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogContent)) {
            return false;
        }
        DialogContent dialogContent = (DialogContent) obj;
        // Only the two ids decide equality, and hashCode uses the same two, so modifier and
        // content take no part and two modifier/content instances always compare equal.
        return this.messageResId == dialogContent.messageResId && this.positiveButtonResId == dialogContent.positiveButtonResId;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.messageResId) * 31) + Integer.hashCode(this.positiveButtonResId);
    }

    @Override
    public final String toString() {
        return Strings.formatIntsAndStrings(this.messageResId, this.positiveButtonResId, "DialogContent(message=", ", positiveButton=", ")");
    }
}
