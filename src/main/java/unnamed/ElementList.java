/*
 * Protobuf-style message with one repeated field of elements and a static helper that appends a
 * batch of values to it. The message starts with the shared empty list, so the first append makes
 * a mutable copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ElementList extends GeneratedMessageBase {
   private static final ElementList DEFAULT_INSTANCE;
   private ListInterface elements;

   static {
      ElementList instance = new ElementList();
      DEFAULT_INSTANCE = instance;
      // Registering the default instance lets the base class find it when creating builders and
      // parsing.
      GeneratedMessageBase.registerDefaultInstance(ElementList.class, (GeneratedMessageBase)instance);
   }

   public ElementList() {
      ListInterface empty = ObjectArrayList2.EMPTY_LIST;
      this.elements = empty;
   }

   /**
    * Appends every value or none. A null value removes what this call already added and then fails
    * with the index of that value.
    */
   public static void addAll(ElementList message, ArrayList values) {
      ListInterface elements = message.elements;
      if (!((AbstractProtobufList2)elements).isMutable) {
         int size = elements.size();
         // Copy-on-write: a frozen list is replaced by a mutable copy with room for twice its
         // size, so an empty list gets capacity 0 here.
         elements = elements.mutableCopyWithCapacity(size + size);
         message.elements = elements;
      }

      int added = values.size();
      if (elements instanceof ArrayList) {
         ((ArrayList)elements).ensureCapacity(elements.size() + added);
      } else if (elements instanceof ObjectArrayList2) {
         ObjectArrayList2 arrayList = (ObjectArrayList2)elements;
         int required = arrayList.size + added;
         int capacity = arrayList.elements.length;
         if (required > capacity) {
            // A zero-capacity array is allocated at max(required, 10); for example, 3 required
            // gives 10 slots. Otherwise the capacity grows by scaledMax until it covers required.
            if (capacity != 0) {
               while (capacity < required) {
                  capacity = CommonUtils3.scaledMax(capacity, 3, 2, 1, 10);
               }

               arrayList.elements = Arrays.copyOf(arrayList.elements, capacity);
            } else {
               arrayList.elements = new Object[Math.max(required, 10)];
            }
         }
      }

      int start = elements.size();
      int count = values.size();

      for(int index = 0; index < count; ++index) {
         Object value = values.get(index);
         if (value == null) {
            // The count added so far equals the null's index in values; for example, a null third
            // value reports "Element at index 2 is null."
            String error = TextConcat.surround(elements.size() - start, "Element at index ", " is null.");
            // Roll back the elements added by this call
            int position = elements.size();

            // Removes from the end back to start, so earlier elements keep their positions.
            while(--position >= start) {
               elements.remove(position);
            }

            Checks.fail(error);
            return;
         }

         elements.add(value);
      }

   }

   public static ItemListUpdater newBuilder4() {
      return (ItemListUpdater)DEFAULT_INSTANCE.newBuilderForType();
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Dispatches on method minus one: 1 returns byte 1, 3 returns message info for the default
      // instance, 4 a new empty message, 5 a new builder, and 6 the default instance. 2 and any
      // other value throw a NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         Object[] objects = new Object[]{"", ProtoMessage.class};
         return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ElementList();
      case 4:
         return new ItemListUpdater(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
