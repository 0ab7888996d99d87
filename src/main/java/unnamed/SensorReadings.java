/*
 * Exposes pitch and roll as floats, plus a flag saying whether readings are available.
 */
package unnamed;

public interface SensorReadings {
    float getPitch();

    float getRoll();

    boolean isAvailable();
}
