/*
 * Protobuf lite message with a single repeated string field (field number 1) holding field paths.
 * A default instance is registered with the runtime when the class loads. The runtime then drives
 * the message through dynamicMethod, which hands out the schema, new instances, builders and one
 * shared parser. Reads go straight to the list, while addFieldPaths swaps in a mutable copy before
 * its first write whenever the current list reports itself immutable.
 */
package unnamed;

public final class FieldPathsMessage extends com.google.protobuf.g {
    public static final int FIELD_PATHS_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private static final FieldPathsMessage DEFAULT_INSTANCE = new FieldPathsMessage();
    /**
     * Must not be written in place while immutable; addFieldPaths replaces it with a mutable copy
     * before adding.
     */
    private IndexedList fieldPaths_ = GrowableList.EMPTY;

    static {
        com.google.protobuf.g.registerDefaultInstance(FieldPathsMessage.class, DEFAULT_INSTANCE);
    }

    public static StringFieldBuilder newBuilder() {
        // A builder starts from the default instance, so it begins with zero field paths.
        return (StringFieldBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FieldPathsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFieldPathsCount() {
        return this.fieldPaths_.size();
    }

    public final void addFieldPaths(String str) {
        IndexedList indexedList = this.fieldPaths_;
        // Copying before writing keeps an immutable list that other messages may hold unchanged.
        if (!((AbstractProtobufList) indexedList).isMutable) {
            indexedList = com.google.protobuf.g.mutableCopy(indexedList);
            this.fieldPaths_ = indexedList;
        }
        indexedList.add(str);
    }

    @Override // com.google.protobuf.g
    public final Object dynamicMethod(int i) {
        // HashUtils.methodIndex maps the runtime's method code to 0–6. Case 0 answers 1 for every
        // instance, and case 1 returns null without storing anything.
        switch (HashUtils.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema names the backing field fieldPaths_, which the protobuf runtime looks
                // up by name, so renaming that field breaks parsing.
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"fieldPaths_"});
            case 3:
                return new FieldPathsMessage();
            case 4:
                return new StringFieldBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // checked again under the class lock, so only one DefaultParser is created and
                // published.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (FieldPathsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                ThrowHelper.throwUnsupportedOperation();
                return null;
        }
    }

    /**
     * Valid indexes run from 0 to getFieldPathsCount() - 1.
     */
    public final String getFieldPaths(int i) {
        return (String) this.fieldPaths_.get(i);
    }
}
