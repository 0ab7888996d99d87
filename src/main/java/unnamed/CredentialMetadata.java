/*
 * Protobuf-style message with a package name, a signature and a nested metadata message. A single
 * default instance is registered at class load and serves as the prototype for builders, the
 * parser and new instances, which dynamicMethod hands out by operation number.
 */
package unnamed;

public final class CredentialMetadata extends il9 {

    private static volatile MessageParser PARSER;
    private static final CredentialMetadata DEFAULT_INSTANCE;
    /**
     * Presence bits set by the setters: 1 for package name, 2 for nested, 4 for signature.
     */
    private int bitField0_;
    private NestedMetadata nested_;
    private String packageName_ = "";
    private String signature_ = "";

    static {
        CredentialMetadata credentialMetadata = new CredentialMetadata();
        DEFAULT_INSTANCE = credentialMetadata;
        GeneratedMessage.registerDefaultInstance(CredentialMetadata.class, credentialMetadata);
    }

    public static TroubleshooterStateFactory newBuilder() {
        return ((TroubleshooterStateFactory) DEFAULT_INSTANCE.getBuilder());
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Operation numbers are shifted down by one. So 1 returns the flag 1, 3 the message info,
        // 4 a new empty message, 5 a builder, 6 the default instance and 7 the parser; 2 and any
        // unlisted value throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new CredentialMetadata();
            case 4:
                return new TroubleshooterStateFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    Class<CredentialMetadata> cls = CredentialMetadata.class;
                    // Double-checked locking on the class: the volatile field is reread under the
                    // lock so that only one parser is created when threads race.
                    synchronized (cls) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageParser2(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final String getPackageName() {
        return this.packageName_;
    }

    public final void setPackageName(String str) {
        // getClass throws NullPointerException for a null argument before any bit or field
        // changes.
        str.getClass();
        this.bitField0_ |= 1;
        this.packageName_ = str;
    }

    public final void setNested(NestedMetadata nestedMetadata) {
        this.nested_ = nestedMetadata;
        this.bitField0_ |= 2;
    }

    public final void setSignature(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.signature_ = str;
    }

}
