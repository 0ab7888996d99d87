/*
 * A message with a label, a flag read by isEnabled, a list of items and a stored value that
 * getSyntax translates, with presence bits in bitField0. A single DEFAULT_INSTANCE is created and
 * registered in the static block. dynamicMethod hands out, by number, that instance, new
 * instances, GraphNodeWrapper builders, the message info and a lazily built shared parser.
 */
package unnamed;

public final class ProtoSettings extends il9 {
    private int bitField0;

    private String label = "";

    private boolean textDeltas;

    private ProtoList items = ObjectArrayList4.EMPTY;

    private static final ProtoSettings DEFAULT_INSTANCE;
    private int lastApplied;
    private static volatile MessageParser4 parser;

    public final ProtoList getItemList() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Same numbering as the other dispatchers: 1 gives byte 1, 3 the info, 4 a new instance, 5
        // a GraphNodeWrapper builder, 6 the default instance and 7 the parser. Method 2 and any
        // number outside 1 to 7 throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", FieldTypes.SYNTAX_VERIFIER, "", "", ""};
                String info = "";
                return new MessageInfo2(
                        DEFAULT_INSTANCE, info, objects
                );
            case 3:
                return new ProtoSettings();
            case 4:
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser4 parserTemp = parser;
                // Double-checked locking on the volatile field ensures that only one parser is
                // created even when several threads race here.
                if (parserTemp == null) {
                    synchronized (ProtoSettings.class) {
                        parserTemp = parser;
                        if (parserTemp == null) {
                            parserTemp = new MessageParser2(DEFAULT_INSTANCE);
                            parser = parserTemp;
                        }
                    }
                }
                return parserTemp;
            default:
                throw null;
        }
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Maps the stored value 0..6 to 1..7; anything else yields 1
    public final int getSyntax() {
        int value;
        // Example: a stored 4 gives 5, while a stored -1 or 9 falls to the default branch, becomes
        // 0 and is then returned as 1.
        switch (this.lastApplied) {
            case 0:
                value = 1;
                break;
            case 1:
                value = 2;
                break;
            case 2:
                value = 3;
                break;
            case 3:
                value = 4;
                break;
            case 4:
                value = 5;
                break;
            case 5:
                value = 6;
                break;
            case 6:
                value = 7;
                break;
            default:
                value = 0;
                break;
        }
        // 0 can only come from the default branch, so every unknown stored value gives the same
        // result as a stored 0.
        if (value == 0) {
            return 1;
        }
        return value;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) != 0;
    }

    /**
     * Bits 1, 2 and 4 of bitField0 back hasId, hasLabel and hasKind, and no method in this class
     * sets them.
     */
    public final boolean hasId() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean isEnabled() {
        return this.textDeltas;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasKind() {
        return (this.bitField0 & 4) != 0;
    }

    static {
        ProtoSettings defaultInstance = new ProtoSettings();
        DEFAULT_INSTANCE = defaultInstance;
        il9.registerDefaultInstance(ProtoSettings.class, defaultInstance);
    }
}
