/*
 * Holds a latitude/longitude pair as two doubles with field numbers 1 and 2, alongside one shared
 * default instance and a lazily created parser. dynamicMethod maps StringConcat.dispatchKind(mode)
 * to the object the class supplies for that kind. The kinds are a fixed byte, null, the field-name
 * schema, a fresh instance, a builder, the default instance or the parser. The setters write the
 * fields directly, with no range checks.
 */
package unnamed;

import com.google.protobuf.g;

public final class LatLng3 extends g {
   public static final int LATITUDE_FIELD_NUMBER = 1;
   /**
    * Declared before the static block, so it already exists when that block hands it to
    * g.registerDefaultInstance.
    */
   private static final LatLng3 DEFAULT_INSTANCE = new LatLng3();
   public static final int LONGITUDE_FIELD_NUMBER = 2;
   /**
    * volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
    * other threads.
    */
   private static volatile MessageParser PARSER;
   private double latitude_;
   private double longitude_;

   static {
      g.registerDefaultInstance(LatLng3.class, DEFAULT_INSTANCE);
   }

   public static LatLngBuilder newBuilder() {
      return (LatLngBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static LatLng3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final void setLatitude(double latitude) {
      this.latitude_ = latitude;
   }

   public final void setLongitude(double longitude) {
      this.longitude_ = longitude;
   }

   public final double getLatitude() {
      return this.latitude_;
   }

   public final double getLongitude() {
      return this.longitude_;
   }

   @Override
   public final Object dynamicMethod(int mode) {
      LatLng3 instance = DEFAULT_INSTANCE;
      switch (StringConcat.dispatchKind(mode)) {
         case 0:
            return (byte) 1;

         case 1:
            return null;

         case 2:
            // Names the two backing fields in declaration order.
            Object[] schemaArgs = {"latitude_", "longitude_"};
            return new ProtoRawInfo(instance, "", schemaArgs);

         case 3:
            return new LatLng3();

         case 4:
            return new LatLngBuilder(instance);

         case 5:
            return instance;

         case 6:
            MessageParser currentInstance = PARSER;

            // Re-reads PARSER inside the lock so that two threads racing here create only one
            // DefaultParser.
            if (currentInstance == null) {
               synchronized (LatLng3.class) {
                  currentInstance = PARSER;
                  if (currentInstance == null) {
                     currentInstance = new DefaultParser(instance);
                     PARSER = currentInstance;
                  }
               }
            }

            return currentInstance;

         default:
            // Unmatched kinds go to ProtoUtils.throwUnsupportedOperation; null is returned if that
            // call comes back.
            ProtoUtils.throwUnsupportedOperation();
            return null;
      }
   }
}
