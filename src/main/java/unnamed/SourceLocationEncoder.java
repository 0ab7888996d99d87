/*
 * Stateless encoder for FrameRecord rows. encode casts the row to FrameRecord and the context to
 * EncoderWriter, then writes five fields under fixed names in a fixed order: pc and offset as
 * longs, importance as an int, and symbol and file as objects. Any other row or context type fails
 * with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class SourceLocationEncoder implements Encoder2 {
    
    public static final SourceLocationEncoder INSTANCE = new SourceLocationEncoder();

    public static final FieldDescriptor pcKey = FieldDescriptor.of("pc");
    public static final FieldDescriptor symbolKey = FieldDescriptor.of("symbol");
    public static final FieldDescriptor fileKey = FieldDescriptor.of("file");
    public static final FieldDescriptor offsetKey = FieldDescriptor.of("offset");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");

    @Override
    public final void encode(Object row, Object batchContext) throws IOException {
        FrameRecord frameRecord = (FrameRecord)row;
        EncoderWriter writer = (EncoderWriter)batchContext;
        writer.addLong(pcKey, frameRecord.pc);
        writer.add(symbolKey, frameRecord.symbol);
        writer.add(fileKey, frameRecord.file);
        writer.addLong(offsetKey, frameRecord.offset);
        writer.addInt(importanceKey, frameRecord.importance);
    }
}
