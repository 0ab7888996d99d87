/*
 * Time zone provider that knows only the UTC id, matched case-insensitively, and returns null for
 * any other id, including null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import org.joda.time.DateTimeZone;

/**
 * A {@link TimeZoneProvider} implementation that only provides UTC.
 */
public final class UtcOnlyZoneProvider implements TimeZoneProvider {
  @Override
  public DateTimeZone getZone(String id) {
    if ("UTC".equalsIgnoreCase(id)) {
      return DateTimeZone.UTC;
    }
    return null;
  }

  /**
   * The singleton set cannot be modified, so callers can't add ids.
   */
  public static final Set availableIds = Collections.singleton("UTC");

  @Override
  public Set getAvailableZoneIds() {
    return availableIds;
  }
}
