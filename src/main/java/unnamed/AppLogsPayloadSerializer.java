/*
 * Serializes and deserializes AppLogsPayload through a descriptor with nineteen named elements
 * whose order fixes their indices 0 to 18. The static block builds the one shared INSTANCE and the
 * descriptor. getChildren supplies one element serializer per index. emit opens a structure, lets
 * the payload write its own fields and then closes it. resolve reads tagged elements until the end
 * marker and builds the payload from the values plus a bitmask of which indices appeared. The
 * descriptor order, the getChildren array and the switch in resolve must stay aligned index for
 * index.
 */
package unnamed;

import com.ralbemex.ralbemex.services.log.AppLogsPayload;

public final class AppLogsPayloadSerializer implements NodeGroup {
   public static final AppLogsPayloadSerializer INSTANCE;
   private static final SerialDescriptorLike descriptor;

   static {
      // The instance is created first because the descriptor constructor takes it as its owning
      // serializer.
      AppLogsPayloadSerializer instance = new AppLogsPayloadSerializer();
      INSTANCE = instance;
      // The count of 19 must match the number of addElement calls below. The call order assigns
      // indices, so ipCountry is 0 and appVer is 18.
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.log.AppLogsPayload", instance, 19);
      pluginDescriptor.addElement("ipCountry", false);
      pluginDescriptor.addElement("sysCountry", false);
      pluginDescriptor.addElement("sesCount", false);
      pluginDescriptor.addElement("totalMarkers", false);
      pluginDescriptor.addElement("totalTracks", false);
      pluginDescriptor.addElement("totalDraws", false);
      pluginDescriptor.addElement("totalPurch", false);
      pluginDescriptor.addElement("totalMapsLocal", false);
      pluginDescriptor.addElement("allowOwnMaps", false);
      pluginDescriptor.addElement("allowCache", false);
      pluginDescriptor.addElement("freeMapId", false);
      pluginDescriptor.addElement("curMapId", false);
      pluginDescriptor.addElement("isSubscr", false);
      pluginDescriptor.addElement("isPLoaded", false);
      pluginDescriptor.addElement("email", false);
      pluginDescriptor.addElement("unAppPacks", false);
      pluginDescriptor.addElement("osName", false);
      pluginDescriptor.addElement("modelName", false);
      pluginDescriptor.addElement("appVer", false);
      descriptor = pluginDescriptor;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      // Seven separate nullable wrappers cover the nullable string indices 0, 1, 10, 14, 15, 16
      // and 17. curMapId (11) and appVer (18) use the plain string serializer.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      Dispatcher2 nullable0 = ViewFinder.makeNullable(stringSerializer);
      Dispatcher2 nullable1 = ViewFinder.makeNullable(stringSerializer);
      Dispatcher2 nullable2 = ViewFinder.makeNullable(stringSerializer);
      Dispatcher2 nullable3 = ViewFinder.makeNullable(stringSerializer);
      Dispatcher2 nullable4 = ViewFinder.makeNullable(stringSerializer);
      Dispatcher2 nullable5 = ViewFinder.makeNullable(stringSerializer);
      Dispatcher2 nullable6 = ViewFinder.makeNullable(stringSerializer);
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
      // Position in this array equals descriptor index. Indices 2 to 7 are ints and 8, 9, 12 and
      // 13 are booleans. For example, slot 11 is the plain stringSerializer, which matches
      // readString for curMapId in resolve.
      return new Dispatcher2[]{nullable0, nullable1, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, booleanSerializer, nullable2, stringSerializer, booleanSerializer, booleanSerializer, nullable3, nullable4, nullable5, nullable6, stringSerializer};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      // Any value that is not an AppLogsPayload fails this cast with ClassCastException.
      AppLogsPayload payload = (AppLogsPayload)value;
      SerialDescriptorLike desc = descriptor;
      // The writer returned here is the one the payload writes into. onEvent(desc) must come after
      // the payload has written all its fields.
      EventHandler output = encoder.beginStructure(desc);
      AppLogsPayload.write$Self$app(payload, output, desc);
      output.onEvent(desc);
   }

   @Override
   public final Object resolve(ValueReader reader) {
      SerialDescriptorLike desc = descriptor;
      FieldReader input = reader.readMessage(desc);
      // An element that never appears keeps its default of null, 0 or false, and those defaults
      // reach the constructor. seenMask lets the constructor tell a default apart from a value
      // that was read.
      String osName = null;
      String unAppPacks = null;
      String email = null;
      String modelName = null;
      String freeMapId = null;
      // Bit i is set when index i is read. For example, reading only ipCountry and sesCount leaves
      // 0x1 | 0x4 = 0x5.
      int seenMask = 0;
      String ipCountry = null;
      String sysCountry = null;
      int sesCount = 0;
      int totalMarkers = 0;
      int totalTracks = 0;
      int totalDraws = 0;
      int totalPurch = 0;
      int totalMapsLocal = 0;
      boolean allowOwnMaps = false;
      boolean allowCache = false;
      String curMapId = null;
      boolean isSubscr = false;
      boolean isPLoaded = false;
      boolean reading = true;
      String appVer = null;

      while(reading) {
         // readTag yields the next element index, or -1 once the structure has no more elements.
         int index = input.readTag(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Nullable strings go through readGroup with the current value passed in. The
               // non-null strings at indices 11 and 18 use readString instead.
               ipCountry = (String)input.readGroup(desc, 0, StringSerializer.INSTANCE, ipCountry);
               seenMask |= 0x1;
               break;
            case 1:
               sysCountry = (String)input.readGroup(desc, 1, StringSerializer.INSTANCE, sysCountry);
               seenMask |= 0x2;
               break;
            case 2:
               sesCount = input.readInt32(desc, 2);
               seenMask |= 0x4;
               break;
            case 3:
               totalMarkers = input.readInt32(desc, 3);
               seenMask |= 0x8;
               break;
            case 4:
               totalTracks = input.readInt32(desc, 4);
               seenMask |= 0x10;
               break;
            case 5:
               totalDraws = input.readInt32(desc, 5);
               seenMask |= 0x20;
               break;
            case 6:
               totalPurch = input.readInt32(desc, 6);
               seenMask |= 0x40;
               break;
            case 7:
               totalMapsLocal = input.readInt32(desc, 7);
               seenMask |= 0x80;
               break;
            case 8:
               allowOwnMaps = input.readBool(desc, 8);
               seenMask |= 0x100;
               break;
            case 9:
               allowCache = input.readBool(desc, 9);
               seenMask |= 0x200;
               break;
            case 10:
               freeMapId = (String)input.readGroup(desc, 10, StringSerializer.INSTANCE, freeMapId);
               seenMask |= 0x400;
               break;
            case 11:
               curMapId = input.readString(desc, 11);
               seenMask |= 0x800;
               break;
            case 12:
               isSubscr = input.readBool(desc, 12);
               seenMask |= 0x1000;
               break;
            case 13:
               isPLoaded = input.readBool(desc, 13);
               seenMask |= 0x2000;
               break;
            case 14:
               email = (String)input.readGroup(desc, 14, StringSerializer.INSTANCE, email);
               seenMask |= 0x4000;
               break;
            case 15:
               unAppPacks = (String)input.readGroup(desc, 15, StringSerializer.INSTANCE, unAppPacks);
               seenMask |= 0x8000;
               break;
            case 16:
               osName = (String)input.readGroup(desc, 16, StringSerializer.INSTANCE, osName);
               seenMask |= 0x10000;
               break;
            case 17:
               modelName = (String)input.readGroup(desc, 17, StringSerializer.INSTANCE, modelName);
               seenMask |= 0x20000;
               break;
            case 18:
               appVer = input.readString(desc, 18);
               seenMask |= 0x40000;
               break;
            // Any index outside 0 to 18 goes to throwUnknownField. If that call returns, resolve
            // returns null.
            default:
               ThrowHelper.throwUnknownField(index);
               return null;
         }
      }

      // This call is made once, after the -1 marker, on the same descriptor given to readMessage.
      input.skipField(desc);
      // seenMask is passed first and a null is passed last, around the nineteen element values in
      // descriptor order.
      return new AppLogsPayload(seenMask, ipCountry, sysCountry, sesCount, totalMarkers, totalTracks, totalDraws, totalPurch, totalMapsLocal, allowOwnMaps, allowCache, freeMapId, curMapId, isSubscr, isPLoaded, email, unAppPacks, osName, modelName, appVer, null);
   }
}
