package unnamed;

/** Device facts sent with crash and event reports; DeviceInfo holds the values. */
public abstract class DeviceInfoSource {
}
