/*
 * Computes one of three reflection results for an enum source, chosen by a mode byte at each call.
 * Mode 0 lists the declared nested classes after filtering and mapping them and dropping null
 * results. Mode 1 collects the fields that are enum constants into a map keyed by their Kotlin
 * name. Any other mode returns the source's values followed by its extra values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class EnumReflectionSupplier implements Function0 {
   public final byte modeFlags;
   public final EnumSource reflectionSource;

   public EnumReflectionSupplier(EnumSource reflectionSource, byte modeFlags) {
      this.modeFlags = modeFlags;
      this.reflectionSource = reflectionSource;
   }

   @Override
   public Object invoke() {
      byte mode = this.modeFlags;
      EnumSource source = this.reflectionSource;

      switch(mode) {
         case 0:
      {
         Class[] declaredClasses = source.javaClass.clazz.getDeclaredClasses();
         // Dereferencing the array makes a null result fail here with a NullPointerException.
         declaredClasses.getClass();
         IteratorProvider classes = ArrayUtils.iteratorOf(declaredClasses);
         DefaultSource predicate = DefaultSource.predicate;
         return SequenceUtils.toList(SequenceUtils.filterNotNull(new TransformedFlow(new FilteredSequence(classes, false, predicate), DefaultSource.mapper)));
      }
      case 1: {
            Iterable members = source.javaClass.getDeclaredFieldList();
            Collection enumFields = (Collection)(new ArrayList());
            Iterator memberIterator = members.iterator();

            while(memberIterator.hasNext()) {
               Object member = memberIterator.next();
               if (((ReflectFieldWrapper)member).field.isEnumConstant()) {
                  enumFields.add(member);
               }
            }

            // The map is presized from the collected field count, never below 16.
            int capacity = CapacityMath.capacity(CollectionMath.sizeOf((Iterable)enumFields, 10));
            if (capacity < 16) {
               capacity = 16;
            }

            // A LinkedHashMap keeps the fields in the order they were collected; if two fields
            // share a name, the later one replaces the earlier.
            Map byName = (Map)(new LinkedHashMap(capacity));
            Iterator fieldIterator = enumFields.iterator();

            while(fieldIterator.hasNext()) {
               Object enumField = fieldIterator.next();
               Identifier name = ((ReflectFieldWrapper)enumField).getKotlinName();
               byName.put(name, enumField);
            }

            return byName;
         }
      default: {
            // The result lists the regular values first, then the extra ones.
            return ListUtils.plus(source.getValues(), (Iterable)source.getExtraValues());
         }
      }
   }
}
