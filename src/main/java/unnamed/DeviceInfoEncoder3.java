/*
 * Writes a device description to an EncoderWriter as four named fields: platform as an int,
 * version and buildVersion as plain values, and jailbroken as a boolean. One shared INSTANCE is
 * exposed, and the descriptors are static, so every encoding uses the same field keys.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder3 implements Encoder2 {
    public static final DeviceInfoEncoder3 INSTANCE = new DeviceInfoEncoder3();
    public static final FieldDescriptor PLATFORM_KEY = FieldDescriptor.of("platform");
    public static final FieldDescriptor VERSION_KEY = FieldDescriptor.of("version");
    public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor JAILBROKEN_KEY = FieldDescriptor.of("jailbroken");

    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value is later cast to DeviceInfoData to read its fields, so any other
        // SessionOperatingSystem implementation fails with ClassCastException.
        SessionOperatingSystem deviceInfo2 = (SessionOperatingSystem) obj;
        EncoderWriter encoderWriter = (EncoderWriter) obj2;
        encoderWriter.addInt(PLATFORM_KEY, ((DeviceInfoData) deviceInfo2).platform);
        encoderWriter.add(VERSION_KEY, ((DeviceInfoData) deviceInfo2).version);
        encoderWriter.add(BUILD_VERSION_KEY, ((DeviceInfoData) deviceInfo2).buildVersion);
        encoderWriter.addBoolean(JAILBROKEN_KEY, ((DeviceInfoData) deviceInfo2).jailbroken);
    }
}
