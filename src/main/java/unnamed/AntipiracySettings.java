/*
 * Immutable value holder around a single CompassBinding, with equals, hashCode and toString all
 * derived from that one field.
 */
package unnamed;

public final class AntipiracySettings {
    public final CompassBinding scanConfiguration;

    public AntipiracySettings(CompassBinding attestationCanvasPainter) {
        this.scanConfiguration = attestationCanvasPainter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AntipiracySettings)) {
            return false;
        }
        AntipiracySettings antipiracySettings = (AntipiracySettings) obj;
        return ComposeParcelUtils.nullSafeEquals(this.scanConfiguration, antipiracySettings.scanConfiguration);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences the field, so hashing needs a non-null binding. Equal settings
        // hash alike only as far as CompassBinding's own equals and hashCode agree.
        return this.scanConfiguration.hashCode();
    }

    @Override
    public final String toString() {
        return "AntipiracySettings(scanConfiguration=" + this.scanConfiguration + ")";
    }
}
