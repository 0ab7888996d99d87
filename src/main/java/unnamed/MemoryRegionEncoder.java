/*
 * Serializes a binary image record to the supplied writer as four named fields, in this order:
 * base address, size, name and uuid.
 */
package unnamed;

import java.io.IOException;

public final class MemoryRegionEncoder implements Encoder2 {
    /**
     * Shared instance; the encoder holds no per-call state.
     */
    public static final MemoryRegionEncoder INSTANCE = new MemoryRegionEncoder();
    public static final FieldDescriptor baseAddressKey = FieldDescriptor.of("baseAddress");
    public static final FieldDescriptor sizeKey = FieldDescriptor.of("size");
    public static final FieldDescriptor nameKey = FieldDescriptor.of("name");
    public static final FieldDescriptor uuidKey = FieldDescriptor.of("uuid");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a BinaryImageInfo; any other type fails with
        // ClassCastException.
        BinaryImageInfo binaryImageInfo = (BinaryImageInfo) ((BaseKey) obj);
        EncoderWriter encoderWriter = (EncoderWriter) obj2;
        encoderWriter.add(baseAddressKey, binaryImageInfo.baseAddress);
        encoderWriter.add(sizeKey, binaryImageInfo.size);
        encoderWriter.add(nameKey, (Object) binaryImageInfo.name);
        // uuid is written as its bytes in the ReportBuilder.UTF8 charset, or as null when absent.
        encoderWriter.add(uuidKey, (Object) (binaryImageInfo.uuid != null ? binaryImageInfo.uuid.getBytes(ReportBuilder.UTF8) : null));
    }
}
