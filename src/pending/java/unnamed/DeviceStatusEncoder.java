package unnamed;

import java.io.IOException;

public final class DeviceStatusEncoder implements ho5 {
	public static final DeviceStatusEncoder INSTANCE;
	public static final xi2 batteryLevelDescriptor = xi2.for_("batteryLevel");
	public static final xi2 batteryVelocityDescriptor = xi2.for_("batteryVelocity");
	public static final xi2 proximityOnDescriptor = xi2.for_("proximityOn");
	public static final xi2 orientationDescriptor = xi2.for_("orientation");
	public static final xi2 ramUsedDescriptor = xi2.for_("ramUsed");
	public static final xi2 diskUsedDescriptor = xi2.for_("diskUsed");

	@Override
	public final void for_(Object value, Object context) throws IOException {
		od1 device = (od1) value;
		io5 writer = (io5) context;
		Double batteryLevel = ((gy) device).for_;
		writer.for_(batteryLevelDescriptor, batteryLevel);
		gy state = (gy) device;
		int number = state.new_;
		writer.else_(batteryVelocityDescriptor, number);
		boolean proximityOn = state.try_;
		writer.case_(proximityOnDescriptor, proximityOn);
		number = state.case_;
		writer.else_(orientationDescriptor, number);
		long used = state.else_;
		writer.this_(ramUsedDescriptor, used);
		used = state.goto_;
		writer.this_(diskUsedDescriptor, used);
	}

	static {
		DeviceStatusEncoder encoder = new DeviceStatusEncoder();
		INSTANCE = encoder;
	}
}
