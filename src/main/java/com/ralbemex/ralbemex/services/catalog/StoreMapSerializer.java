package com.ralbemex.ralbemex.services.catalog;

import unnamed.Dispatcher2;
import unnamed.Encoder3;
import unnamed.EventHandler;
import unnamed.FieldReader;
import unnamed.NodeGroup;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptorLike;
import unnamed.StringSerializer;
import unnamed.ThrowHelper;
import unnamed.ValueReader;
import unnamed.ViewFinder;

/**
 * Serializer for one store catalog map: 12 nullable string elements, indexed in the order of the
 * names below.
 */
public final class StoreMapSerializer implements NodeGroup {
   public static final StoreMapSerializer INSTANCE = new StoreMapSerializer();
   private static final SerialDescriptorLike descriptor;
   private static final String[] NAMES = {"desc", "ext", "file", "maxLat", "maxLng", "maxZoom", "minLat", "minLng", "minZoom", "name", "size", "year"};

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.catalog.StoreMapsCatalog.Catalog.Group.Map", INSTANCE, NAMES.length);
      for (String name : NAMES) {
         serialDescriptor.addElement(name, true);
      }
      descriptor = serialDescriptor;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      Dispatcher2[] children = new Dispatcher2[NAMES.length];
      for (int i = 0; i < children.length; i++) {
         children[i] = ViewFinder.nullable(StringSerializer.INSTANCE);
      }
      return children;
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      SerialDescriptorLike desc = descriptor;
      EventHandler output = encoder.beginStructure(desc);
      StoreMapsCatalog.Catalog.Group.Map.write$Self$app((StoreMapsCatalog.Catalog.Group.Map)value, output, desc);
      output.onEvent(desc);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      SerialDescriptorLike desc = descriptor;
      FieldReader input = decoder.readMessage(desc);
      int seenMask = 0;
      String[] v = new String[NAMES.length];
      for (int index = input.readTag(desc); index != -1; index = input.readTag(desc)) {
         if (index < 0 || index >= v.length) {
            ThrowHelper.throwUnknownField(index);
            return null;
         }
         v[index] = (String)input.readGroup(desc, index, StringSerializer.INSTANCE, v[index]);
         seenMask |= 1 << index;
      }
      input.skipField(desc);
      return new StoreMapsCatalog.Catalog.Group.Map(seenMask, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], null);
   }
}
