/*
 * Looks up a Joda DateTimeZone by id and lists the supported zone ids.
 */
package unnamed;

import java.util.Set;

import org.joda.time.DateTimeZone;

/**
 * A provider for timezones.
 */
public interface TimeZoneProvider {

  public DateTimeZone getZone(String timeZoneInfo);
  
  public Set getAvailableZoneIds();
}
