/*
 * Protobuf-lite message with one repeated string field, documents_, declared as field number 2. A
 * single default instance, registered in the static block, backs the builder, schema info and
 * parser. All generated-message requests are answered by dynamicMethod. addDocument copies the
 * list before its first write.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DocumentList extends GeneratedMessageLite {

    public static final int DOCUMENTS_FIELD_NUMBER = 2;
    private static final DocumentList DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DocumentList();
        GeneratedMessageLite.registerDefaultInstance(DocumentList.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts as the shared empty list, which is never written; addDocument swaps it for a mutable
     * copy first.
     */
    private IndexedList documents_ = GrowableList.EMPTY;

    public static DocumentListBuilder newBuilder() {
        return (DocumentListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DocumentList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getDocumentsCount() {
        return documents_.size();
    }

    public final void addDocument(String value) {
        IndexedList d = documents_;
        // If the current list is not mutable, such as the shared empty default, it is copied
        // before adding, so the shared instance is never changed.
        if (!((AbstractProtobufList) d).isMutable) {
            this.documents_ = GeneratedMessageLite.mutableCopy(d);
        }
        this.documents_.add(value);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Case 0 returns 1, so the message always reports itself initialized, and case 1 returns
        // null; codes outside 0 to 6 go to ThrowHelper.throwUnsupportedOperation.
        switch (HashUtils.methodToInvoke(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"documents_"};
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new DocumentList();
            case 4:
                return new DocumentListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser p = PARSER;
                // Double-checked lazy creation: PARSER is volatile, so a thread that reads it as
                // non-null sees a fully built parser, and the class lock ensures that only one
                // parser is ever created.
                if (p == null) {
                    synchronized (DocumentList.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                break;
        }
        ThrowHelper.throwUnsupportedOperation();
        return null;
    }

    private static volatile MessageParser PARSER;

    public final String getFirstDocument() {
        // Assumes at least one document is present; check getDocumentsCount first if the list may
        // be empty.
        Object first = this.documents_.get(0);
        return (String) first;
    }

}
