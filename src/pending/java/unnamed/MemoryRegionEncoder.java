package unnamed;

import java.io.IOException;

public final class MemoryRegionEncoder implements Encoder2 {
    public static final MemoryRegionEncoder INSTANCE = new MemoryRegionEncoder();
    public static final xi2 baseAddressKey = xi2.for_("baseAddress");
    public static final xi2 sizeKey = xi2.for_("size");
    public static final xi2 nameKey = xi2.for_("name");
    public static final xi2 uuidKey = xi2.for_("uuid");

    /**
     * Writes four fields in fixed key order. The uuid is sent as UTF-8 bytes, and a null uuid is
     * written as null.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BinaryImageInfo binaryImageInfo = (BinaryImageInfo) ((BaseKey) obj);
        Encoder3 encoderWriter = (Encoder3) obj2;
        encoderWriter.add(baseAddressKey, binaryImageInfo.baseAddress);
        encoderWriter.add(sizeKey, binaryImageInfo.size);
        encoderWriter.add(nameKey, (Object) binaryImageInfo.name);
        encoderWriter.add(uuidKey, (Object) (binaryImageInfo.uuid != null ? binaryImageInfo.uuid.getBytes(ReportBuilder.UTF8) : null));
    }
}
