/*
 * Encodes a device state into an EncoderWriter as six values in a fixed order (battery level,
 * battery velocity, proximity, orientation, RAM used, disk used), each keyed by its static
 * FieldDescriptor. One shared INSTANCE is created in the static block.
 */
package unnamed;

import java.io.IOException;

public final class DeviceStatusEncoder implements Encoder2 {
	public static final DeviceStatusEncoder INSTANCE;
	public static final FieldDescriptor batteryLevelDescriptor = FieldDescriptor.of("batteryLevel");
	public static final FieldDescriptor batteryVelocityDescriptor = FieldDescriptor.of("batteryVelocity");
	public static final FieldDescriptor proximityOnDescriptor = FieldDescriptor.of("proximityOn");
	public static final FieldDescriptor orientationDescriptor = FieldDescriptor.of("orientation");
	public static final FieldDescriptor ramUsedDescriptor = FieldDescriptor.of("ramUsed");
	public static final FieldDescriptor diskUsedDescriptor = FieldDescriptor.of("diskUsed");

	@Override
	public final void encode(Object value, Object context) throws IOException {
		// Both casts are unchecked: value must be a DeviceState and context an EncoderWriter, or a
		// ClassCastException is thrown before anything is written.
		DeviceStateBase device = (DeviceStateBase) value;
		EncoderWriter writer = (EncoderWriter) context;
		Double batteryLevel = ((DeviceState) device).batteryLevel;
		writer.add(batteryLevelDescriptor, batteryLevel);
		DeviceState state = (DeviceState) device;
		int number = state.batteryVelocity;
		writer.add(batteryVelocityDescriptor, number);
		boolean proximityOn = state.proximityOn;
		writer.add(proximityOnDescriptor, proximityOn);
		number = state.orientation;
		writer.add(orientationDescriptor, number);
		long used = state.ramUsed;
		writer.add(ramUsedDescriptor, used);
		used = state.diskUsed;
		writer.add(diskUsedDescriptor, used);
	}

	static {
		// Static initialisation runs in textual order, so every descriptor above is already set
		// when INSTANCE is created.
		DeviceStatusEncoder encoder = new DeviceStatusEncoder();
		INSTANCE = encoder;
	}
}
