/*
 * Stateless encoder, used through the shared INSTANCE, that writes a device description field by
 * field. encode casts the source to DeviceInfo and the target to EncoderWriter. It then adds nine
 * values in a fixed order, each under its own FieldDescriptor key, created once as a static field.
 */
package unnamed;

import java.io.IOException;

public final class DeviceInfoEncoder implements Encoder2 {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldDescriptor ARCH_KEY = FieldDescriptor.of("arch");
    public static final FieldDescriptor MODEL_KEY = FieldDescriptor.of("model");
    public static final FieldDescriptor CORES_KEY = FieldDescriptor.of("cores");
    public static final FieldDescriptor RAM_KEY = FieldDescriptor.of("ram");
    public static final FieldDescriptor DISK_SPACE_KEY = FieldDescriptor.of("diskSpace");
    public static final FieldDescriptor SIMULATOR_KEY = FieldDescriptor.of("simulator");
    public static final FieldDescriptor STATE_KEY = FieldDescriptor.of("state");
    public static final FieldDescriptor MANUFACTURER_KEY = FieldDescriptor.of("manufacturer");
    public static final FieldDescriptor MODEL_CLASS_KEY = FieldDescriptor.of("modelClass");

    @Override // unnamed.Encoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException for other types. The source must be a DeviceInfo,
        // not just any DeviceInfoSource.
        DeviceInfoSource deviceInfoSource = (DeviceInfoSource) obj;
        EncoderWriter encoderWriter = (EncoderWriter) obj2;
        // Each call pairs one descriptor with the matching DeviceInfo field, so adding a field
        // needs both a new descriptor and a new add call here.
        encoderWriter.add(ARCH_KEY, ((DeviceInfo) deviceInfoSource).arch);
        encoderWriter.add(MODEL_KEY, ((DeviceInfo) deviceInfoSource).model);
        encoderWriter.add(CORES_KEY, ((DeviceInfo) deviceInfoSource).cores);
        encoderWriter.add(RAM_KEY, ((DeviceInfo) deviceInfoSource).ram);
        encoderWriter.add(DISK_SPACE_KEY, ((DeviceInfo) deviceInfoSource).diskSpace);
        encoderWriter.add(SIMULATOR_KEY, ((DeviceInfo) deviceInfoSource).simulator);
        encoderWriter.add(STATE_KEY, ((DeviceInfo) deviceInfoSource).state);
        encoderWriter.add(MANUFACTURER_KEY, ((DeviceInfo) deviceInfoSource).manufacturer);
        encoderWriter.add(MODEL_CLASS_KEY, ((DeviceInfo) deviceInfoSource).modelClass);
    }
}
