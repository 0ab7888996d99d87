/*
 * Prints and parses time zone names for a date-time formatter. When printing, the mode chosen at
 * construction picks the zone's short or long localized name. When parsing, it finds the longest
 * known abbreviation at the given position, using a table built on first use and shared through a
 * static AtomicReference.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;

public final class TimeZoneNamePrinterParser implements DateTimePrinter, TextSink {

   public final boolean isPrefix;

   /**
    * Any nonzero mode selects short names.
    */
   public TimeZoneNamePrinterParser(int mode) {
      boolean prefix;
      if (mode != 0) {
         prefix = true;
      } else {
         prefix = false;
      }

      this.isPrefix = prefix;
   }

   /**
    * The estimates are 4 for short names and 20 for long ones, and size returns the same values.
    */
   @Override
   public final int estimatePrintedLength() {
      int length;
      if (this.isPrefix) {
         length = 4;
      } else {
         length = 20;
      }

      return length;
   }

   @Override
   public final void printTo(StringBuilder builder, long instant, DurationFieldSource chronology, int offset, DateTimeZone zone, Locale locale) throws IOException {
      // The name is looked up for instant minus offset; for example, an instant of 3,600,000 with
      // an offset of 3,600,000 looks up 0.
      instant -= (long)offset;
      String text = "";
      // A null zone prints an empty string.
      if (zone != null) {
         boolean prefix = this.isPrefix;
         if (prefix) {
            if (prefix) {
               text = zone.getShortName(instant, locale);
            }
         } else {
            text = zone.getName(instant, locale);
         }
      }

      builder.append((CharSequence)text);
   }

   @Override
   public final int scan(MapOverlayPulse bucket, CharSequence text, int position) {
      AtomicReference cache = DateTimeCompat.symbolsCache;
      Map zones = (Map)cache.get();

      lookup: {
         // UT, UTC and GMT map to UTC, and each US standard or daylight abbreviation maps to its
         // region id.
         if (zones == null) {
            LinkedHashMap defaults = new LinkedHashMap();
            DateTimeZone utc = DateTimeZone.UTC;
            defaults.put("UT", utc);
            defaults.put("UTC", utc);
            defaults.put("GMT", utc);
            DateTimeCompat.putTimeZone(defaults, "EST", "America/New_York");
            DateTimeCompat.putTimeZone(defaults, "EDT", "America/New_York");
            DateTimeCompat.putTimeZone(defaults, "CST", "America/Chicago");
            DateTimeCompat.putTimeZone(defaults, "CDT", "America/Chicago");
            DateTimeCompat.putTimeZone(defaults, "MST", "America/Denver");
            DateTimeCompat.putTimeZone(defaults, "MDT", "America/Denver");
            DateTimeCompat.putTimeZone(defaults, "PST", "America/Los_Angeles");
            DateTimeCompat.putTimeZone(defaults, "PDT", "America/Los_Angeles");
            zones = Collections.unmodifiableMap(defaults);
            // Publish the table unless another thread already did
            do {
               // If the compare fails while the cache still reads null, the loop tries again; once
               // another thread's table is visible, that table is used, so every caller shares one
               // map.
               if (cache.compareAndSet(null, zones)) {
                  break lookup;
               }
            } while (cache.get() == null);

            zones = (Map)cache.get();
         }
      }

      // The longest matching abbreviation wins
      String best = null;
      // At "UTC+1", for example, both UT and UTC match, and UTC is chosen because it is longer.
      for (String key : (Set<String>)zones.keySet()) {
         if (ViewStateHolder2.startsWithAt(text, position, key) && (best == null || key.length() > best.length())) {
            best = key;
         }
      }

      if (best != null) {
         DateTimeZone zone = (DateTimeZone)zones.get(best);
         // On a match the bucket gets the zone with its ctx cleared, and the position moves past
         // the abbreviation.
         bucket.ctx = null;
         bucket.pulseAnim = zone;
         position += best.length();
      } else {
         // A miss returns the bitwise complement, a negative value that still encodes where
         // parsing failed; position 5 gives -6.
         position = ~position;
      }

      return position;
   }

   @Override
   public final int size() {
      int length;
      if (this.isPrefix) {
         length = 4;
      } else {
         length = 20;
      }

      return length;
   }
}
