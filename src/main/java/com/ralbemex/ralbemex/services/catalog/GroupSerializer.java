/*
 * Converts catalog Group objects to and from a structured encoding with three optional elements:
 * an id string, a map list and a name string. The static block fixes each element's index by the
 * order of its addElement call, and getChildren, emit and resolve all depend on that order.
 * resolve gathers the elements into locals plus a presence bitmask, then builds the Group through
 * its mask-taking constructor.
 */
package com.ralbemex.ralbemex.services.catalog;

import java.util.List;

import kotlin.Lazy;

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

public final class GroupSerializer implements NodeGroup {
   public static final GroupSerializer INSTANCE = new GroupSerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      // The count 3 matches the number of addElement calls below, and indexes 0 to 2 follow their
      // order: "-id", "map", "-name".
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.catalog.OnlineMapsCatalog.Online.Group", INSTANCE, 3);
      serialDescriptor.addElement("-id", true);
      serialDescriptor.addElement("map", true);
      serialDescriptor.addElement("-name", true);
      descriptor = (SerialDescriptorLike)serialDescriptor;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      // Index 1 of the Group's lazy child serializer table supplies the map-list serializer, so
      // each array position lines up with the descriptor element of the same index.
      Lazy[] childSerializers = OnlineMapsCatalog.Online.Group.$childSerializers;
      return new Dispatcher2[]{ViewFinder.nullable(StringSerializer.INSTANCE), (Dispatcher2)childSerializers[1].getValue(), ViewFinder.nullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      OnlineMapsCatalog.Online.Group group = (OnlineMapsCatalog.Online.Group)value;
      SerialDescriptorLike desc = descriptor;
      // The structure is opened first, the Group's own write method then writes the fields, and
      // onEvent is called with the same descriptor only after that write.
      EventHandler output = encoder.beginStructure(desc);
      OnlineMapsCatalog.Online.Group.write$Self$app(group, output, desc);
      output.onEvent(desc);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      SerialDescriptorLike desc = descriptor;
      FieldReader input = decoder.readMessage(desc);
      Lazy[] childSerializers = OnlineMapsCatalog.Online.Group.$childSerializers;
      boolean reading = true;
      // Bit n is set when element n was read; for example an input holding only id and name gives
      // 1 | 4 = 5, and the constructor receives this mask along with the three values.
      int seenMask = 0;
      String id = null;
      List maps = null;
      String name = null;

      // Reads elements until the input reports the end of the structure (-1).
      while(reading) {
         int index = input.readTag(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            // The current value is passed back in, so a repeated id element is read with the
            // earlier result as its previous value.
            id = (String)input.readGroup(desc, 0, StringSerializer.INSTANCE, id);
            seenMask |= 1;
         } else if (index == 1) {
            // The list element uses readMessage with the lazily resolved child serializer rather
            // than readGroup.
            maps = (List)input.readMessage(desc, 1, (Dispatcher2)childSerializers[1].getValue(), maps);
            seenMask |= 2;
         } else if (index == 2) {
            name = (String)input.readGroup(desc, 2, StringSerializer.INSTANCE, name);
            seenMask |= 4;
         } else {
            // Any index outside 0 to 2 goes to ThrowHelper; if that call returns, resolve returns
            // null instead of a Group.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      // Called once, after the end marker and before the Group is built.
      input.skipField(desc);
      return new OnlineMapsCatalog.Online.Group(seenMask, id, maps, name, null);
   }
}
