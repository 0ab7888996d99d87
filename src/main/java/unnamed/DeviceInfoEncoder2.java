/*
 * Writes an AndroidClientInfo to an EncoderWriter as twelve named fields, from sdkVersion through
 * applicationBuild. Each field's name comes from a static FieldDescriptor built once when the
 * class loads, and encode pairs every descriptor with the matching info field in a fixed order.
 * The encoder keeps no state of its own, so the single INSTANCE can serve every call.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder2 implements Encoder2 {
    public static final DeviceInfoEncoder2 INSTANCE = new DeviceInfoEncoder2();
    /**
     * These strings are the names under which the writer receives each value, so renaming one
     * changes the key in the encoded output.
     */
    public static final FieldDescriptor sdkVersionKey = FieldDescriptor.of("sdkVersion");
    public static final FieldDescriptor modelKey = FieldDescriptor.of("model");
    public static final FieldDescriptor hardwareKey = FieldDescriptor.of("hardware");
    public static final FieldDescriptor deviceKey = FieldDescriptor.of("device");
    public static final FieldDescriptor productKey = FieldDescriptor.of("product");
    public static final FieldDescriptor osBuildKey = FieldDescriptor.of("osBuild");
    public static final FieldDescriptor manufacturerKey = FieldDescriptor.of("manufacturer");
    public static final FieldDescriptor fingerprintKey = FieldDescriptor.of("fingerprint");
    public static final FieldDescriptor localeKey = FieldDescriptor.of("locale");
    public static final FieldDescriptor countryKey = FieldDescriptor.of("country");
    public static final FieldDescriptor mccMncKey = FieldDescriptor.of("mccMnc");
    public static final FieldDescriptor applicationBuildKey = FieldDescriptor.of("applicationBuild");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments arrive as Object; anything other than an AndroidClientInfo and an
        // EncoderWriter fails here with ClassCastException before any field is added.
        EncoderWriter encoderWriter = (EncoderWriter) obj2;
        AndroidClientInfo androidClientInfo = (AndroidClientInfo) obj;
        // sdkVersion is a boxed Integer and, like the string fields, is handed to the writer as it
        // is, null included.
        Integer num = androidClientInfo.sdkVersion;
        FieldDescriptor fieldDescriptor = sdkVersionKey;
        // If an add call throws, encode stops at that point and the later fields are not added.
        encoderWriter.add(fieldDescriptor, num);
        String str = androidClientInfo.model;
        FieldDescriptor fieldDescriptor2 = modelKey;
        encoderWriter.add(fieldDescriptor2, str);
        String str2 = androidClientInfo.hardware;
        FieldDescriptor fieldDescriptor3 = hardwareKey;
        encoderWriter.add(fieldDescriptor3, str2);
        String str3 = androidClientInfo.device;
        FieldDescriptor fieldDescriptor4 = deviceKey;
        encoderWriter.add(fieldDescriptor4, str3);
        String str4 = androidClientInfo.product;
        FieldDescriptor fieldDescriptor5 = productKey;
        encoderWriter.add(fieldDescriptor5, str4);
        String str5 = androidClientInfo.osBuild;
        FieldDescriptor fieldDescriptor6 = osBuildKey;
        encoderWriter.add(fieldDescriptor6, str5);
        String str6 = androidClientInfo.manufacturer;
        FieldDescriptor fieldDescriptor7 = manufacturerKey;
        encoderWriter.add(fieldDescriptor7, str6);
        String str7 = androidClientInfo.fingerprint;
        FieldDescriptor fieldDescriptor8 = fingerprintKey;
        encoderWriter.add(fieldDescriptor8, str7);
        String str8 = androidClientInfo.locale;
        FieldDescriptor fieldDescriptor9 = localeKey;
        encoderWriter.add(fieldDescriptor9, str8);
        String str9 = androidClientInfo.country;
        FieldDescriptor fieldDescriptor10 = countryKey;
        encoderWriter.add(fieldDescriptor10, str9);
        String str10 = androidClientInfo.mccMnc;
        FieldDescriptor fieldDescriptor11 = mccMncKey;
        encoderWriter.add(fieldDescriptor11, str10);
        String str11 = androidClientInfo.applicationBuild;
        FieldDescriptor fieldDescriptor12 = applicationBuildKey;
        encoderWriter.add(fieldDescriptor12, str11);
    }
}
