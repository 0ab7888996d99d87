/*
 * Immutable value for one satellite: its azimuth and elevation, whether it is used in the fix, and
 * a color. equals, hashCode and toString all cover the four fields.
 */
package unnamed;

public final class SatelliteInfo {
  public final int color;
  public final float azimuth;
  public final float elevation;
  public final boolean usedInFix;

  public SatelliteInfo(float azimuth, float elevation, boolean usedInFix, int color) {
    this.azimuth = azimuth;
    this.elevation = elevation;
    this.usedInFix = usedInFix;
    this.color = color;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SatelliteInfo)) {
      return false;
    }
    SatelliteInfo other = (SatelliteInfo) o;
    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
    // keeps equals consistent with the Float.hashCode values used below.
    if (Float.compare(this.azimuth, other.azimuth) != 0) {
      return false;
    }
    if (Float.compare(this.elevation, other.elevation) != 0) {
      return false;
    }
    if (this.usedInFix != other.usedInFix) {
      return false;
    }
    return this.color == other.color;
  }

  @Override
  public final int hashCode() {
    // Mixes the azimuth, elevation and usedInFix hashes with multiplier 31 through helpers, then
    // adds the color's hash.
    return Integer.hashCode(this.color) + HashUtils.mixBooleanHash(Strings.hashFloatMix(Float.hashCode(this.azimuth) * 31, this.elevation, 31), 31, this.usedInFix);
  }

  @Override
  public final String toString() {
    // Produces text such as SatelliteInfo(azimuth=…, elevation=…, usedInFix=…, color=…).
    StringBuilder builder = Strings.appendFloats("SatelliteInfo(azimuth=", this.azimuth, ", elevation=", this.elevation, ", usedInFix=");
    builder.append(this.usedInFix);
    builder.append(", color=");
    builder.append(this.color);
    builder.append(")");
    return builder.toString();
  }
}
