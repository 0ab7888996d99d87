/*
 * Converts CacheEntry3 objects to and from a four-element structure: a nullable map id string,
 * longs for file size and last access, and an int access count. emit opens a structure and writes
 * the elements by index in order. resolve reads tagged indices in any order until the reader
 * reports -1, then builds the entry with a bit mask of the elements it saw. Both methods use the
 * single descriptor built in the static block.
 */
package unnamed;

public final class CacheEntryCodec implements NodeGroup {
   public static final CacheEntryCodec INSTANCE = new CacheEntryCodec();
   private static final SerialDescriptorLike descriptor;

   static {
      // Element indices follow the addElement order: 0 mapId (the only one marked true), 1
      // fileSize, 2 lastAccess and 3 accessCount. emit and resolve depend on these numbers.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.tiles.LruDiskCache.CacheEntry", INSTANCE, 4);
      builder.addElement("mapId", true);
      builder.addElement("fileSize", false);
      builder.addElement("lastAccess", false);
      builder.addElement("accessCount", false);
      descriptor = builder;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      return new Dispatcher2[]{ViewFinder.makeNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      CacheEntry3 entry = (CacheEntry3)value;
      String mapId = entry.mapId;
      SerialDescriptorLike desc = descriptor;
      EventHandler composite = encoder.beginStructure(desc);
      // A null mapId is written only if the composite asks for it anyway, so element 0 is usually
      // left out when the id is null.
      if(composite.canHandle(desc) || mapId != null) {
         composite.dispatch(desc, 0, StringSerializer.INSTANCE, mapId);
      }

      long fileSize = entry.fileSize;
      // The composite must also be an Encoder3, because the long and int writes go through this
      // cast.
      Encoder3 elementEncoder = (Encoder3)composite;
      elementEncoder.encodeLong(desc, 1, fileSize);
      elementEncoder.encodeLong(desc, 2, entry.lastAccess);
      elementEncoder.encodeInt(3, entry.accessCount, desc);
      composite.onEvent(desc);
   }

   @Override
   public final Object resolve(ValueReader reader) {
      SerialDescriptorLike desc = descriptor;
      FieldReader fields = reader.readMessage(desc);
      boolean reading = true;
      // Bit n is set when element n is read. For example, reading only mapId and lastAccess gives
      // 1 | 4 = 5. Elements missing from the input keep their zero or null defaults.
      int seenMask = 0;
      String mapId = null;
      long fileSize = 0L;
      long lastAccess = 0L;
      int accessCount = 0;

      while(reading) {
         int index = fields.readTag(desc);
         if(index == -1) {
            reading = false;
         } else if(index != 0) {
            if(index != 1) {
               if(index != 2) {
                  if(index != 3) {
                     ThrowHelper.throwUnknownField(index);
                     return null;
                  }

                  accessCount = fields.readInt32(desc, 3);
                  seenMask |= 8;
               } else {
                  lastAccess = fields.readInt64(desc, 2);
                  seenMask |= 4;
               }
            } else {
               fileSize = fields.readInt64(desc, 1);
               seenMask |= 2;
            }
         } else {
            mapId = (String)fields.readGroup(desc, 0, StringSerializer.INSTANCE, mapId);
            seenMask |= 1;
         }
      }

      fields.skipField(desc);
      return new CacheEntry3(seenMask, mapId, fileSize, lastAccess, accessCount);
   }
}
