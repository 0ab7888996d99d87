/*
 * Holds one message's configuration values: a scale, an item list, a label, a description, a kind
 * code and a flag word, each exposed through a read-only getter. The static block builds and
 * registers a single default instance. dynamicMethod passes that instance on to what it builds:
 * field info, fresh empty instances, a GraphNodeWrapper and a parser that is created once and then
 * shared.
 */
package unnamed;

import java.util.List;

public final class AppConfig extends GeneratedMessage {
    private static final AppConfig defaultInstance;
    /**
     * Created on the first request for a parser in dynamicMethod. It is volatile so that any
     * thread that sees it non-null also sees a fully built parser.
     */
    private static volatile MessageParser4 parser;
    /**
     * isStatic, hasThrowsClause and isExtended test bits 4, 8 and 0x10 of this word. isDefault
     * reads its own boolean field instead.
     */
    private int presenceBits;
    private boolean defaultEnabled;
    private double scale;
    /**
     * Starts as the shared empty list, and getItems returns this same object rather than a copy.
     */
    private ProtoList items = ObjectArrayList4.EMPTY;
    private String label = "";
    private String description = "";
    private int packageKind;

    static {
        // The default instance must exist before dynamicMethod runs, because several of its
        // branches hand it to the objects they build.
        AppConfig appConfig = new AppConfig();
        defaultInstance = appConfig;
        GeneratedMessage.registerDefaultInstance(AppConfig.class, appConfig);
    }

    public final double getScale() {
        return this.scale;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    // Dispatches on the requested message operation.
    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int i) {
        MessageParser4 messageParser4 = null;
        // The operation code is shifted down by one. Code 1 yields the byte 1, 3 the field info, 4
        // a new empty instance, 5 a GraphNodeWrapper, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(this.defaultInstance, "", new Object[]{"", "", FieldTypes.KIND_VERIFIER, "", AppConfig.class, "", "", "", ""});
            case 3:
                return new AppConfig();
            case 4:
                return new GraphNodeWrapper(this.defaultInstance);
            case 5:
                return this.defaultInstance;
            case 6:
                // The unlocked read covers the common case. The second read under the class lock
                // stops two threads from each creating a parser.
                MessageParser4 messageParser42 = parser;
                if (messageParser42 != null) {
                    return messageParser42;
                }
                synchronized (AppConfig.class) {
                    MessageParser4 messageParser43 = parser;
                    if (messageParser43 == null) {
                        messageParser43 = new MessageParser2(this.defaultInstance);
                        parser = messageParser43;
                    }
                    messageParser4 = messageParser43;
                }
                return messageParser4;
            default:
                throw null;
        }
    }

    // Maps the stored kind to a 1-based value; unknown kinds map to 1.
    public final int getPackageKind() {
        // For example, a stored 3 returns 4 and a stored 9 returns 1.
        switch (this.packageKind) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            default:
                return 1;
        }
    }

    public final boolean isDefault() {
        return this.defaultEnabled;
    }

    public final boolean isStatic() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasThrowsClause() {
        return (this.presenceBits & 8) != 0;
    }

    public final boolean isExtended() {
        return (this.presenceBits & 0x10) != 0;
    }
}
