/*
 * Converts a map Item, which has a single optional comment string under the element name
 * "#comment", to and from a structured encoding. emit hands field writing to the Item's own write
 * method between beginStructure and onEvent. resolve reads elements by index and builds the Item
 * from a presence mask and the comment.
 */
package com.ralbemex.ralbemex.services.catalog;

import unnamed.Encoder3;
import unnamed.EventHandler;
import unnamed.FieldReader;
import unnamed.ViewFinder;
import unnamed.NodeGroup;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptorLike;
import unnamed.StringSerializer;
import unnamed.ThrowHelper;
import unnamed.ValueReader;
import unnamed.Dispatcher2;

public final class ItemSerializer implements NodeGroup {
   public static final ItemSerializer INSTANCE = new ItemSerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.catalog.OnlineMapsCatalog.Online.Group.Map.Item", INSTANCE, 1);
      serialDescriptor.addElement("#comment", true);
      descriptor = (SerialDescriptorLike)serialDescriptor;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      // One entry, matching the single descriptor element at index 0.
      return new Dispatcher2[]{ViewFinder.nullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      OnlineMapsCatalog.Online.Group.Map.Item item = (OnlineMapsCatalog.Online.Group.Map.Item)value;
      SerialDescriptorLike desc = descriptor;
      EventHandler output = encoder.beginStructure(desc);
      OnlineMapsCatalog.Online.Group.Map.Item.write$Self$app(item, output, desc);
      output.onEvent(desc);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      SerialDescriptorLike desc = descriptor;
      FieldReader input = decoder.readMessage(desc);
      boolean reading = true;
      int seenMask = 0;
      String comment = null;

      // Reads elements until the input reports the end of the structure (-1).
      while(reading) {
         int index = input.readTag(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            comment = (String)input.readGroup(desc, 0, StringSerializer.INSTANCE, comment);
            // Plain assignment instead of OR: with only one element, the mask is either 0 when no
            // comment was read or 1 when one was.
            seenMask = 1;
         } else {
            // Any index other than 0 goes to ThrowHelper; if that returns, null is returned.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      input.skipField(desc);
      // A missing "#comment" element leaves comment null and the mask 0.
      return new OnlineMapsCatalog.Online.Group.Map.Item(seenMask, comment, null);
   }
}
