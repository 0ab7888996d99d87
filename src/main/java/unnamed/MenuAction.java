/*
 * An immutable value for a menu entry. It holds label and icon resource ids, the TabEvent it fires
 * and a test tag, and provides field-by-field equality, hashing and a readable string.
 */
package unnamed;

public final class MenuAction {

    public final int labelRes;
    public final int iconRes;

    public final TabEvent intent;
    public final String testTag;

    public MenuAction(final int label,
                      final int icon,
                      final TabEvent intent,
                      final String testTag) {

        this.labelRes = label;
        this.iconRes = icon;

        this.intent = intent;
        this.testTag = testTag;
    }

    @Override
    public final boolean equals(final Object object) {

        if (this != object) {

            // Equal only when the other object is a MenuAction matching on both ints and on equal
            // intent and testTag. Both of those fields are dereferenced, so they must be non-null.
            if (!(object instanceof MenuAction) ||
                    this.labelRes != ((MenuAction) object).labelRes ||
                    this.iconRes != ((MenuAction) object).iconRes ||
                    !this.intent.equals(((MenuAction) object).intent) ||
                    !this.testTag.equals(((MenuAction) object).testTag)) {

                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // Follows the 31-multiplier scheme. The labelRes hash times 31 is mixed with iconRes, and
        // then intent and testTag are folded in, each step multiplied by 31.
        final int result1 = Integer.hashCode(this.labelRes) * 31;

        final int result2 = Strings.hashMix(this.iconRes, result1, 31);

        return (this.intent.hashCode() + result2) * 31
                + this.testTag.hashCode();
    }

    @Override
    public final String toString() {

        // The helper starts the text from both ints and the first three field prefixes. Intent and
        // testTag are appended after it, and a closing parenthesis ends the text.
        return Strings.appendIntsAndStrings(
                this.labelRes,
                this.iconRes,
                "JournalMenuAction(labelRes=",
                ", iconRes=",
                ", intent=")
                .append(this.intent)
                .append(", testTag=")
                .append(this.testTag)
                .append(")")
                .toString();
    }
}
