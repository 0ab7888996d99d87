/*
 * Converts the top-level store catalog to and from a structured encoding with two optional
 * elements. "catalog" sits at index 0 and is decoded through StoreCatalogSerializer; "#standalone"
 * sits at index 1 as a string. emit opens the structure, lets StoreMapsCatalog's write method
 * write the fields, then calls onEvent. resolve gathers both elements plus a presence mask and
 * builds the StoreMapsCatalog from them, with the same layout as the online catalog serializer.
 */
package com.ralbemex.ralbemex.services.catalog;

import unnamed.Dispatcher2;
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

public final class StoreMapsCatalogSerializer implements NodeGroup {
   public static final StoreMapsCatalogSerializer INSTANCE = new StoreMapsCatalogSerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.catalog.StoreMapsCatalog", INSTANCE, 2);
      serialDescriptor.addElement("catalog", true);
      serialDescriptor.addElement("#standalone", true);
      descriptor = (SerialDescriptorLike)serialDescriptor;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      // Order follows the element indexes: StoreCatalogSerializer for 0 and the string serializer
      // for 1.
      return new Dispatcher2[]{ViewFinder.nullable(StoreCatalogSerializer.INSTANCE), ViewFinder.nullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      StoreMapsCatalog catalog = (StoreMapsCatalog)value;
      SerialDescriptorLike desc = descriptor;
      EventHandler output = encoder.beginStructure(desc);
      StoreMapsCatalog.write$Self$app(catalog, output, desc);
      output.onEvent(desc);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      SerialDescriptorLike desc = descriptor;
      FieldReader input = decoder.readMessage(desc);
      boolean reading = true;
      // Bit 1 marks catalog and bit 2 marks #standalone; for example reading only #standalone
      // gives 2.
      int seenMask = 0;
      StoreMapsCatalog.Catalog catalog = null;
      String standalone = null;

      // Reads elements until the input reports the end of the structure (-1).
      while(reading) {
         int index = input.readTag(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            catalog = (StoreMapsCatalog.Catalog)input.readGroup(desc, 0, StoreCatalogSerializer.INSTANCE, catalog);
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

      // Called once the loop ends, before the result is constructed.
      input.skipField(desc);
      return new StoreMapsCatalog(seenMask, catalog, standalone, null);
   }
}
