/*
 * Resolves a TextStyleToken to one TextRun of the Typography currently supplied under the
 * KEYWORD_TOKENS key. The key is read through the caller's LocalValueReader, so the result follows
 * whatever Typography that reader provides at the call site. The token's ordinal picks the field.
 * Ordinals 0 to 14 give the plain styles in the order body, display, headline, label, title, each
 * as Large, Medium, Small. Ordinals 15 to 29 give the Emphasized variants in the same order.
 */
package unnamed;

public abstract class JavaKeywordLookup {
    /**
     * Key handed to LocalValueReader.current; whatever value it yields is cast to Typography in
     * keywordFor.
     */
    public static final PolicyHolder KEYWORD_TOKENS;

    public static final TextRun keywordFor(final TextStyleToken emojiToken, final LocalValueReader localValueReader) {
        // The cast assumes the reader holds a Typography under this key; any other value fails
        // here with ClassCastException before the switch runs.
        final Typography appComponent = (Typography) localValueReader.current(KEYWORD_TOKENS);
        switch (emojiToken.ordinal()) {
            // Any ordinal outside 0 to 29 goes to DispatchHelper.throwNoWhenBranch; the null after
            // it is returned only if that call returns normally.
            default: {
                DispatchHelper.throwNoWhenBranch();
                return null;
            }
            // Emphasized cases sit 15 above their plain twin, e.g. 29 is titleSmallEmphasized and
            // 29 - 15 = 14 is titleSmall.
            case 29: {
                return appComponent.titleSmallEmphasized;
            }
            case 28: {
                return appComponent.titleMediumEmphasized;
            }
            case 27: {
                return appComponent.titleLargeEmphasized;
            }
            case 26: {
                return appComponent.labelSmallEmphasized;
            }
            case 25: {
                return appComponent.labelMediumEmphasized;
            }
            case 24: {
                return appComponent.labelLargeEmphasized;
            }
            case 23: {
                return appComponent.headlineSmallEmphasized;
            }
            case 22: {
                return appComponent.headlineMediumEmphasized;
            }
            case 21: {
                return appComponent.headlineLargeEmphasized;
            }
            case 20: {
                return appComponent.displaySmallEmphasized;
            }
            case 19: {
                return appComponent.displayMediumEmphasized;
            }
            case 18: {
                return appComponent.displayLargeEmphasized;
            }
            case 17: {
                return appComponent.bodySmallEmphasized;
            }
            case 16: {
                return appComponent.bodyMediumEmphasized;
            }
            case 15: {
                return appComponent.bodyLargeEmphasized;
            }
            case 14: {
                return appComponent.titleSmall;
            }
            case 13: {
                return appComponent.titleMedium;
            }
            case 12: {
                return appComponent.titleLarge;
            }
            case 11: {
                return appComponent.labelSmall;
            }
            case 10: {
                return appComponent.labelMedium;
            }
            case 9: {
                return appComponent.labelLarge;
            }
            case 8: {
                return appComponent.headlineSmall;
            }
            case 7: {
                return appComponent.headlineMedium;
            }
            case 6: {
                return appComponent.headlineLarge;
            }
            case 5: {
                return appComponent.displaySmall;
            }
            case 4: {
                return appComponent.displayMedium;
            }
            case 3: {
                return appComponent.displayLarge;
            }
            case 2: {
                return appComponent.bodySmall;
            }
            case 1: {
                return appComponent.bodyMedium;
            }
            case 0: {
                return appComponent.bodyLarge;
            }
        }
    }

    static {
        // Built once when the class loads, so every keywordFor call reads through the same key
        // object.
        KEYWORD_TOKENS = new PolicyHolder(new DefaultTypographyFactory(), (byte) 1);
    }
}
