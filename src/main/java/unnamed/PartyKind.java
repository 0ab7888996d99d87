package unnamed;

/**
 * The kinds InAppMessageFactory.findByName looks up by constant name. Its only user names no
 * constant, so none is declared here: every lookup finds nothing until the kinds are known.
 */
public enum PartyKind {
    ;

    /** The kinds in declaration order. */
    public static final EnumEntryList entries = new EnumEntryList(values());
}
