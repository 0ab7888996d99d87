/*
 * Singleton value with fixed equality, hash and text. Every instance equals every other, and
 * hashCode and toString are built only from constants, so each call returns the same result.
 */
package unnamed;

public final class KeyboardOptionsDefault {

    public static final KeyboardOptionsDefault INSTANCE = new KeyboardOptionsDefault();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof KeyboardOptionsDefault;
    }

    @Override
    public final int hashCode() {
        return HashCodes.combine(-1, HashCodes.combine(0, Integer.hashCode(-1) * 961, 31), 29791);
    }

    @Override
    public final String toString() {
        return StringUtils.concat("KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=",
                KeyboardTypes.describe(0),
                ", imeAction=Unspecified, platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
