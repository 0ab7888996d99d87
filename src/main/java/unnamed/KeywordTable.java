/*
 * Groups one nullable token object per Java keyword as public fields, each typed as either a
 * ModifierToken or a KeywordToken, for callers to read and assign directly. The two static checks
 * let callers ask in a null-safe way whether a token is usable. A missing token counts as
 * unsupported, and a present one answers through its own isSupported method.
 */
package unnamed;

public final class KeywordTable {

    /**
     * Every field starts null; the static checks below treat null as absent.
     */
    public ModifierToken abstractToken;

    public KeywordToken breakKeyword;

    public KeywordToken caseKeyword;

    public KeywordToken catchKeyword;

    public KeywordToken classKeyword;

    public KeywordToken constKeyword;

    public ModifierToken continueToken;

    public ModifierToken defaultToken;

    public KeywordToken elseKeyword;

    public ModifierToken extendsToken;

    public KeywordToken finalKeyword;

    public ModifierToken finallyToken;

    public KeywordToken forKeyword;

    public KeywordToken gotoKeyword;

    public ModifierToken implementsToken;

    public ModifierToken importToken;

    public ModifierToken interfaceToken;

    public ModifierToken nativeToken;

    public KeywordToken newKeyword;

    public ModifierToken packageToken;

    public ModifierToken privateToken;

    public ModifierToken protectedToken;

    public ModifierToken publicToken;

    public ModifierToken returnToken;

    public ModifierToken staticToken;

    public ModifierToken strictfpToken;

    public ModifierToken superToken;

    public ModifierToken switchToken;

    public KeywordToken thisKeyword;

    public ModifierToken throwToken;

    public ModifierToken throwsToken;

    public ModifierToken transientToken;

    public KeywordToken tryKeyword;

    public ModifierToken volatileToken;

    public ModifierToken whileToken;

    /**
     * A null token means the keyword has no entry, which reads as unsupported.
     */
    public static boolean hasToken(final ModifierToken element) {
        if (element == null) {
            return false;
        }
        return element.isSupported();
    }

    /**
     * The same check, for the KeywordToken-typed fields.
     */
    public static boolean hasKeyword(final KeywordToken element) {
        if (element == null) {
            return false;
        }
        return element.isSupported();
    }
}
