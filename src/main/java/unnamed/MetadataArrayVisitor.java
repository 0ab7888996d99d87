package unnamed;

import java.util.ArrayList;

/**
 * Collects the strings of one array argument of a legacy Kotlin metadata annotation and, at the
 * end, stores them in the header the holder reads into: kind 0 the data strings ("data" and
 * "filePartClassNames"), kind 1 the string table ("strings"). Other element types are ignored.
 */
public final class MetadataArrayVisitor implements ArrayArgumentVisitor {
    public final TypedHolder holder;
    public final byte kind;
    public final ArrayList<String> strings = new ArrayList<>();

    public MetadataArrayVisitor(TypedHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void visit(Object value) {
        if (value instanceof String) {
            this.strings.add((String) value);
        }
    }

    @Override
    public final void visitEnd() {
        KotlinMetadataHeader header = (KotlinMetadataHeader) this.holder.payload;
        String[] values = this.strings.toArray(new String[0]);
        if (this.kind == 0) {
            header.data1Strings = values;
        } else {
            header.data2Strings = values;
        }
    }
}
