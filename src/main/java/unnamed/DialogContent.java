package unnamed;

/**
 * Value equality on both resource ids.
 */
public final class DialogContent {
    public final int messageResId;
    public final int positiveButtonResId;

    public DialogContent(int messageResId, int positiveButtonResId) {
        this.messageResId = messageResId;
        this.positiveButtonResId = positiveButtonResId;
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
        return this.messageResId == dialogContent.messageResId && this.positiveButtonResId == dialogContent.positiveButtonResId;
    }

    @Override
    public final int hashCode() {
        // Example: message 2, button 3 gives 2 * 31 + 3 = 65.
        return (Integer.hashCode(this.messageResId) * 31) + Integer.hashCode(this.positiveButtonResId);
    }

    @Override
    public final String toString() {
        return Strings.formatIntsAndStrings(this.messageResId, this.positiveButtonResId, "DialogContent(message=", ", positiveButton=", ")");
    }
}
