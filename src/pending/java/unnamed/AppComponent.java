package unnamed;

import java.util.LinkedHashSet;

/**
 * Kind 5: the scope of the native values that a realm call allocates (FlexibleHolder adds each
 * one to entries and frees them all in cleanupValues once the call returns). Built from a class
 * key: the Kotlin class a class finder found (kotlinClass). Built from a metadata header: the
 * visitor of a kotlin.Metadata annotation, which reads its arguments into that header.
 */
public final class AppComponent implements ArgumentVisitor {
    public final byte kind;
    public final Object entries;
    public final Object kotlinClass;
    public KotlinMetadataHeader header;

    public AppComponent(byte kind) {
        this.kind = kind;
        this.entries = new LinkedHashSet();
        this.kotlinClass = null;
    }

    public AppComponent(ClassKey4 kotlinClass) {
        this.kind = 0;
        this.entries = null;
        this.kotlinClass = kotlinClass;
    }

    public AppComponent(KotlinMetadataHeader header) {
        this.kind = 1;
        this.entries = null;
        this.kotlinClass = null;
        this.header = header;
    }

    /** Kind 2: a part of owner (a TransactionSequencer sets itself, a StreamSession passes itself). */
    public Object owner;

    public AppComponent() {
        this.kind = 2;
        this.entries = null;
        this.kotlinClass = null;
    }

    public AppComponent(StreamSession owner) {
        this();
        this.owner = owner;
    }

    /** k: the kind of class file, mv: the metadata version, xi: extra flags, xs: the facade of a part, pn: the package. */
    @Override
    public final void setMetadataValue(Identifier name, Object value) {
        String key = name.asString();
        if ("k".equals(key)) {
            if (value instanceof Integer) {
                int id = (Integer) value;
                HeaderKind[] kinds = HeaderKind.values();
                this.header.kind = id >= 0 && id < kinds.length ? kinds[id] : HeaderKind.UNKNOWN;
            }
        } else if ("mv".equals(key)) {
            if (value instanceof int[]) {
                this.header.metadataVersion = (int[]) value;
            }
        } else if ("xi".equals(key)) {
            if (value instanceof Integer) {
                this.header.extraFlags = (Integer) value;
            }
        } else if ("xs".equals(key)) {
            if (value instanceof String && !((String) value).isEmpty()) {
                this.header.multifileClassName = (String) value;
            }
        } else if ("pn".equals(key) && value instanceof String) {
            this.header.packageName = (String) value;
        }
    }

    @Override
    public final void visitClassLiteral(Identifier name, ClassLiteral value) {
        // kotlin.Metadata has no class-literal arguments.
    }

    @Override
    public final void visitEnumValue(Identifier name, ClassReference enumClass, Identifier entryName) {
        // kotlin.Metadata has no enum arguments.
    }

    @Override
    public final ArgumentVisitor visitAnnotation(ClassReference annotationClass, Identifier name) {
        return null;
    }

    /** d1 holds the metadata strings, d2 the string table; other arrays are skipped. */
    @Override
    public final ArrayArgumentVisitor createFieldHandler(Identifier name) {
        String key = name.asString();
        if ("d1".equals(key)) {
            return new MetadataArrayVisitor(new TypedHolder(this.header, (byte) 8), (byte) 0);
        }
        return "d2".equals(key) ? new MetadataArrayVisitor(new TypedHolder(this.header, (byte) 8), (byte) 1) : null;
    }

    @Override
    public final void visitEnd() {
        // Each argument is stored in the header as it is read.
    }
}
