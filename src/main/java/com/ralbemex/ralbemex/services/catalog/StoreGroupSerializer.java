package com.ralbemex.ralbemex.services.catalog;

import java.util.List;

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
 * Serializer for a store catalog group, named like the online catalog's group: element 0 is
 * "-id", 1 is "map" and 2 is "-name".
 */
public final class StoreGroupSerializer implements NodeGroup {
   public static final StoreGroupSerializer INSTANCE = new StoreGroupSerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.catalog.StoreMapsCatalog.Catalog.Group", INSTANCE, 3);
      serialDescriptor.addElement("-id", true);
      serialDescriptor.addElement("map", true);
      serialDescriptor.addElement("-name", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      return new Dispatcher2[]{ViewFinder.nullable(StringSerializer.INSTANCE), (Dispatcher2)StoreMapsCatalog.Catalog.Group.$childSerializers[1].getValue(), ViewFinder.nullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      SerialDescriptorLike desc = descriptor;
      EventHandler output = encoder.beginStructure(desc);
      StoreMapsCatalog.Catalog.Group.write$Self$app((StoreMapsCatalog.Catalog.Group)value, output, desc);
      output.onEvent(desc);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      SerialDescriptorLike desc = descriptor;
      FieldReader input = decoder.readMessage(desc);
      int seenMask = 0;
      String id = null;
      List maps = null;
      String name = null;
      for (int index = input.readTag(desc); index != -1; index = input.readTag(desc)) {
         if (index == 0) {
            id = (String)input.readGroup(desc, 0, StringSerializer.INSTANCE, id);
         } else if (index == 1) {
            maps = (List)input.readMessage(desc, 1, (Dispatcher2)StoreMapsCatalog.Catalog.Group.$childSerializers[1].getValue(), maps);
         } else if (index == 2) {
            name = (String)input.readGroup(desc, 2, StringSerializer.INSTANCE, name);
         } else {
            ThrowHelper.throwUnknownField(index);
            return null;
         }
         seenMask |= 1 << index;
      }
      input.skipField(desc);
      return new StoreMapsCatalog.Catalog.Group(seenMask, id, maps, name, null);
   }
}
