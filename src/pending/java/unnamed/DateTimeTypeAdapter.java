/*
 * Converts between JSON objects and java.time values, with type choosing the format. Type 0
 * handles LocalDateTime as an object with "date" and "time", and any other value handles
 * OffsetTime with "time" and "offset". Each part is delegated to firstAdapter or secondAdapter,
 * whose roles depend on type. read accepts fields in any order, skips unknown names and checks
 * that both parts are present after the closing brace, while write always emits them in a fixed
 * order.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;

public final class DateTimeTypeAdapter extends TypeAdapter {
   public final byte type;
   public final TypeAdapter firstAdapter;
   public final TypeAdapter secondAdapter;

   @Override
   public final Object read(JsonReader2 in) throws MalformedJsonException, MalformedURLException, UnknownHostException {
      switch (this.type) {
         case 0: {
            in.beginObject();
            // Both parts start null, so a missing field is caught once the object ends.
            LocalDate date = null;
            LocalTime time = null;

            while(true) {
               // token 4 ends the current object
               if (in.peek() == 4) {
                  in.endObject();
                  // Both parts are checked before LocalDateTime.of, which needs a date and a time.
                  JavaTimeTypeAdapters.checkFieldPresent(date, "date", in);
                  JavaTimeTypeAdapters.checkFieldPresent(time, "time", in);
                  return LocalDateTime.of(date, time);
               }

               String key = in.nextName();
               // Switches on the name's hash and then confirms with equals. A name whose hash
               // matches a case but whose text differs reaches skipValue, as does any other name.
               switch (key.hashCode()) {
                  case 3076014:
                     if (key.equals("date")) {
                        // A repeated name overwrites the earlier value, so the last one wins.
                        date = (LocalDate)this.firstAdapter.read(in);
                        continue;
                     }
                     break;
                  case 3560141:
                     if (key.equals("time")) {
                        time = (LocalTime)this.secondAdapter.read(in);
                        continue;
                     }
               }

               in.skipValue();
            }
         }
         default: {
            // The same loop as above, except that firstAdapter reads the time and secondAdapter
            // reads the offset.
            in.beginObject();
            LocalTime time = null;
            ZoneOffset offset = null;

            while(true) {
               if (in.peek() == 4) {
                  in.endObject();
                  JavaTimeTypeAdapters.checkFieldPresent(time, "time", in);
                  JavaTimeTypeAdapters.checkFieldPresent(offset, "offset", in);
                  return OffsetTime.of(time, offset);
               }

               String key = in.nextName();
               switch (key.hashCode()) {
                  case -1019779949:
                     if (key.equals("offset")) {
                        offset = (ZoneOffset)this.secondAdapter.read(in);
                        continue;
                     }
                     break;
                  case 3560141:
                     if (key.equals("time")) {
                        time = (LocalTime)this.firstAdapter.read(in);
                        continue;
                     }
               }

               in.skipValue();
            }
         }
      }
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      switch (this.type) {
         case 0: {
            LocalDateTime localDateTime = (LocalDateTime)value;
            out.beginObject();
            // Writes date before time; read does not depend on this order.
            out.name("date");
            this.firstAdapter.write(out, localDateTime.toLocalDate());
            out.name("time");
            this.secondAdapter.write(out, localDateTime.toLocalTime());
            out.endObject();
            break;
         }
         default: {
            // Any type other than 0 casts to OffsetTime, so passing a LocalDateTime here throws
            // ClassCastException.
            OffsetTime offsetTime = (OffsetTime)value;
            out.beginObject();
            out.name("time");
            this.firstAdapter.write(out, offsetTime.toLocalTime());
            out.name("offset");
            this.secondAdapter.write(out, offsetTime.getOffset());
            out.endObject();
         }
      }

   }

   /**
    * Type 0 selects LocalDateTime and any other value selects OffsetTime. The two adapters must
    * match the parts that type reads and writes.
    */
   public DateTimeTypeAdapter(TypeAdapter firstAdapter, TypeAdapter secondAdapter, byte type) {
      super();
      this.type = type;
      this.firstAdapter = firstAdapter;
      this.secondAdapter = secondAdapter;
   }
}
