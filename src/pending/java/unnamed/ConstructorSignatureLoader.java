/*
 * Lazily builds the list of constructor descriptors for a class model, along the path chosen by
 * the mode byte that the constructor sets. Mode 0 reflects over the declared constructors, drops
 * synthetic ones and builds a ClassConstructorDescriptorImpl for each with resolved value
 * parameters, visibility and type parameters. It may then add a constructor built from the class's
 * components. When the list is still empty and the class is an annotation, it synthesizes a
 * constructor from the annotation's members. The list is then passed through the platform's
 * process step. Mode 1 returns a copy of a new empty list.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ConstructorSignatureLoader implements Function0 {
    /**
     * 0 selects the reflection path and 1 the empty-list path; only the constructors set it.
     */
    public final byte mode;
    public final EnumSource descriptor;
    /**
     * This is the parent context; mode 0 takes a separate owner context from the descriptor for
     * per-constructor work.
     */
    public final SocketConnection context;

    /**
     * Passing the context first selects mode 1; the other argument order selects mode 0.
     */
    public ConstructorSignatureLoader(SocketConnection context, EnumSource descriptor) {
        this.mode = 1;
        this.context = context;
        this.descriptor = descriptor;
    }

    public ConstructorSignatureLoader(EnumSource descriptor, SocketConnection context) {
        this.mode = 0;
        this.descriptor = descriptor;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        List arrayList;
        SocketConnection parentContext = this.context;
        switch (this.mode) {
            // The casts and null checks here still run, so a wrong components type or a null owner
            // throws, but the result is always a copy of an empty list.
            case 1:
                Extension globalExtension = (Extension) ((ClassDescriptorHolder) parentContext.components).extension;
                AbstractClassifier classifier = this.descriptor.owner;
                DefaultExtension extension = (DefaultExtension) globalExtension;
                classifier.getClass();
                parentContext.getClass();
                return CollectionUtils.copyToList(new ArrayList());
            default:
                // This empty collection is used as the annotations of the component and annotation
                // constructors, and of their parameters.
                EmptyCollection emptyCollection = ValuePolicies.uncheckedErrors;
                EnumSource source = this.descriptor;
                JavaClassWrapper javaClass = source.javaClass;
                SocketConnection ownerContext = source.context;
                AbstractClassifier owner = source.owner;
                // getDeclaredConstructors covers every visibility but no inherited constructors;
                // the filter keeps those for which MemberSyntheticCheck is false, and
                // CONSTRUCTOR_REF wraps each as a ReflectConstructor.
                Constructor<?>[] declaredConstructors = javaClass.clazz.getDeclaredConstructors();
                declaredConstructors.getClass();
                IteratorProvider constructorSequence = ArrayUtils.asSequence(declaredConstructors);
                FilteredSequence nonSyntheticConstructors = new FilteredSequence(constructorSequence, false, MemberSyntheticCheck.INSTANCE);
                Collection constructors = SequenceUtils.toList(new TransformedFlow(nonSyntheticConstructors, ConstructorFunction.CONSTRUCTOR_REF));
                ArrayList list = new ArrayList(constructors.size());
                Iterator it = constructors.iterator();
                while (it.hasNext()) {
                    ReflectConstructor constructor = (ReflectConstructor) it.next();
                    // Each reflected constructor becomes a descriptor owned by the class, with
                    // annotations resolved in the owner's context and its own source element.
                    ClassConstructorDescriptorImpl constructorModel = new ClassConstructorDescriptorImpl(owner, null, BlendModeNames.resolveAnnotations(ownerContext, constructor), false, 1, SessionConfigSerializer.sourceElementOf(constructor));
                    int size = owner.declaredTypeParameters().size();
                    Lazy lazyValue = (Lazy) ownerContext.lazyValue;
                    ClassDescriptorHolder components = (ClassDescriptorHolder) ownerContext.components;
                    // Each constructor gets a child SocketConnection that shares components and
                    // lazyValue with the owner's context but carries a RealmSetImpl built for this
                    // constructor and the owner's type-parameter count.
                    RealmSetImpl realmSet = new RealmSetImpl(ownerContext, constructorModel, constructor, size);
                    SocketConnection parameterContext = new SocketConnection(components, realmSet, lazyValue);
                    Constructor<?> member = constructor.member;
                    Type[] genericParameterTypes = member.getGenericParameterTypes();
                    genericParameterTypes.getClass();
                    // With no generic parameter types, the parameter list is empty and the
                    // alignment below is skipped; null marks that parameters still need building.
                    List valueParameters = genericParameterTypes.length == 0 ? EmptyList.INSTANCE : null;
                    if (valueParameters == null) {
                        Class<?> declaringClass = member.getDeclaringClass();
                        // Inner classes get the outer instance as an extra leading parameter
                        if (declaringClass.getDeclaringClass() != null && !Modifier.isStatic(declaringClass.getModifiers())) {
                            // Dropping index 0 removes the outer-instance type, e.g. types [Outer,
                            // String] become [String].
                            genericParameterTypes = (Type[]) ArrayUtils.copyOfRange(1, genericParameterTypes.length, genericParameterTypes);
                        }
                        Annotation[][] parameterAnnotations = member.getParameterAnnotations();
                        // Every remaining type needs an annotation row; with fewer rows the
                        // mismatch is reported through ErrorHandler.fail and the whole loader
                        // returns null.
                        if (parameterAnnotations.length < genericParameterTypes.length) {
                            ErrorHandler.fail(member, "Illegal generic signature: ");
                            return null;
                        }
                        // Surplus annotation rows are cut from the front so the last rows line up
                        // with the types, e.g. 3 rows and 2 types keep rows 1 and 2.
                        if (parameterAnnotations.length > genericParameterTypes.length) {
                            parameterAnnotations = (Annotation[][]) ArrayUtils.copyOfRange(parameterAnnotations.length - genericParameterTypes.length, parameterAnnotations.length, parameterAnnotations);
                        }
                        valueParameters = constructor.buildValueParameters(genericParameterTypes, parameterAnnotations, member.isVarArgs());
                    }
                    // Value parameters are resolved in the per-constructor context; the result
                    // also says whether names were synthesized, which is stored on the descriptor
                    // below.
                    ParameterResolution resolution = LazyMemberScope.resolveParameters(parameterContext, constructorModel, valueParameters);
                    List ownerTypeParameters = owner.declaredTypeParameters();
                    ownerTypeParameters.getClass();
                    ArrayList typeParameters = constructor.getTypeParameters();
                    ArrayList resolvedTypeParameters = new ArrayList(CollectionMath.sizeOrDefault(typeParameters, 10));
                    Iterator it2 = typeParameters.iterator();
                    while (it2.hasNext()) {
                        ReflectTypeParameter typeParameter = (ReflectTypeParameter) it2.next();
                        TypeVariableDescriptor typeVariable = ((TypeParameterResolver) parameterContext.typeParameterResolver).resolve(typeParameter);
                        typeVariable.getClass();
                        resolvedTypeParameters.add(typeVariable);
                    }
                    // The class's type parameters come first and the constructor's own follow,
                    // each resolved through the per-constructor resolver; a null resolution throws
                    // at getClass.
                    ArrayList allTypeParameters = CollectionUtils.plus(ownerTypeParameters, resolvedTypeParameters);
                    constructorModel.initialize((List) resolution.parameters, ErrorReporter2.toVisibility(constructor.getJavaVisibility()), allTypeParameters);
                    constructorModel.hasStableParameterNames = false;
                    constructorModel.hasSynthesizedParameterNames = resolution.hasSynthesizedNames;
                    // Every constructor descriptor returns the owner's default type.
                    constructorModel.returnType = owner.getDefaultType();
                    list.add(constructorModel);
                }
                // Classes that report components get one extra constructor whose parameters are
                // the components in order, each typed through the owner's resolver and named after
                // its component.
                boolean hasComponents = javaClass.hasComponents();
                Class<?> javaClazz = javaClass.clazz;
                CommonSupertypeMode supertypeMode = CommonSupertypeMode.COMMON;
                if (hasComponents) {
                    Object components = ownerContext.components;
                    ClassConstructorDescriptorImpl componentConstructor = new ClassConstructorDescriptorImpl(owner, null, emptyCollection, true, 1, SessionConfigSerializer.sourceElementOf(javaClass));
                    ArrayList classComponents = javaClass.getComponents();
                    ArrayList parameters = new ArrayList(classComponents.size());
                    JavaTypeAttributes attributes = UiHelpers.create$default(supertypeMode, false, null, 6);
                    Iterator it3 = classComponents.iterator();
                    int index = 0;
                    while (it3.hasNext()) {
                        ReflectComponent component = (ReflectComponent) it3.next();
                        Element2 componentType = ((ByteBufferSource) ownerContext.typeResolver).resolveType(component.getComponentType(), attributes);
                        // Positions come from the running index, e.g. components x and y become
                        // parameters 0 and 1.
                        parameters.add(new IndexedParameter(componentConstructor, null, index, emptyCollection, component.getComponentName(), componentType, false, false, false, null, SessionConfigSerializer.sourceElementOf(component)));
                        index++;
                    }
                    componentConstructor.hasSynthesizedParameterNames = false;
                    EventFilter visibility = owner.getVisibility();
                    visibility.getClass();
                    // A REPLACED owner visibility is swapped for REPLACEMENT before the
                    // constructor is initialized; the annotation constructor below does the same.
                    if (visibility.equals(VisibilityConstants.REPLACED)) {
                        visibility = VisibilityConstants.REPLACEMENT;
                        visibility.getClass();
                    }
                    componentConstructor.initialize(parameters, visibility);
                    componentConstructor.hasStableParameterNames = false;
                    componentConstructor.returnType = owner.getDefaultType();
                    // Compared without the return type, like the existing entries, so the
                    // duplicate check compares like with like.
                    String signature = JvmSignatures.computeJvmDescriptor(componentConstructor, false);
                    boolean isEmpty = list.isEmpty();

                    // Added only when no constructor with the same signature exists yet
                    if (!isEmpty) {
                        Iterator it4 = list.iterator();
                        while (true) {
                            if (it4.hasNext()) {
                                // A match ends the scan without adding, so a declared constructor
                                // with the same descriptor is kept and the component one is
                                // dropped.
                                if (JvmSignatures.computeJvmDescriptor((ChainableCollection) it4.next(), false).equals(signature)) {
                                    break;
                                }
                            } else {
                                list.add(componentConstructor);
                                Object connection = parentContext.components;
                                break;
                            }
                        }
                    } else {
                        list.add(componentConstructor);
                        Object connection = parentContext.components;
                    }
                }
                DefaultExtension syntheticParts = (DefaultExtension) (Extension) ((ClassDescriptorHolder) parentContext.components).extension;
                owner.getClass();
                parentContext.getClass();
                // The platform's process step receives parentContext and the final list, and its
                // output is copied into the returned list.
                KrdbPlatform platform = (KrdbPlatform) ((ClassDescriptorHolder) parentContext.components).platform;
                List result;
                // Only a class with no constructor at all reaches the fallback; for a
                // non-annotation class, annotationConstructor stays null and listOfNotNull gives
                // an empty list.
                if (list.isEmpty()) {
                    boolean isAnnotation = javaClazz.isAnnotation();
                    javaClazz.isInterface();
                    ClassConstructorDescriptorImpl annotationConstructor = null;
                    if (isAnnotation) {
                        Object components = ownerContext.components;
                        ByteBufferSource typeResolver = (ByteBufferSource) ownerContext.typeResolver;
                        annotationConstructor = new ClassConstructorDescriptorImpl(owner, null, emptyCollection, true, 1, SessionConfigSerializer.sourceElementOf(javaClass));
                        if (isAnnotation) {
                            List methods = javaClass.getMethods();
                            ArrayList parameters = new ArrayList(methods.size());
                            arrayList = parameters;

                            JavaTypeAttributes attributes = UiHelpers.create$default(supertypeMode, true, null, 6);
                            ArrayList defaultMembers = new ArrayList();
                            ArrayList otherMembers = new ArrayList();
                            // Members named ArgumentNames.VALUE are separated from the rest so
                            // such a member can become parameter 0.
                            for (Object obj : methods) {
                                if (ComposeParcelUtils.nullSafeEquals(((JavaMember) obj).getMemberName(), ArgumentNames.VALUE)) {
                                    defaultMembers.add(obj);
                                } else {
                                    otherMembers.add(obj);
                                }
                            }
                            defaultMembers.size();
                            // The VALUE member is used only when exactly one exists; with several,
                            // none becomes parameter 0 and none is added later, since all of them
                            // sit in defaultMembers.
                            JavaMethodMember valueMember = (JavaMethodMember) CollectionUtils.singleOrNull(defaultMembers);
                            if (valueMember != null) {
                                AnnotationContainer returnType = valueMember.getReturnType();
                                // An array-typed value member passes both the resolved array type
                                // and its resolved element type; any other type passes its
                                // resolved type and null.
                                TypePair types = returnType instanceof ArrayTypeImpl
                                        ? new TypePair(typeResolver.resolveArrayType((ArrayTypeImpl) returnType, attributes, true), typeResolver.resolveType(((ArrayTypeImpl) returnType).componentType, attributes)) : new TypePair(typeResolver.resolveType(returnType, attributes), null);
                                source.addValueParameter(parameters, annotationConstructor, 0, valueMember, (Element2) types.first, (Element2) types.second);
                            }
                            // The other members follow the optional VALUE slot in the order
                            // getMethods returned them, e.g. VALUE, a, b get positions 0, 1, 2,
                            // and without VALUE, a and b get 0 and 1.
                            int offset = valueMember != null ? 1 : 0;
                            int position = 0;
                            for (Object obj2 : otherMembers) {
                                source.addValueParameter(parameters, annotationConstructor, position + offset, (JavaMember) obj2, typeResolver.resolveType(((JavaMethodMember) obj2).getReturnType(), attributes), null);
                                position++;
                            }
                        } else {
                            arrayList = Collections.EMPTY_LIST;
                        }
                        annotationConstructor.hasSynthesizedParameterNames = false;
                        EventFilter visibility2 = owner.getVisibility();
                        visibility2.getClass();
                        if (visibility2.equals(VisibilityConstants.REPLACED)) {
                            visibility2 = VisibilityConstants.REPLACEMENT;
                            visibility2.getClass();
                        }
                        annotationConstructor.initialize(arrayList, visibility2);
                        // Unlike the reflected and component constructors, the annotation
                        // constructor is marked as having stable parameter names.
                        annotationConstructor.hasStableParameterNames = true;
                        annotationConstructor.returnType = owner.getDefaultType();
                    }

                    // listOfNotNull turns a missing annotation constructor into an empty list
                    // instead of a list holding null.
                    result = kotlin.collections.CollectionsKt.listOfNotNull(annotationConstructor);
                } else {
                    result = list;
                }
                return CollectionUtils.toList(platform.process(parentContext, result));
        }
    }
}
