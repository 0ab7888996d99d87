package unnamed;

/**
 * Names of a document's type and state, which Document keeps as ints (the constant's position plus
 * one; 0 is no value).
 */
public final class DocumentLabels {
    private DocumentLabels() {
    }

    /** 1 INVALID, 2 FOUND_DOCUMENT, 3 NO_DOCUMENT, 4 UNKNOWN_DOCUMENT. */
    public static String typeName(int type) {
        switch (type) {
            case 1:
                return "INVALID";
            case 2:
                return "FOUND_DOCUMENT";
            case 3:
                return "NO_DOCUMENT";
            case 4:
                return "UNKNOWN_DOCUMENT";
            default:
                return "null";
        }
    }

    /** 1 HAS_LOCAL_MUTATIONS, 2 HAS_COMMITTED_MUTATIONS, 3 SYNCED. */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "HAS_LOCAL_MUTATIONS";
            case 2:
                return "HAS_COMMITTED_MUTATIONS";
            case 3:
                return "SYNCED";
            default:
                return "null";
        }
    }
}
