package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Works out, for one name, which members a class declares over the ones its supertypes give it:
 * each declared member is bound to the inherited members it overrides, and the inherited members
 * that nothing overrides become fake overrides in the class (one per group of inherited members
 * that override each other). Two members override each other when they are both functions or
 * both properties of the same name, with the same type parameter count, the same extension
 * receiver presence and the same value parameter types (compared by type constructor, a type
 * parameter matching the type parameter at the same index). Members that don't match are
 * unrelated (no conflict is reported: return types may narrow in an override).
 */
public final class OverridingUtil implements OverrideResolver {
    public static final OverridingUtil INSTANCE = new OverridingUtil();

    private OverridingUtil() {
    }

    @Override
    public void resolve(Identifier name, Collection membersFromSupertypes, Collection membersFromCurrent, AbstractClassifier current, OverrideCollector collector) {
        resolveOverrides(name, membersFromSupertypes, membersFromCurrent, current, collector);
    }

    public void resolveOverrides(Identifier name, Collection fromSupertypes, Collection declared, AbstractClassifier current, Features strategy) {
        LinkedHashSet notOverridden = new LinkedHashSet(fromSupertypes);
        for (Object fromCurrent : declared) {
            ChainableCollection member = (ChainableCollection) fromCurrent;
            ArrayList overridden = new ArrayList();
            for (Object fromSupertype : fromSupertypes) {
                ChainableCollection inherited = (ChainableCollection) fromSupertype;
                if (isOverridable(inherited, member)) {
                    overridden.add(inherited);
                }
            }
            if (!overridden.isEmpty()) {
                bindOverridden(member, overridden);
                notOverridden.removeAll(overridden);
            }
        }
        // The inherited members nothing declared overrides, grouped with the ones they override.
        while (!notOverridden.isEmpty()) {
            Iterator iterator = notOverridden.iterator();
            ChainableCollection first = (ChainableCollection) iterator.next();
            iterator.remove();
            ArrayList group = new ArrayList();
            group.add(first);
            while (iterator.hasNext()) {
                ChainableCollection other = (ChainableCollection) iterator.next();
                if (isOverridable(first, other) && isOverridable(other, first)) {
                    group.add(other);
                    iterator.remove();
                }
            }
            ChainableCollection fakeOverride = createFakeOverride(first, current);
            if (fakeOverride != null) {
                bindOverridden(fakeOverride, group);
                strategy.addEntry(fakeOverride);
            }
        }
    }

    /** True when sub can override superMember (see the class comment). */
    public static boolean isOverridable(ChainableCollection superMember, ChainableCollection sub) {
        if ((superMember instanceof FunctionSymbol) != (sub instanceof FunctionSymbol)) {
            return false;
        }
        if (!superMember.getName().equals(sub.getName())) {
            return false;
        }
        return sameSignature(superMember, sub);
    }

    private static boolean sameSignature(ChainableCollection a, ChainableCollection b) {
        if (a.getTypeParameters().size() != b.getTypeParameters().size()) {
            return false;
        }
        TypeRef receiverA = a.extensionReceiverType();
        TypeRef receiverB = b.extensionReceiverType();
        if ((receiverA == null) != (receiverB == null)) {
            return false;
        }
        if (receiverA != null && !sameType(receiverA, receiverB)) {
            return false;
        }
        List parametersA = a.valueParameters();
        List parametersB = b.valueParameters();
        if (parametersA.size() != parametersB.size()) {
            return false;
        }
        for (int i = 0; i < parametersA.size(); i++) {
            if (!sameType(((ParameterSpec) parametersA.get(i)).getType(), ((ParameterSpec) parametersB.get(i)).getType())) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameType(TypeRef a, TypeRef b) {
        if (a == null || b == null) {
            return a == b;
        }
        MethodDescriptor constructorA = ((Element2) a).getConstructor();
        MethodDescriptor constructorB = ((Element2) b).getConstructor();
        if (constructorA.equals(constructorB)) {
            return true;
        }
        NavigationContext classifierA = constructorA.getVisibility();
        NavigationContext classifierB = constructorB.getVisibility();
        return classifierA instanceof TypeVariableDescriptor && classifierB instanceof TypeVariableDescriptor
                && ((TypeVariableDescriptor) classifierA).getIndex() == ((TypeVariableDescriptor) classifierB).getIndex();
    }

    private static void bindOverridden(ChainableCollection member, Collection overridden) {
        if (member instanceof BaseFunctionDescriptor) {
            ((BaseFunctionDescriptor) member).setOverriddenDescriptors(overridden);
        } else if (member instanceof ConstructorDescriptorBase) {
            ((ConstructorDescriptorBase) member).addAll(overridden);
        }
    }

    /** The inherited member copied into current as a fake override (kind 2), same modality and visibility. */
    private static ChainableCollection createFakeOverride(ChainableCollection inherited, AbstractClassifier current) {
        if (inherited instanceof BaseFunctionDescriptor) {
            return ((BaseFunctionDescriptor) inherited).copyTo(current, inherited.modality(), inherited.getVisibility());
        }
        if (inherited instanceof ConstructorDescriptorBase) {
            ConstructorDescriptorBase property = (ConstructorDescriptorBase) inherited;
            ConstructorDescriptorBase copy = property.copyWith(current, property.modality(), property.getVisibility(), null, 2, property.getName());
            copy.initialize(property.type, property.getTypeParameters(), property.dispatchReceiver, property.extensionReceiver, property.contextReceivers());
            return copy;
        }
        return null;
    }
}
