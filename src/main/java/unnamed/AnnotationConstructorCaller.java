/*
 * Builds annotation instances from argument arrays, using the annotation's methods as its
 * parameters. The constructor computes three lists from the methods, all index-aligned with
 * parameterNames: generic return types, erased (possibly remapped) return types and default
 * values. call checks the argument count, resolves each argument against those lists, and raises
 * IllegalArgumentException on the first argument it cannot accept. Accepted values are then paired
 * with their names and handed to Features.newAnnotation.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class AnnotationConstructorCaller implements InvocableMember {
    public final Class annotationClass;
    public final ArrayList parameterNames;
    public final FilterAction callMode;
    public final List methods;
    public final ArrayList genericReturnTypes;
    public final ArrayList erasedReturnTypes;
    public final ArrayList defaultValues;

    /**
     * Creates a caller that constructs instances of an annotation class.
     *
     * @param annotationClass Java class of the annotation being constructed
     * @param parameterNames names of the annotation parameters
     * @param callMode whether the constructor is called positionally or by name
     * @param sourceType whether the annotation is defined in Java or Kotlin
     * @param methods the annotation methods, in the order in which parameters are enumerated
     */
    public AnnotationConstructorCaller(
            final Class annotationClass,
            final ArrayList parameterNames,
            final FilterAction callMode,
            final CallOrigin sourceType,
            final List methods) {
        this.annotationClass = annotationClass;
        this.parameterNames = parameterNames;
        this.callMode = callMode;
        this.methods = methods;
        // getClass forces a NullPointerException here when either argument is null.
        annotationClass.getClass();
        methods.getClass();

      // Each list is sized from the method list and filled in method order, so index i in any list
      // refers to parameter i.
      ArrayList genericReturnTypes = new ArrayList(CollectionMath.sizeOrDefault(methods, 10));
      Iterator iterator = methods.iterator();
      while (iterator.hasNext()) {
          genericReturnTypes.add(((Method) iterator.next()).getGenericReturnType());
      }
      this.genericReturnTypes = genericReturnTypes;
      ArrayList erasedReturnTypes = new ArrayList(CollectionMath.sizeOrDefault(this.methods, 10));
      for (Method method : (Iterable<Method>) this.methods) {
          Class returnType = method.getReturnType();
          returnType.getClass();
          // Class.isInstance is false for every primitive class, so a primitive return type
          // swapped for its mapped class lets boxed arguments pass the check in call.
          Class mappedType = (Class) ReflectionTypes.PRIMITIVE_TO_WRAPPER.get(returnType);
          if (mappedType != null) {
              returnType = mappedType;
          }

          erasedReturnTypes.add(returnType);
      }
      this.erasedReturnTypes = erasedReturnTypes;
      ArrayList defaultValues = new ArrayList(CollectionMath.sizeOrDefault(this.methods, 10));
      for (Method method : (Iterable<Method>) this.methods) {
          // Method.getDefaultValue gives null when the annotation member declares no default, so
          // such entries stay null.
          defaultValues.add(method.getDefaultValue());
      }
      this.defaultValues = defaultValues;
    // The check runs only for a positional call on a Java-sourced annotation, and fails when
    // ByteListUtils.filterByName over the names returns a non-empty list.
    if(this.callMode == FilterAction.POSITIONAL_CALL && sourceType == CallOrigin.JAVA) {
        if(!ByteListUtils.filterByName("value", this.parameterNames).isEmpty()) {
            JoinUtils.throwUnsupported("Positional call of a Java annotation constructor is allowed only if there are no parameters or one parameter named \"value\". This restriction exists because Java annotations (in contrast to Kotlin)do not impose any order on their arguments. Use KCallable#callBy instead.");
            throw null;
        }
    }
  }

  /**
   * Looks up one declared method per name, throwing NoSuchMethodException for a missing one, and
   * marks the source as Kotlin, so the Java positional check never runs here.
   */
  public AnnotationConstructorCaller(final Class clazz, ArrayList parameterNames, FilterAction callMode) throws  NoSuchMethodException {
      this(clazz, parameterNames, callMode, CallOrigin.KOTLIN, declaredMethods(clazz, parameterNames));
  }

    private static List declaredMethods(Class clazz, ArrayList parameterNames) throws  NoSuchMethodException {
        ArrayList methods = new ArrayList(CollectionMath.sizeOrDefault(parameterNames, 10));
        for (String name : (ArrayList<String>) parameterNames) {
            methods.add(clazz.getDeclaredMethod(name));
        }

        return methods;
    }

  @Override
  public Object call(Object[] args) {
    args.getClass();
    int arity = args.length;
    // The expected count is the number of annotation methods; for example, two methods and three
    // arguments go to throwArgumentCountMismatch(2, 3).
    if (this.genericReturnTypes.size() != arity) {
        CollectionFactory.throwArgumentCountMismatch(this.genericReturnTypes.size(), arity);
        return null;
    }

      ArrayList argsToCall = new ArrayList(args.length);
    int index = 0;

    for (Object arg : args) {
      int i = index++;
      Object value;
      // Only a by-name call treats a null argument as "use the default"; if that member has no
      // default, the value stays null and fails below.
      if (arg == null && callMode == FilterAction.CALL_BY_NAME) {
        value = this.defaultValues.get(i);
      } else {
          Class typeUpperBound = (Class) this.erasedReturnTypes.get(i);
        // Raw Class and Class[] arguments are always rejected. Class values must arrive as
        // KClass or KClass[], which are converted below.
        if (arg instanceof Class) {
          value = null;
        } else if (arg instanceof Class[]) {
          value = null;
        } else {
          // A KClass becomes its Java class, and a KClass[] becomes a Class[] of the same length,
          // before the type test.
          if (arg instanceof KClass) {
            arg = CollectionUtils3.javaClassOf((KClass) arg);
          } else if (arg instanceof KClass[]) {
            KClass[] classNames = (KClass[]) arg;
            ArrayList javaClasses = new ArrayList(classNames.length);
            for (KClass className : classNames) {
              javaClasses.add(CollectionUtils3.javaClassOf(className));
            }
            arg = javaClasses.toArray(new Class[0]);
          }

          // An argument of the wrong type becomes null, which routes it to the error below.
          value = typeUpperBound.isInstance(arg) ? arg : null;
        }
      }

      if (value == null) {
          String parameterName = (String) this.parameterNames.get(i);
          Class javaType = (Class) this.erasedReturnTypes.get(i);
          ReflectionFactory resolver = ReflectionHelper.factory;
          KClass kType;
          // Parameters typed Class or Class[] are reported under the KClass types, the forms
          // this method accepts.
          if (ObjectEquality.nullSafeEquals(javaType, Class.class)) {
            kType = resolver.getOrCreateKotlinClass(KClass.class);
          } else if (javaType.isArray() && ObjectEquality.nullSafeEquals(javaType.getComponentType(), Class.class)) {
            kType = resolver.getOrCreateKotlinClass(KClass[].class);
          } else {
            kType = resolver.getOrCreateKotlinClass(javaType);
          }

            String typeString;
            // When the type's qualified name matches that of Object[], the component type is
            // appended in angle brackets, so an array member is reported with its element type.
            if (ObjectEquality.nullSafeEquals(
                    kType.getQualifiedName(),
                    resolver.getOrCreateKotlinClass(Object[].class).getQualifiedName())) {
                String qualifiedName = kType.getQualifiedName();
                Class componentType = CollectionUtils3.javaClassOf(kType).getComponentType();
                componentType.getClass();
                typeString = qualifiedName + "<" + resolver.getOrCreateKotlinClass(componentType).getQualifiedName() + ">";
            } else {
                typeString = kType.getQualifiedName();
            }

            throw new IllegalArgumentException(
                    "Argument #" + i + " " + parameterName + " is not of the required type " + typeString);
        }

        argsToCall.add(value);
    }

    // Values and names are paired by position.
    Map arguments = Checks3.toMap(ByteListUtils.zip(argsToCall, this.parameterNames));
    return Features.newAnnotation(annotationClass, arguments, methods);
  }

  @Override
  public List getParameters() {
    // The generic return types serve as the parameter list, one per annotation method.
    return this.genericReturnTypes;
  }

  @Override
  public Type getReturnType() {
    return annotationClass;
  }

  @Override
  public Member getMember() {
    return null;
  }

  @Override
  public boolean isVarArgs() {
    return false;
  }
}
