/*
 * Converts the top-level online catalog to and from a structured encoding with two optional
 * elements. "online" sits at index 0 and holds the Online part through OnlineSerializer;
 * "#standalone" sits at index 1 as a string. Decoding proceeds down the nesting: element 0 goes to
 * OnlineSerializer, which reads the group list, and each group in it holds a map list of Map
 * entries with nested Items. The resulting catalog is what the cache job reads through getOnline
 * and getGroup.
 */
package com.ralbemex.ralbemex.services.catalog;

import unnamed.EventHandler;
import unnamed.Dispatcher2;
import unnamed.Encoder3;
import unnamed.FieldReader;
import unnamed.ViewFinder;
import unnamed.NodeGroup;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptorLike;
import unnamed.StringSerializer;
import unnamed.ThrowHelper;
import unnamed.ValueReader;

public final class OnlineMapsCatalogSerializer implements NodeGroup {
   public static final OnlineMapsCatalogSerializer INSTANCE = new OnlineMapsCatalogSerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.catalog.OnlineMapsCatalog", INSTANCE, 2);
      serialDescriptor.addElement("online", true);
      serialDescriptor.addElement("#standalone", true);
      descriptor = (SerialDescriptorLike)serialDescriptor;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      // Order matches the element indexes: OnlineSerializer for 0 and the string serializer for 1.
      return new Dispatcher2[]{ViewFinder.nullable(OnlineSerializer.INSTANCE), ViewFinder.nullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      OnlineMapsCatalog catalog = (OnlineMapsCatalog)value;
      SerialDescriptorLike desc = descriptor;
      EventHandler output = encoder.beginStructure(desc);
      OnlineMapsCatalog.write$Self$app(catalog, output, desc);
      output.onEvent(desc);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      SerialDescriptorLike desc = descriptor;
      FieldReader input = decoder.readMessage(desc);
      boolean reading = true;
      // Bit 1 marks online and bit 2 marks #standalone, so a catalog holding both gives 3.
      int seenMask = 0;
      OnlineMapsCatalog.Online online = null;
      String standalone = null;

      // Reads elements until the input reports the end of the structure (-1).
      while(reading) {
         int index = input.readTag(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            online = (OnlineMapsCatalog.Online)input.readGroup(desc, 0, OnlineSerializer.INSTANCE, online);
            seenMask |= 1;
         } else if (index == 1) {
            standalone = (String)input.readGroup(desc, 1, StringSerializer.INSTANCE, standalone);
            seenMask |= 2;
         } else {
            // Unknown indexes go to ThrowHelper; if that returns, null is returned instead of a
            // catalog.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      // Called after the loop and before the catalog is built, as in the other catalog
      // serializers.
      input.skipField(desc);
      return new OnlineMapsCatalog(seenMask, online, standalone, null);
   }
}
