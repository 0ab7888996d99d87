/*
 * Member lookup by name for a LazyMemberScope, choosing one of four computations by its kind byte.
 * Kind 0 returns visible declared methods. Kind 1 returns a property built from a field, or null.
 * Kind 2 returns methods after clashing JVM descriptors are resolved and super members are added.
 * Any other kind gathers properties for the name. Kinds 0 and 1 defer to the scope's mainScope
 * when one is set, so only a scope without one reads its member index directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DescriptorSelector implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases and any other value takes the
     * default.
     */
    public final byte kind;
    public final LazyMemberScope holder;

    public DescriptorSelector(LazyMemberScope componentHolder, byte b) {
        this.kind = b;
        this.holder = componentHolder;
    }

    @Override
    public final Object invoke(Object identifier) {
        byte b = this.kind;
        LazyMemberScope componentHolder = this.holder;
        Identifier name = (Identifier) identifier;
        switch (b) {
            case 0: {
                LazyMemberScope parent = (LazyMemberScope) componentHolder.mainScope;
                Collection collection;
                // With a main scope present, its declaredMethods function answers for this name.
                if (parent != null) {
                    collection = (Collection) parent.declaredMethods.invoke(name);
                } else {
                    ArrayList list = new ArrayList<>();
                    // Otherwise, each method the member index finds under this name is resolved
                    // and kept only if isVisible accepts the result. The kept list goes to
                    // recordLookup before it is returned.
                    for (MethodElement method : (Collection<MethodElement>) ((Registry2) componentHolder.memberIndex.invoke()).findMethods(name)) {
                        MethodNode resolved = componentHolder.resolveMethod(method);
                        if (componentHolder.isVisible(resolved)) {
                            Object classHolder = componentHolder.c.components;
                            list.add(resolved);
                        }
                    }
                    componentHolder.recordLookup(name, list);
                    collection = list;
                }
                return collection;
            }
            case 1: {
                LazyMemberScope parent = (LazyMemberScope) componentHolder.mainScope;
                PropertyNode property;
                if (parent != null) {
                    property = (PropertyNode) parent.descriptorProvider.invoke(name);
                } else {
                    FieldElement field = ((Registry2) componentHolder.memberIndex.invoke()).findField(name);
                    // A missing or excluded field gives null, so no property is created.
                    if (field != null && !field.isExcluded()) {
                        ValueHolder result = new ValueHolder();
                        // Mutability follows the field: a non-final field becomes a mutable
                        // property. The factory's last flag is true only for a field that is both
                        // final and static.
                        boolean mutable = !field.isFinal();
                        SocketConnection owner = componentHolder.c;
                        AnnotationSet annotations = AnnotationResolver.resolve(owner, field);
                        FieldProperty created = PropertyFactory.create(componentHolder.getStaticScope(), annotations,
                                VisibilityMapper.map(field.getVisibility()), mutable, field.getName(),
                                SourceElements.of(field), field.isFinal() && field.isStatic());
                        result.value = created;
                        // The property is initialized with nulls first; its type is attached only
                        // after resolution below.
                        created.initialize(null, null, null, null);
                        // The field's type is resolved with common-usage attributes. It is then
                        // set with empty type parameter lists and the scope's receiver.
                        DelegateNode type = ((TypeResolver) owner.typeResolver).resolve(field.getType(),
                                TypeAttributesFactory.create(TypeUsage.COMMON, false, null, 7));
                        if ((BuiltInsHolder.isPrimitiveType(type) || BuiltInsHolder.isStringType(type)) && field.isFinal()) {
                            field.isStatic();
                        }
                        FieldProperty typed = (FieldProperty) result.value;
                        ReceiverDescriptor receiver = componentHolder.getReceiver();
                        typed.setType(type, EmptyList.INSTANCE, receiver, null, EmptyList.INSTANCE);
                        DeclarationDescriptor container = componentHolder.getStaticScope();
                        if (container instanceof AbstractClassifier) {
                            FieldProperty current = (FieldProperty) result.value;
                            result.value = current;
                        }
                        Object current = result.value;
                        ValueDeclaration declaration = (ValueDeclaration) current;
                        DelegateNode propertyType = ((FieldProperty) current).getType();
                        // Read-only values of constant-compatible types get a lazily computed initializer
                        if (!declaration.isMutable() && !ErrorTypeChecks.isErrorType(propertyType)) {
                            // Inline-class and primitive types keep needsInitializer true. Other
                            // types qualify only if they equal String, Number or Any, or are
                            // unsigned. For example, a final String field gets an initializer
                            // while a final List field does not.
                            boolean needsInitializer = true;
                            if (!InlineClassChecks.isInlineClassType(propertyType)) {
                                BuiltInsHolder builtIns = Descriptors.resolveReturnType(declaration);
                                if (!BuiltInsHolder.isPrimitiveType(propertyType)) {
                                    TypeEquality equality = TypeCheckers.DEFAULT;
                                    needsInitializer = equality.equalTypes(builtIns.getStringType(), propertyType)
                                            || equality.equalTypes(builtIns.getBuiltInClass("Number").getCamera(), propertyType)
                                            || equality.equalTypes(builtIns.getAnyType(), propertyType)
                                            || UnsignedTypeChecks.isUnsignedType(propertyType);
                                }
                            }
                            // The thunk captures the scope, the field and the result holder, with
                            // kind 2.
                            if (needsInitializer) {
                                ((FieldProperty) result.value).setInitializer(null, new InitializerThunk(componentHolder, field, result, (byte) 2));
                            }
                        }
                        property = (PropertyNode) result.value;
                    } else {
                        property = null;
                    }
                }
                return property;
            }
            case 2: {
                // Kind 2 starts from this scope's own declared methods. The LinkedHashSet drops
                // duplicates and keeps lookup order.
                LinkedHashSet set = new LinkedHashSet<>((Collection) componentHolder.declaredMethods.invoke(name));
                LinkedHashMap map = new LinkedHashMap<>();
                Iterator iterator = set.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Methods are grouped by JVM descriptor, so methods with the same erased
                    // signature land in one list.
                    String signature = JvmSignatures.computeJvmDescriptor((ChainableCollection) element, false);
                    Object group = map.get(signature);
                    if (group == null) {
                        group = new ArrayList<>();
                        map.put(signature, group);
                    }
                    ((List) group).add(element);
                }
                for (List group : (Collection<List>) map.values()) {
                    // A group of one needs no choice. A larger group, such as two methods sharing
                    // one descriptor, is replaced in the set by what selectMostSpecific picks,
                    // which moves those entries to the end of the iteration order.
                    if (group.size() != 1) {
                        Collection selected = OverrideFilter.selectMostSpecific(group, SelectorFunctions.IDENTITY);
                        set.removeAll(group);
                        set.addAll(selected);
                    }
                }
                // Super-type members are added only after clash resolution, so they take no part
                // in the grouping above.
                componentHolder.addSuperMembers(set, name);
                SocketConnection owner = componentHolder.c;
                // The final set passes through the platform's mapAnnotations and is returned as an
                // immutable copy.
                return CollectionCopies.immutableCopy(((KrdbPlatform) ((ClassDescriptorHolder) owner.components).platform).mapAnnotations(owner, set));
            }
            default: {
                // Default kind: starts with the descriptorProvider result if one exists, then lets
                // computeContributedDescriptors add more for this name.
                ArrayList arrayList = new ArrayList<>();
                Object found = componentHolder.descriptorProvider.invoke(name);
                if (found != null) {
                    arrayList.add(found);
                }
                componentHolder.computeContributedDescriptors(name, arrayList);
                DeclarationDescriptor container = componentHolder.getStaticScope();
                List result;
                // Annotation-class containers skip the platform mapAnnotations step; every other
                // container goes through it.
                if (DescriptorChecks.isKind(container, ClassKind2.ANNOTATION_CLASS)) {
                    result = CollectionCopies.immutableCopy(arrayList);
                } else {
                    SocketConnection owner = componentHolder.c;
                    result = CollectionCopies.immutableCopy(((KrdbPlatform) ((ClassDescriptorHolder) owner.components).platform).mapAnnotations(owner, arrayList));
                }
                return result;
            }
        }
    }
}
