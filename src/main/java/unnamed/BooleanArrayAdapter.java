/*
 * Serializes and reads primitive boolean arrays without boxing. writeContents opens a structure
 * described by elementSchema, writes each element by index through writeValues, then closes it
 * with onEvent on the same schema. Builders are Accumulator objects, whose buffer and count come
 * out through unwrap and builderSize. The boxed element paths, iterator and setUnsupported, always
 * throw IllegalStateException, so callers must use writeContents and the builder's own append, as
 * the messages direct.
 */
package unnamed;

import java.util.Iterator;

public abstract class BooleanArrayAdapter extends ArrayAdapter2 {
    public final ArrayClassName elementSchema;

    public BooleanArrayAdapter(Dispatcher2 booleanAdapter) {
        super(booleanAdapter);
        booleanAdapter.getClass();
        // The schema is built once from the adapter's events and is used by every write and by
        // getSchema; getClass throws NullPointerException first if the argument is null.
        this.elementSchema = new ArrayClassName(booleanAdapter.getEvents());
    }

    @Override // unnamed.ArrayAdapter2
    public final Iterator iterator(Object obj) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override // unnamed.ValueAdapter
    public final SerialDescriptorLike getSchema() {
        return this.elementSchema;
    }

    @Override // unnamed.ArrayAdapter2
    public final Object build() {
        // A fresh builder starts from an empty array passed through toBuilder.
        return (Accumulator) toBuilder(newEmptyArray());
    }

    public Object newEmptyArray() {
        return new boolean[0];
    }

    /**
     * Writes indices 0 to i-1 only, so an i larger than the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public void writeValues(EventHandler writer, Object obj, int i) {
        boolean[] zArr = (boolean[]) obj;
        writer.getClass();
        zArr.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            ((Encoder3) writer).writeBoolean(this.elementSchema, i2, zArr[i2]);
        }
    }

    @Override // unnamed.ArrayAdapter2, unnamed.ArrayAdapter1, unnamed.ValueAdapter
    public final void writeContents(Encoder3 encoder, Object obj) {
        encoder.getClass();
        int lengthOf = size(obj);
        ArrayClassName arrayClassName = this.elementSchema;
        EventHandler beginStructure = encoder.openField(arrayClassName);
        // onEvent must follow writeValues so the structure closes after the last element.
        writeValues(beginStructure, obj, lengthOf);
        beginStructure.onEvent(arrayClassName);
    }

    @Override // unnamed.ArrayAdapter1
    public final Object unwrap(Object obj) {
        Accumulator v = (Accumulator) obj;
        v.getClass();
        return v.getBuffer();
    }

    @Override // unnamed.ArrayAdapter2
    public final int builderSize(Object obj) {
        Accumulator v = (Accumulator) obj;
        v.getClass();
        return v.getCount();
    }

    @Override // unnamed.ArrayAdapter1
    public final void setUnsupported(int i, Object obj, Object obj2) {
        Accumulator v = (Accumulator) obj;
        v.getClass();
        throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
    }

    @Override // unnamed.ValueAdapter
    public final Object readFrom(ValueReader davinciContext) {
        davinciContext.getClass();
        return readArray(davinciContext);
    }
}
