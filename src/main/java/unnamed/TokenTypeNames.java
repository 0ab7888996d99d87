package unnamed;

/**
 * Names of the markup token types, held as ints from 1 (TypedCursor.type): 1 doctype, 2 start tag,
 * 3 end tag, 4 comment, 5 character data, 6 XML declaration, 7 end of file.
 */
public final class TokenTypeNames {
    private TokenTypeNames() {
    }

    public static String nameOf(int type) {
        switch (type) {
            case 1:
                return "Doctype";
            case 2:
                return "StartTag";
            case 3:
                return "EndTag";
            case 4:
                return "Comment";
            case 5:
                return "Character";
            case 6:
                return "XmlDecl";
            case 7:
                return "EOF";
            default:
                return "null";
        }
    }
}
