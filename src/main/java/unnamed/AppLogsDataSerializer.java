/*
 * Converts AppLogsData records with seven fields to and from an encoded form, using one descriptor
 * that the static initializer builds. deserialize reads tags in a loop until -1. It records which
 * element indices were present in a bit mask, then hands the mask and the values to the
 * AppLogsData constructor. serialize opens a structure and leaves the per-field writing to
 * AppLogsData.write$Self$app. getChildren gives the element serializers in the same index order as
 * the descriptor.
 */
package unnamed;

import com.ralbemex.ralbemex.services.log.AppLogsData;
import com.ralbemex.ralbemex.services.log.AppLogsPayload;

public final class AppLogsDataSerializer implements NodeGroup {
    /**
     * The one shared instance; the static block assigns it before building the descriptor, which
     * also refers to it.
     */
    public static final AppLogsDataSerializer serializer;
    private static final SerialDescriptorLike descriptor;

    @Override
    public final Dispatcher2[] getChildren() {
        // The positions must match the descriptor's element indices 0 to 6; only device_id, at
        // index 2, accepts null.
        return new Dispatcher2[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, ViewFinder.makeNullable(StringSerializer.INSTANCE), DoubleSerializer.instance, DoubleSerializer.instance, FloatSerializer.INSTANCE, AppLogsPayloadSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptorLike getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        decoder.getClass();
        SerialDescriptorLike desc = descriptor;
        FieldReader bindings = decoder.readMessage(desc);
        boolean running = true;
        // Bit i is set when element i is read. For example, input holding only app_id and lat
        // gives 1 | 8 = 9, which lets the constructor tell absent fields from zero values.
        int seenMask = 0;
        String deviceId = null;
        AppLogsPayload dataMap = null;
        int appId = 0;
        int dataId = 0;
        // All-zero bit patterns give 0.0, the value kept for lat, lng and hAcc when the input
        // lacks them.
        double lat = Double.longBitsToDouble(0);
        double lng = Double.longBitsToDouble(0);
        float hAcc = Float.intBitsToFloat(0);
        while (running) {
            int tag = bindings.readTag(desc);
            switch (tag) {
                case -1:
                    running = false;
                    break;
                case 0:
                    seenMask |= 1;
                    appId = bindings.readInt32(desc, 0);
                    break;
                case 1:
                    seenMask |= 2;
                    dataId = bindings.readInt32(desc, 1);
                    break;
                case 2:
                    seenMask |= 4;
                    // The current deviceId is passed in as the previous value for this element.
                    deviceId = (String) bindings.readGroup(desc, 2, StringSerializer.INSTANCE, deviceId);
                    break;
                case 3:
                    seenMask |= 8;
                    lat = bindings.readDouble(desc, 3);
                    break;
                case 4:
                    seenMask |= 16;
                    lng = bindings.readDouble(desc, 4);
                    break;
                case 5:
                    seenMask |= 32;
                    hAcc = bindings.readFloat(desc, 5);
                    break;
                case 6:
                    seenMask |= 64;
                    dataMap = (AppLogsPayload) bindings.readMessage(desc, 6, AppLogsPayloadSerializer.INSTANCE, dataMap);
                    break;
                default:
                    // Any tag outside 0 to 6 goes to throwUnknownField; the null return is reached
                    // only if that call returns.
                    ThrowHelper.throwUnknownField(tag);
                    return null;
            }
        }
        // Runs once after the loop has seen -1, before the result is built.
        bindings.skipField(desc);
        return new AppLogsData(seenMask, appId, dataId, deviceId, lat, lng, hAcc, dataMap, null);
    }

    static {
        AppLogsDataSerializer appLogsDataSerializer = new AppLogsDataSerializer();
        serializer = appLogsDataSerializer;
        // Each addElement call fixes the next index, so their order must match the tags in
        // deserialize and the order in getChildren. A false flag marks every element here as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.log.AppLogsData", appLogsDataSerializer, 7);
        pluginGeneratedSerialDescriptor.addElement("app_id", false);
        pluginGeneratedSerialDescriptor.addElement("data_id", false);
        pluginGeneratedSerialDescriptor.addElement("device_id", false);
        pluginGeneratedSerialDescriptor.addElement("lat", false);
        pluginGeneratedSerialDescriptor.addElement("lng", false);
        pluginGeneratedSerialDescriptor.addElement("hAcc", false);
        pluginGeneratedSerialDescriptor.addElement("dataMap", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder3 compositeEncoder, Object obj) {
        // A non-AppLogsData argument fails here with ClassCastException, and the getClass calls
        // throw on a null encoder or value.
        AppLogsData value = (AppLogsData) obj;
        compositeEncoder.getClass();
        value.getClass();
        SerialDescriptorLike desc = descriptor;
        EventHandler bindings = compositeEncoder.beginStructure(desc);
        AppLogsData.write$Self$app(value, bindings, desc);
        // Called after all elements are written, with the same descriptor passed to
        // beginStructure.
        bindings.onEvent(desc);
    }
}
