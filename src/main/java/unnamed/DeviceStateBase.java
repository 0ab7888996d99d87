package unnamed;

/**
 * The device part of a crash report event (DeviceState is the value class): battery level and
 * velocity, proximity, orientation, RAM and disk used, compared by value.
 */
public abstract class DeviceStateBase {
}
