/*
 * Converts one online map entry to and from a structured encoding of fourteen optional elements.
 * Twelve of them are strings, including coordinates, zoom, year and build values that stay as text
 * here. "desc" is read as a raw JsonNode, and "#item" is read as a nested Item through
 * ItemSerializer. The element order in the static block fixes every index, and getChildren, the
 * switch in resolve, the mask bits and the constructor arguments all follow that same order, so
 * adding or moving an element means changing all of them together.
 */
package com.ralbemex.ralbemex.services.catalog;

import unnamed.Dispatcher2;
import unnamed.Encoder3;
import unnamed.EventHandler;
import unnamed.FieldReader;
import unnamed.JsonElementSerializer;
import unnamed.JsonNode;
import unnamed.ViewFinder;
import unnamed.NodeGroup;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialDescriptorLike;
import unnamed.StringSerializer;
import unnamed.ThrowHelper;
import unnamed.ValueReader;

public final class MapSerializer implements NodeGroup {
   public static final MapSerializer INSTANCE = new MapSerializer();
   private static final SerialDescriptorLike descriptor;

   static {
      // Index order: baseURL 0, build 1, desc 2, icon 3, #item 4, then maxLat, maxLng, minLat,
      // minLng, name, order, shiftzoom, year and zmax as 5 to 13.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.ralbemex.ralbemex.services.catalog.OnlineMapsCatalog.Online.Group.Map", INSTANCE, 14);
      serialDescriptor.addElement("baseURL", true);
      serialDescriptor.addElement("build", true);
      serialDescriptor.addElement("desc", true);
      serialDescriptor.addElement("icon", true);
      serialDescriptor.addElement("#item", true);
      serialDescriptor.addElement("maxLat", true);
      serialDescriptor.addElement("maxLng", true);
      serialDescriptor.addElement("minLat", true);
      serialDescriptor.addElement("minLng", true);
      serialDescriptor.addElement("name", true);
      serialDescriptor.addElement("order", true);
      serialDescriptor.addElement("shiftzoom", true);
      serialDescriptor.addElement("year", true);
      serialDescriptor.addElement("zmax", true);
      descriptor = (SerialDescriptorLike)serialDescriptor;
   }

   @Override
   public final Dispatcher2[] getChildren() {
      StringSerializer strings = StringSerializer.INSTANCE;
      // Entry i is the child serializer for element i. Position 2 holds the JSON element
      // serializer, position 4 holds ItemSerializer, and every other position holds the string
      // serializer.
      return new Dispatcher2[]{ViewFinder.nullable(strings), ViewFinder.nullable(strings), ViewFinder.nullable(JsonElementSerializer.INSTANCE), ViewFinder.nullable(strings), ViewFinder.nullable(ItemSerializer.INSTANCE), ViewFinder.nullable(strings), ViewFinder.nullable(strings), ViewFinder.nullable(strings), ViewFinder.nullable(strings), ViewFinder.nullable(strings), ViewFinder.nullable(strings), ViewFinder.nullable(strings), ViewFinder.nullable(strings), ViewFinder.nullable(strings)};
   }

   @Override
   public final SerialDescriptorLike getEvents() {
      return descriptor;
   }

   @Override
   public final void emit(Encoder3 encoder, Object value) {
      OnlineMapsCatalog.Online.Group.Map map = (OnlineMapsCatalog.Online.Group.Map)value;
      SerialDescriptorLike desc = descriptor;
      EventHandler output = encoder.beginStructure(desc);
      OnlineMapsCatalog.Online.Group.Map.write$Self$app(map, output, desc);
      output.onEvent(desc);
   }

   @Override
   public final Object resolve(ValueReader decoder) {
      SerialDescriptorLike desc = descriptor;
      FieldReader input = decoder.readMessage(desc);
      // Each element sets bit 1 << index; for example a map with only baseURL and name read gives
      // 1 + 512 = 513.
      int seenMask = 0;
      String baseUrl = null;
      String build = null;
      JsonNode mapDesc = null;
      String icon = null;
      OnlineMapsCatalog.Online.Group.Map.Item item = null;
      String maxLat = null;
      String maxLng = null;
      String minLat = null;
      String minLng = null;
      String name = null;
      String order = null;
      String shiftZoom = null;
      String year = null;
      String zmax = null;
      boolean reading = true;

      // Reads elements until the input reports the end of the structure (-1).
      while(reading) {
         int index = input.readTag(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            baseUrl = (String)input.readGroup(desc, 0, StringSerializer.INSTANCE, baseUrl);
            seenMask |= 1;
            break;
         case 1:
            // build stays a string here; the cache job parses it after turning commas into dots.
            build = (String)input.readGroup(desc, 1, StringSerializer.INSTANCE, build);
            seenMask |= 2;
            break;
         case 2:
            // desc is kept as a raw JsonNode; the cache job later takes text from it only when it
            // is a scalar.
            mapDesc = (JsonNode)input.readGroup(desc, 2, JsonElementSerializer.INSTANCE, mapDesc);
            seenMask |= 4;
            break;
         case 3:
            icon = (String)input.readGroup(desc, 3, StringSerializer.INSTANCE, icon);
            seenMask |= 8;
            break;
         case 4:
            // The nested Item is decoded by ItemSerializer as a structure of its own.
            item = (OnlineMapsCatalog.Online.Group.Map.Item)input.readGroup(desc, 4, ItemSerializer.INSTANCE, item);
            seenMask |= 16;
            break;
         case 5:
            maxLat = (String)input.readGroup(desc, 5, StringSerializer.INSTANCE, maxLat);
            seenMask |= 32;
            break;
         case 6:
            maxLng = (String)input.readGroup(desc, 6, StringSerializer.INSTANCE, maxLng);
            seenMask |= 64;
            break;
         case 7:
            minLat = (String)input.readGroup(desc, 7, StringSerializer.INSTANCE, minLat);
            seenMask |= 128;
            break;
         case 8:
            minLng = (String)input.readGroup(desc, 8, StringSerializer.INSTANCE, minLng);
            seenMask |= 256;
            break;
         case 9:
            name = (String)input.readGroup(desc, 9, StringSerializer.INSTANCE, name);
            seenMask |= 512;
            break;
         case 10:
            order = (String)input.readGroup(desc, 10, StringSerializer.INSTANCE, order);
            seenMask |= 1024;
            break;
         case 11:
            shiftZoom = (String)input.readGroup(desc, 11, StringSerializer.INSTANCE, shiftZoom);
            seenMask |= 2048;
            break;
         case 12:
            year = (String)input.readGroup(desc, 12, StringSerializer.INSTANCE, year);
            seenMask |= 4096;
            break;
         case 13:
            zmax = (String)input.readGroup(desc, 13, StringSerializer.INSTANCE, zmax);
            seenMask |= 8192;
            break;
         default:
            // Indexes outside 0 to 13 go to ThrowHelper; if that returns, null is returned.
            ThrowHelper.throwUnknownField(index);
            return null;
         }
      }

      // Called once the loop has ended, before the Map is constructed.
      input.skipField(desc);
      // Arguments follow descriptor order after the mask, so numeric fields such as year,
      // shiftzoom and zmax reach the Map as unparsed strings.
      return new OnlineMapsCatalog.Online.Group.Map(seenMask, baseUrl, build, mapDesc, icon, item, maxLat, maxLng, minLat, minLng, name, order, shiftZoom, year, zmax, null);
   }
}
