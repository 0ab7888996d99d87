/*
 * Computes one of five reflection results from a MemberHolder, chosen by kind: a constructor
 * descriptor string, the type with its arguments, per-method parameter bindings, or an annotation
 * constructor caller in positional or by-name mode. Each invoke recomputes its value from the
 * holder.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class ReflectionLazyValue2 implements Function0 {
   public final byte kind;
   public final MemberHolder source;

   public ReflectionLazyValue2(MemberHolder source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            MemberHolder holder = this.source;
            // Frames the joined parameter pieces in <init>( and )V, the JVM shape of a descriptor
            // for a constructor returning void.
            return ByteListUtils.joinSignature(
               holder.getParameters(), "", "<init>(", ")V", ParameterDescriptors.MAPPER, 24
            );
         case 1:
            return HtmlUtils.toTypeWithArgs(this.source.type);
         case 2:
            MemberHolder owner = this.source;
            IndexedIterable indexed = ByteListUtils.indexed(owner.methods);
            ArrayList bindings = new ArrayList(CollectionSizer.capacityFor(indexed, 10));
            Iterator iterator = indexed.iterator();

            // The iterator from ByteListUtils.indexed is cast to MultiIterator and its source is
            // checked directly, so any other iterator type fails the cast.
            while (((Iterator)((MultiIterator)iterator).source).hasNext()) {
               IndexedValue entry = (IndexedValue)((MultiIterator)iterator).next();
               int index = entry.index;
               Method method = (Method)entry.value;
               // Each binding gets the method and its position in the holder's list; a null method
               // throws NullPointerException.
               bindings.add(new ParameterBinding(owner, Objects.requireNonNull(method), index));
            }

            return bindings;
         case 3: {
            MemberHolder m = this.source;
            Class rawClass = BoundsUtils.getRawClass(m.type);
            List methods = m.methods;
            // Names are collected in list order, so name i belongs to method i, and the whole
            // method list is passed along as well.
            ArrayList names = new ArrayList<>(CollectionSizer.capacityFor(methods, 10));
            Iterator methodIterator = methods.iterator();
            while (true) {
               if (!methodIterator.hasNext()) {
                  return new AnnotationConstructorCaller(
                     rawClass,
                     names,
                     CallMode.POSITIONAL_CALL,
                     CallOrigin.JAVA, m.methods);
               }
               names.add(((Method) methodIterator.next()).getName());
            }
         }
         default: {
            MemberHolder m = this.source;
            Class rawClass = BoundsUtils.getRawClass(m.type);
            List methods = m.methods;
            ArrayList names = new ArrayList<>(CollectionSizer.capacityFor(methods, 10));
            Iterator methodIterator = methods.iterator();
            while (true) {
               if (!methodIterator.hasNext()) {
                  // Identical to kind 3 except that it uses CALL_BY_NAME instead of
                  // POSITIONAL_CALL.
                  return new AnnotationConstructorCaller(
                     rawClass,
                     names,
                     CallMode.CALL_BY_NAME,
                     CallOrigin.JAVA,
                     m.methods);
               }
               names.add(((Method) methodIterator.next()).getName());
            }
         }
      }
   }
}
