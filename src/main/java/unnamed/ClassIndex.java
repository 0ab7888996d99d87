/*
 * Indexes the members a JavaClassWrapper declares by their Kotlin names. Methods that pass
 * keyMapper are grouped into a list per name, and fields and record components that pass filter
 * are mapped one per name. The constructor fills the three maps once, and the find methods read
 * them. getMethodNames and getFieldNames instead rescan the provider with the same predicates on
 * every call. The linked maps and sets keep the order in which the provider yields members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ClassIndex implements Registry2 {
   public final JavaClassWrapper provider;
   public final Function1 filter;
   public final SwitchFunction1 keyMapper;
   public final LinkedHashMap groupsByName;
   public final LinkedHashMap itemsByName;
   public final LinkedHashMap itemsByKey;

   public ClassIndex(JavaClassWrapper provider, Function1 filter) {
      this.provider = provider;
      this.filter = filter;
      // This must be assigned before the method scan below, which filters with it.
      this.keyMapper = new SwitchFunction1(this, (byte)6);
      LinkedHashMap groups = new LinkedHashMap();
      FilteredSequence methodSequence = new FilteredSequence(new TypedIterable(provider.getDeclaredMethodList(), (byte)1), true, this.keyMapper);
      FilteringIterator methodIterator = new FilteringIterator(methodSequence);

      // Overloads that share a Kotlin name go into one list in encounter order; the first method
      // seen with a name creates its list.
      while(methodIterator.hasNext()) {
         Object method = methodIterator.next();
         Identifier name = ((JavaMethodMember)method).getKotlinName();
         Object group = groups.get(name);
         if(group == null) {
            group = new ArrayList();
            groups.put(name, group);
         }

         ((List)group).add(method);
      }

      this.groupsByName = groups;
      LinkedHashMap fields = new LinkedHashMap();
      FilteredSequence fieldSequence = new FilteredSequence(new TypedIterable(this.provider.getDeclaredFieldList(), (byte)1), true, this.filter);
      FilteringIterator fieldIterator = new FilteringIterator(fieldSequence);

      while(fieldIterator.hasNext()) {
         Object field = fieldIterator.next();
         // If two fields share a Kotlin name, only the later one is kept, because put replaces the
         // earlier entry.
         fields.put(((ReflectFieldWrapper)field).getKotlinName(), field);
      }

      this.itemsByName = fields;
      ArrayList components = this.provider.getRecordComponents();
      Function1 componentFilter = this.filter;
      ArrayList accepted = new ArrayList();

      // Record components are first filtered into a list so that the map can be sized from the
      // number accepted.
      for(Object component : components) {
         if((Boolean)componentFilter.invoke(component)) {
            accepted.add(component);
         }
      }

      int capacity = MapHelpers.mapCapacity(CollectionHelpers.collectionSizeOrDefault(accepted, 10));
      // The capacity comes from the accepted count through MapHelpers.mapCapacity, and is never
      // less than 16.
      LinkedHashMap components2 = new LinkedHashMap(capacity < 16 ? 16 : capacity);

      for(Object component : accepted) {
         // As with fields, a repeated name keeps the last component.
         components2.put(((ReflectedComponent)component).getKotlinName(), component);
      }

      this.itemsByKey = components2;
   }

   @Override
   public final ReflectFieldWrapper findField(Identifier name) {
      return (ReflectFieldWrapper)this.itemsByName.get(name);
   }

   @Override
   public final Set getRecordComponentNames() {
      return this.itemsByKey.keySet();
   }

   @Override
   public final Set getMethodNames() {
      // This builds a new set from the provider on each call, so it matches the keys of
      // groupsByName only while the provider and keyMapper yield the same methods.
      FilteredSequence sequence = new FilteredSequence(new TypedIterable(this.provider.getDeclaredMethodList(), (byte)1), true, this.keyMapper);
      LinkedHashSet names = new LinkedHashSet();
      FilteringIterator iterator = new FilteringIterator(sequence);

      while(iterator.hasNext()) {
         names.add(((JavaMethodMember)iterator.next()).getKotlinName());
      }

      return names;
   }

   @Override
   public final Set getFieldNames() {
      // This also rescans the provider, whereas findField reads the map filled at construction.
      FilteredSequence sequence = new FilteredSequence(new TypedIterable(this.provider.getDeclaredFieldList(), (byte)1), true, this.filter);
      LinkedHashSet names = new LinkedHashSet();
      FilteringIterator iterator = new FilteringIterator(sequence);

      while(iterator.hasNext()) {
         names.add(((ReflectFieldWrapper)iterator.next()).getKotlinName());
      }

      return names;
   }

   @Override
   public final ReflectedComponent findRecordComponent(Identifier name) {
      return (ReflectedComponent)this.itemsByKey.get(name);
   }

   @Override
   public final Collection findMethods(Identifier name) {
      // An unknown name gives EmptyList.INSTANCE, never null.
      List methods = (List)this.groupsByName.get(name);
      if(methods != null) {
         return methods;
      }
      return EmptyList.INSTANCE;
   }
}
