/*
 * Wraps one java.lang.Class and exposes reflective views of it: record components, the record
 * check, declared methods and fields, annotations, type parameters, simple name and declaring
 * class. getRecordComponents and isRecord share a Method holder cached in
 * RecordMethodCache.methods. Whichever runs first looks up four Class methods by name; if any
 * lookup fails, all four are stored as null, so both methods fall back to an empty list or false.
 * Reflective failures are rethrown unchecked through sneakyThrow, and equality and hashing go by
 * the wrapped class alone.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class JavaClassWrapper extends AnnotationBase implements AnnotatedDeclaration, DualSource, ReflectHolder {
   /**
    * Wrapped class; equals and hashCode compare only this, so two wrappers of the same class are
    * equal.
    */
   public final Class clazz;

   public JavaClassWrapper(Class clazz) {
      super();

      this.clazz = clazz;

   }

   /**
    * Invokes the cached getRecordComponents Method on the wrapped class and wraps each returned
    * element in a ReflectedComponent, keeping their order.
    */
   public final ArrayList getRecordComponents() {
      try {
         LayoutStateHolder methods = RecordMethodCache.methods;
         Object[] components = null;
         // Built only on the first call of either method; later calls reuse the stored holder.
         if (methods == null) {
            try {
               methods = new LayoutStateHolder(Class.class.getMethod("isSealed", null),
                     Class.class.getMethod("getPermittedSubclasses", null),
                     Class.class.getMethod("isRecord", null), Class.class.getMethod("getRecordComponents", null),
                     (byte) 10, false);
            } catch (NoSuchMethodException e) {
               // One failed getMethod aborts the whole argument list, so a single missing method
               // leaves all four slots null.
               methods = new LayoutStateHolder(null, null, null, null, (byte) 10, false);
            }
            RecordMethodCache.methods = methods;
         }
         Method getter = (Method) methods.fourthValue;
         if (getter != null) {
            components = (Object[]) getter.invoke(this.clazz, null);
         }

         // Class.getRecordComponents returns null for a class that is not a record, and the getter
         // is null when the lookup failed; either way the caller gets an empty list, never null.
         if (components == null) {
            components = new Object[0];
         }

         final ArrayList target = new ArrayList(components.length);

         for (Object component : components) {
            target.add(new ReflectedComponent(component));
         }

         return target;
      } catch (Throwable thrown) {
         // Exceptions from the reflective call, such as InvocationTargetException, propagate
         // unchanged and undeclared.
         throw sneakyThrow(thrown);
      }
   }

   public final QualifiedName getPackageInfo() {
      return ReflectionTypes.classIdOf(this.clazz).getFqName();
   }

   public final boolean isAnnotationType() {
      return this.clazz.isAnnotation();
   }

   public final boolean isRecord() {
      try {
         LayoutStateHolder methods = RecordMethodCache.methods;
         Boolean result = null;
         if (methods == null) {
            try {
               methods = new LayoutStateHolder(Class.class.getMethod("isSealed", null),
                     Class.class.getMethod("getPermittedSubclasses", null),
                     Class.class.getMethod("isRecord", null), Class.class.getMethod("getRecordComponents", null),
                     (byte) 10, false);
            } catch (NoSuchMethodException e) {
               methods = new LayoutStateHolder(null, null, null, null, (byte) 10, false);
            }
            RecordMethodCache.methods = methods;
         }
         // thirdValue holds isRecord, matching its position in the constructor call; when it is
         // null the result stays null and false is returned.
         Method check = (Method) methods.thirdValue;
         if (check != null) {
            result = (Boolean) check.invoke(this.clazz, null);
         }

         return result != null ? result : false;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Keeps the declared methods accepted by the SwitchFunction1 predicate built from this wrapper,
    * then maps each through MethodOrder.INSTANCE and collects the results.
    */
   public final List getDeclaredMethodList() {
      Method[] declaredMethods = this.clazz.getDeclaredMethods();

      return Sequences
            .toList(
                  new TransformedFlow(
                        new FilteredSequence(
                              ArrayUtils.iteratorOf(declaredMethods),
                              true,
                              new SwitchFunction1(this, (byte) 18)
                        ),
                        MethodOrder.INSTANCE
                  )
            );

   }

   @Override
   public boolean equals(final Object other) {
      if (other instanceof JavaClassWrapper) {
         final Class other2 = ((JavaClassWrapper)other).clazz;
         return this.clazz.equals(other2);
      }

      return false;
   }

   @Override
   public final AnnotationInstance resolveAnnotation(QualifiedName annotationFqName) {
      // Looks only at annotations declared directly on the class; getDeclaredAnnotations leaves
      // out inherited ones.
      Annotation[] declaredAnnotations = this.clazz.getDeclaredAnnotations();

      return declaredAnnotations != null ? JavaReflectUtils.resolveAnnotation(declaredAnnotations, annotationFqName) : null;

   }

   @Override
   public Collection getAnnotations() {
      Annotation[] declaredAnnotations = this.clazz.getDeclaredAnnotations();
      return declaredAnnotations != null ? (Collection) JavaReflectUtils.wrapAnnotations(declaredAnnotations) : (Collection)EmptyList.INSTANCE;
   }

   @Override
   public ArrayList getTypeParameters() {
      // One TypeVariableImpl per type parameter, in declaration order; a non-generic class gives
      // an empty list.
      final TypeVariable[] typeParams = this.clazz.getTypeParameters();
      ArrayList res = new ArrayList(typeParams.length);
      for (TypeVariable p : typeParams) {
         res.add(new TypeVariableImpl(p));
      }
      return res;
   }

   public final Identifier getSimpleName() {
      final Class cls = this.clazz;
      // getSimpleName returns an empty string for an anonymous class, so the name is derived from
      // getName through StringUtils.unqualified instead.
      if (cls.isAnonymousClass()) {
         return Identifier.of(StringUtils.unqualified(cls.getName()));
      } else {
         return Identifier.of(cls.getSimpleName());
      }
   }

   @Override
   public int hashCode() {
      return clazz.hashCode();
   }

   public final Class getJavaClass() {
      return this.clazz;
   }

   public final JavaClassWrapper getEnclosingClass() {
      // getDeclaringClass returns null for top-level, local and anonymous classes, so those give
      // null here.
      Class declaringClass = this.clazz.getDeclaringClass();
      return declaringClass != null ? new JavaClassWrapper(declaringClass) : null;

   }

   @Override
   public String toString() {
      // Produces text such as "unnamed.JavaClassWrapper: class java.lang.String", because
      // Class.toString prefixes the kind.
      return new StringBuilder(JavaClassWrapper.class.getName())
            .append(": ")
            .append(clazz)
            .toString();
   }

   public final List getDeclaredFieldList() {
      Field[] declaredFields = this.clazz.getDeclaredFields();

      return Sequences
            .toList(
                  new TransformedFlow(
                        new FilteredSequence(ArrayUtils.iteratorOf(declaredFields),
                                    false,
                                    MemberSyntheticCheck.INSTANCE),
                        FieldConstructorRef.INSTANCE
                  )
            );

   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast is unchecked and the original Throwable is thrown as is; the
      // method never returns normally.
      throw (T) thrown;
   }
}
