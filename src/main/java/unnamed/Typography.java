/*
 * Groups fifteen text styles, display, headline, title, body and label, each in large, medium and
 * small, plus an emphasized twin of each, all taken from DefaultTextStyles at construction. Every
 * field is final and set only by the no-argument constructor. equals compares all thirty fields in
 * order, hashCode folds the same thirty into one number, and toString lists them by name. A new
 * style field has to be added to the constructor, equals, hashCode and toString together to keep
 * equality, hashing and printing in step.
 */
package unnamed;

public final class Typography {

    /**
     * Reads each regular style from the matching DefaultTextStyles field at the moment this
     * instance is built, so instances built while those fields are unchanged hold the very same
     * TextRun references.
     */
    public Typography()
    {
        this.displayLarge = DefaultTextStyles.displayLarge;
        this.displayMedium = DefaultTextStyles.displayMedium;
        this.displaySmall = DefaultTextStyles.displaySmall;
        this.headlineLarge = DefaultTextStyles.headlineLarge;
        this.headlineMedium = DefaultTextStyles.headlineMedium;
        this.headlineSmall = DefaultTextStyles.headlineSmall;
        this.titleLarge = DefaultTextStyles.titleLarge;
        this.titleMedium = DefaultTextStyles.titleMedium;
        this.titleSmall = DefaultTextStyles.titleSmall;
        this.bodyLarge = DefaultTextStyles.bodyLarge;
        this.bodyMedium = DefaultTextStyles.bodyMedium;
        this.bodySmall = DefaultTextStyles.bodySmall;
        this.labelLarge = DefaultTextStyles.labelLarge;
        this.labelMedium = DefaultTextStyles.labelMedium;
        this.labelSmall = DefaultTextStyles.labelSmall;
        // Emphasized styles default to the regular ones
        this.displayLargeEmphasized = this.displayLarge;
        // These copy references, so each emphasized field ends up as the same object as its
        // regular twin; they read the regular fields, so those must stay assigned first, as they
        // are above.
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Regular styles are declared display, headline, title, body, label, each large, medium,
     * small; equals, hashCode and toString all walk the fields in this declaration order.
     */
    public final TextRun displayLarge;

    public final TextRun displayMedium;

    public final TextRun displaySmall;

    public final TextRun headlineLarge;

    public final TextRun headlineMedium;

    public final TextRun headlineSmall;

    public final TextRun titleLarge;

    public final TextRun titleMedium;

    public final TextRun titleSmall;

    public final TextRun bodyLarge;

    public final TextRun bodyMedium;

    public final TextRun bodySmall;

    public final TextRun labelLarge;

    public final TextRun labelMedium;

    public final TextRun labelSmall;

    /**
     * Emphasized styles use the same fifteen names with an Emphasized suffix; the constructor is
     * the only place they are set, and it always makes each one the same reference as its regular
     * field.
     */
    public final TextRun displayLargeEmphasized;

    public final TextRun displayMediumEmphasized;

    public final TextRun displaySmallEmphasized;

    public final TextRun headlineLargeEmphasized;

    public final TextRun headlineMediumEmphasized;

    public final TextRun headlineSmallEmphasized;

    public final TextRun titleLargeEmphasized;

    public final TextRun titleMediumEmphasized;

    public final TextRun titleSmallEmphasized;

    public final TextRun bodyLargeEmphasized;

    public final TextRun bodyMediumEmphasized;

    public final TextRun bodySmallEmphasized;

    public final TextRun labelLargeEmphasized;

    public final TextRun labelMediumEmphasized;

    /**
     * Last declared field; hashCode treats it apart from the rest by adding its hashCode to the
     * combined value at the end.
     */
    public final TextRun labelSmallEmphasized;

    @Override
    public final boolean equals(Object param1Object) {
        // The same reference is equal at once, skipping all thirty field comparisons.
        if (this == param1Object)
            return true;
        // instanceof is false for null, so equals(null) returns false here rather than throwing.
        if (!(param1Object instanceof Typography))
            return false;
        // This cast cannot fail, since the instanceof check above has just passed.
        Typography typography = (Typography)param1Object;
        // Each pair goes through ComposeParcelUtils.nullSafeEquals rather than this field's own
        // equals, and the first pair it reports unequal ends the check with false, so later fields
        // are never compared.
        if (!ComposeParcelUtils.nullSafeEquals(this.displayLarge, typography.displayLarge))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.displayMedium, typography.displayMedium))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.displaySmall, typography.displaySmall))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.headlineLarge, typography.headlineLarge))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.headlineMedium, typography.headlineMedium))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.headlineSmall, typography.headlineSmall))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.titleLarge, typography.titleLarge))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.titleMedium, typography.titleMedium))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.titleSmall, typography.titleSmall))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.bodyLarge, typography.bodyLarge))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.bodyMedium, typography.bodyMedium))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.bodySmall, typography.bodySmall))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.labelLarge, typography.labelLarge))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.labelMedium, typography.labelMedium))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.labelSmall, typography.labelSmall))
            return false;
        // The emphasized pairs are checked the same way, in the same order as their declarations.
        if (!ComposeParcelUtils.nullSafeEquals(this.displayLargeEmphasized, typography.displayLargeEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.displayMediumEmphasized, typography.displayMediumEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.displaySmallEmphasized, typography.displaySmallEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.headlineLargeEmphasized, typography.headlineLargeEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.headlineMediumEmphasized, typography.headlineMediumEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.headlineSmallEmphasized, typography.headlineSmallEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.titleLargeEmphasized, typography.titleLargeEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.titleMediumEmphasized, typography.titleMediumEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.titleSmallEmphasized, typography.titleSmallEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.bodyLargeEmphasized, typography.bodyLargeEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.bodyMediumEmphasized, typography.bodyMediumEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.bodySmallEmphasized, typography.bodySmallEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.labelLargeEmphasized, typography.labelLargeEmphasized))
            return false;
        if (!ComposeParcelUtils.nullSafeEquals(this.labelMediumEmphasized, typography.labelMediumEmphasized))
            return false;
        // Last comparison; the order of checks decides only which mismatch is found first, not the
        // result.
        if (!ComposeParcelUtils.nullSafeEquals(this.labelSmallEmphasized, typography.labelSmallEmphasized))
            return false;
        // Reached only when all thirty pairs compare equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash inside out: displayLarge.hashCode() times 31 goes with displayMedium
        // into Strings.combineHash with 31, each result then goes in with the next field in
        // declaration order up to labelMediumEmphasized, and labelSmallEmphasized.hashCode() is
        // added at the end. Those two outer fields have hashCode called directly, so a null in
        // either throws NullPointerException. Any change to the field list must keep this chain
        // and equals in step, or instances that compare equal could hash differently.
        return this.labelSmallEmphasized.hashCode() + Strings.combineHash(this.labelMediumEmphasized, Strings.combineHash(this.labelLargeEmphasized, Strings.combineHash(this.bodySmallEmphasized, Strings.combineHash(this.bodyMediumEmphasized, Strings.combineHash(this.bodyLargeEmphasized, Strings.combineHash(this.titleSmallEmphasized, Strings.combineHash(this.titleMediumEmphasized, Strings.combineHash(this.titleLargeEmphasized, Strings.combineHash(this.headlineSmallEmphasized, Strings.combineHash(this.headlineMediumEmphasized, Strings.combineHash(this.headlineLargeEmphasized, Strings.combineHash(this.displaySmallEmphasized, Strings.combineHash(this.displayMediumEmphasized, Strings.combineHash(this.displayLargeEmphasized, Strings.combineHash(this.labelSmall, Strings.combineHash(this.labelMedium, Strings.combineHash(this.labelLarge, Strings.combineHash(this.bodySmall, Strings.combineHash(this.bodyMedium, Strings.combineHash(this.bodyLarge, Strings.combineHash(this.titleSmall, Strings.combineHash(this.titleMedium, Strings.combineHash(this.titleLarge, Strings.combineHash(this.headlineSmall, Strings.combineHash(this.headlineMedium, Strings.combineHash(this.headlineLarge, Strings.combineHash(this.displaySmall, Strings.combineHash(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order; string concatenation calls each
        // value's toString and prints a null field as null.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
