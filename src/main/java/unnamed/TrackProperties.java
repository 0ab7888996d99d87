/*
 * Immutable record of one track's metadata and totals, whose equals, hashCode and toString cover
 * all ten fields.
 */
package unnamed;

public final class TrackProperties {

  /**
   * Must be non-null, because equals and hashCode call methods on it directly; name has the same
   * rule.
   */
  public final String uuid;

  public final String name;

  /** May be blank if no description was set. */
  public final String description;

  public final ColorItem color;

  public final boolean isShownOnMap;

  public final String region;

  /** Can be null. */
  public final Long dateMillis;

  public final double distanceMeters;
  public final long durationMillis;
  public final int pointCount;

  public TrackProperties(
      String uuid,
      String name,
      String description,
      ColorItem color,
      boolean isShownOnMap,
      String region,
      Long dateMillis,
      double distanceMeters,
      long durationMillis,
      int pointCount) {
    this.uuid = uuid;
    this.name = name;
    this.description = description;
    this.color = color;
    this.isShownOnMap = isShownOnMap;

    this.region = region;
    this.dateMillis = dateMillis;
    this.distanceMeters = distanceMeters;
    this.durationMillis = durationMillis;
    this.pointCount = pointCount;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TrackProperties)) {
      return false;
    }
    TrackProperties other = (TrackProperties) o;
    // Description, region and date go through a null-safe comparison, while color compares by
    // identity. Distance uses Double.compare, so NaN equals NaN but 0.0 differs from -0.0.
    return uuid.equals(other.uuid)
        && name.equals(other.name)
        && ComposeParcelUtils.nullSafeEquals(description, other.description)
        && color == other.color
        && isShownOnMap == other.isShownOnMap
        && ComposeParcelUtils.nullSafeEquals(region, other.region)
        && ComposeParcelUtils.nullSafeEquals(dateMillis, other.dateMillis)
        && Double.compare(distanceMeters, other.distanceMeters) == 0
        && durationMillis == other.durationMillis
        && pointCount == other.pointCount;
  }

  @Override
  public final int hashCode() {
    int result = uuid.hashCode();
    result = 31 * result + name.hashCode();
    // hashCode is called directly on description, region and color, so hashing needs them
    // non-null; only dateMillis is null-checked.
    result = 31 * result + description.hashCode();
    result = 31 * result + (color.hashCode());
    result = 31 * result + Boolean.hashCode(isShownOnMap);
    result = 31 * result + region.hashCode();
    result = 31 * result + (dateMillis == null ? 0 : dateMillis.hashCode());
    // Double.hashCode agrees with the Double.compare test in equals.
    result = 31 * result + Double.hashCode(distanceMeters);
    result = 31 * result + Long.hashCode(durationMillis);
    result = 31 * result + Integer.hashCode(pointCount);
    return result;
  }

  @Override
  public final String toString() {
    return "TrackProperties(uuid="
        + uuid
        + ", name="
        + name
        + ", description="
        + description
        + ", color="
        + color
        + ", isShownOnMap="
        + isShownOnMap
        + ", region="
        + region
        + ", dateMillis="
        + dateMillis
        + ", distanceMeters="
        + distanceMeters
        + ", durationMillis="
        + durationMillis
        + ", pointCount="
        + pointCount
        + ")";
  }
}
