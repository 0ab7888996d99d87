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
		od1 device = (od1) value;
		EncoderWriter writer = (EncoderWriter) context;
		Double batteryLevel = ((gy) device).for_;
		writer.add(batteryLevelDescriptor, batteryLevel);
		gy state = (gy) device;
		int number = state.new_;
		writer.add(batteryVelocityDescriptor, number);
		boolean proximityOn = state.try_;
		writer.add(proximityOnDescriptor, proximityOn);
		number = state.case_;
		writer.add(orientationDescriptor, number);
		long used = state.else_;
		writer.add(ramUsedDescriptor, used);
		used = state.goto_;
		writer.add(diskUsedDescriptor, used);
	}

	static {
		DeviceStatusEncoder encoder = new DeviceStatusEncoder();
		INSTANCE = encoder;
	}
}
