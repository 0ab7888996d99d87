/*
 * Converts the Catalog part of the store catalog, a structure with a single "group" element
 * holding a list. It has the same shape as OnlineSerializer: the list serializer comes from
 * StoreMapsCatalog.Catalog.$childSerializers[0], resolve records in a one-bit mask whether the
 * list was read, and the Catalog is built from that mask and the list. StoreMapsCatalogSerializer
 * uses it for its "catalog" element.
 */
package com.ralbemex.ralbemex.services.catalog;

import java.util.List;

import kotlin.Lazy;

import unnamed.Dispatcher2;
import unnamed.Encoder3;
import unnamed.EventHandler;
import unnamed.FieldReader;
import unnamed.NodeGroup;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptorLike;
import unnamed.ThrowHelper;
import unnamed.ValueReader;

public final class StoreCatalogSerializer implements NodeGroup {
   public static final StoreCatalogSerializer INSTANCE = new StoreCatalogSerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.catalog.StoreMapsCatalog.Catalog", INSTANCE, 1);
      serialDescriptor.addElement("group", true);
      descriptor = (SerialDescriptorLike)serialDescriptor;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      // A single entry for element index 0, taken from the Catalog's lazy child serializer table.
      return new Dispatcher2[]{(Dispatcher2)StoreMapsCatalog.Catalog.$childSerializers[0].getValue()};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      StoreMapsCatalog.Catalog catalog = (StoreMapsCatalog.Catalog)value;
      SerialDescriptorLike desc = descriptor;
      EventHandler output = encoder.beginStructure(desc);
      StoreMapsCatalog.Catalog.write$Self$app(catalog, output, desc);
      output.onEvent(desc);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      SerialDescriptorLike desc = descriptor;
      FieldReader input = decoder.readMessage(desc);
      Lazy[] childSerializers = StoreMapsCatalog.Catalog.$childSerializers;
      boolean reading = true;
      int seenMask = 0;
      List groups = null;

      // Reads elements until the input reports the end of the structure (-1).
      while(reading) {
         int index = input.readTag(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            // The earlier list is passed back in if the group element appears again.
            groups = (List)input.readMessage(desc, 0, (Dispatcher2)childSerializers[0].getValue(), groups);
            // Plain assignment is enough, since the only element sets bit 1.
            seenMask = 1;
         } else {
            // Any index other than 0 goes to ThrowHelper; if that returns, null is returned.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      input.skipField(desc);
      return new StoreMapsCatalog.Catalog(seenMask, groups, null);
   }
}
