/*
 * A generated message with name, value, a repeated items list, timestamp, scale and ratio. A
 * bitField records which singular fields were set: setters set a field's bit, clear methods reset
 * both the bit and the value, and has methods test the bit. The items list starts as a shared
 * empty list and is swapped for a mutable copy before the first add. dynamicMethod answers the
 * runtime's numbered requests, including a shared parser that is created lazily.
 */
package unnamed;

import java.util.ArrayList;

public final class SettingsMessage extends GeneratedMessage {
   private static final SettingsMessage DEFAULT_INSTANCE;
   static volatile MessageParser4 PARSER;
   /**
    * Presence bits are 1 name, 2 value, 4 timestamp, 8 ratio and 16 scale.
    */
   private int bitField;
   private String name;
   private String value;
   private ProtoList items;
   private long timestamp;
   private double scale;
   private float ratio;

   public SettingsMessage() {
      // A new message starts with empty strings and the shared empty list, so these getters do not
      // return null for it.
      this.name = "";
      this.value = "";
      this.items = (ProtoList)ObjectArrayList4.EMPTY;
   }

   public static GraphNodeWrapper getDefaultInstance() {
      // Returns the default instance's builder cast to GraphNodeWrapper, not the default instance
      // itself.
      return (GraphNodeWrapper) DEFAULT_INSTANCE.getBuilder();
   }

   public final void addItem(SettingsMessage value) {
      ProtoList list = this.items;
      // A list whose isMutable flag is false is replaced with RealmCore.mutableCopy's result
      // before anything is added. This keeps the shared empty list from being changed.
      if (!((AbstractMutableList)list).isMutable) {
         list = RealmCore.mutableCopy(list);
         this.items = list;
      }

      list.add(value);
   }

   public final ProtoList getItems() {
      return this.items;
   }

   public final void addAllItems(ArrayList values) {
      ProtoList list = this.items;
      // Same copy-before-write step as addItem, so a bulk add also never changes the shared empty
      // list.
      if (!((AbstractMutableList)list).isMutable) {
         list = RealmCore.mutableCopy(list);
         this.items = list;
      }

      BaseCursor.addAll(values, list);
   }

   public final void clearItems() {
      // Clearing points back at the shared empty list, so the next add makes a fresh mutable copy.
      this.items = (ProtoList)ObjectArrayList4.EMPTY;
   }

   public final int getItemsCount() {
      return this.items.size();
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final boolean hasRatio() {
      boolean result;
      if ((this.bitField & 8) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final float getRatio() {
      return this.ratio;
   }

   public final void clearTimestamp() {
      // -5 is ~4, so only the timestamp bit is cleared.
      this.bitField &= -5;
      this.timestamp = 0L;
   }

   public final void setScale(double scale) {
      this.bitField |= 16;
      this.scale = scale;
   }

   public final void setValue(String value) {
      // A null value throws before the bit is set, so a failed call leaves the message unchanged.
      value.getClass();
      this.bitField |= 2;
      this.value = value;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Request codes are shifted down by one, so code 1 lands on case 0. Code 2 and any unlisted
      // code throw.
      switch(method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", "", "", SettingsMessage.class};
            SettingsMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo2(defaultInstance, "", objects);
         case 3:
            return new SettingsMessage();
         case 4:
            return new GraphNodeWrapper(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the volatile PARSER ensures only one parser is created,
            // even when threads race.
            MessageParser4 parser = PARSER;
            if (parser == null) {
               synchronized (SettingsMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new MessageParser2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
      }
   }

   public final boolean hasScale() {
      boolean result;
      if ((this.bitField & 16) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final double getScale() {
      return this.scale;
   }

   public final void clearValue() {
      // -3 is ~2, so only the value bit is cleared. The value goes back to the default instance's
      // empty string.
      this.bitField &= -3;
      this.value = DEFAULT_INSTANCE.value;
   }

   public final boolean hasName() {
      boolean result;
      if ((this.bitField & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean hasValue() {
      boolean result;
      if ((this.bitField & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final String getValue() {
      return this.value;
   }

   public final void clearScale() {
      // -17 is ~16, so only the scale bit is cleared.
      this.bitField &= -17;
      this.scale = 0.0D;
   }

   public final boolean hasTimestamp() {
      boolean result;
      if ((this.bitField & 4) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final void setTimestamp(long timestamp) {
      this.bitField |= 4;
      this.timestamp = timestamp;
   }

   public final void setName(String value) {
      // A null name throws before the bit is set, so a failed call leaves the message unchanged.
      value.getClass();
      this.bitField |= 1;
      this.name = value;
   }

   static {
      // The default instance is created once when the class loads and registered so the runtime
      // can look it up by class.
      SettingsMessage instance = new SettingsMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(SettingsMessage.class, instance);
   }
}
