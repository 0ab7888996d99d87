/*
 * Lazily resolves the static members of a class. Name sets join the member index inherited from
 * LazyMemberScope with names that superclass scopes contribute, and member lookups gather
 * same-named candidates up the superclass chain before filtering them through
 * HeatmapUtils.resolveOverridesForStaticMembers. Enum classes also get synthesized values, valueOf
 * and entries members. jClass is the owner for all resolution, while classDescriptor.clazz is only
 * consulted to test for an enum.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class LazyClassMemberScope extends LazyMemberScope {
    public static final int DEFAULT_FLAGS = 0;
    public final JavaClassWrapper classDescriptor;
    /**
     * Owner passed to every override resolution and enum member factory, and returned as the
     * static scope.
     */
    public final AbstractClassifier jClass;

    public LazyClassMemberScope(SocketConnection c, JavaClassWrapper ownerDescriptor, AbstractClassifier jClass) {
        super(c, null);
        this.classDescriptor = ownerDescriptor;
        this.jClass = jClass;
    }

    /**
     * Collapses a kind-2 descriptor by flattening each overridden descriptor recursively; any
     * other kind is returned as is. Duplicates merge through a set and the one remaining element
     * is taken, so this relies on all overrides flattening to the same descriptor.
     */
    public static MemberDescriptor flatten(MemberDescriptor descriptor) {
        if (descriptor.getKind() != 2) {
            return descriptor;
        }
        Iterable iterable = (Iterable) descriptor.getOverriddenDescriptors();
        ArrayList list = new ArrayList(CollectionMath.collectionSizeOrDefault(iterable, 10));
        Iterator iter = iterable.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            list.add(flatten((MemberDescriptor) next));
        }
        return (MemberDescriptor) CollectionUtils.single(CollectionUtils.toList(CollectionUtils.toMutableSet(list)));
    }

    /**
     * Unions the method names from the member index, the variable names of the inherited scope
     * found for jClass (nothing when there is none) and, for enums, the values and valueOf names,
     * in a fresh mutable set.
     */
    @Override
    public final Set computeFunctionNames(ClassConstants kindFilter, Function1 nameFilter) {
        Set o0 = CollectionUtils.toMutableSet((Iterable) ((Registry2) this.memberIndex.invoke()).getMethodNames());
        AbstractClassifier ownerDescriptor = this.jClass;
        LazyClassMemberScope supertypes = UiHelpers.findInheritedScope(ownerDescriptor);
        Set staticNames;
        if (supertypes != null) {
            staticNames = supertypes.getVariableNames();
        } else {
            staticNames = null;
        }
        o0.addAll((Collection) (staticNames == null ? EmptySets.INSTANCE : staticNames));
        if (this.classDescriptor.clazz.isEnum()) {
            o0.addAll(BoundsUtils.setOf(new Identifier[]{SupertypeStep.ENUM_VALUES, SupertypeStep.ENUM_VALUE_OF}));
        }
        SocketConnection socketConnection = this.c;
        DefaultExtension extension = (DefaultExtension) (Extension) ((ClassDescriptorHolder) socketConnection.components).extension;
        ownerDescriptor.getClass();
        socketConnection.getClass();
        o0.addAll(new ArrayList());
        return o0;
    }

    @Override
    public final void recordLookup(Identifier name, ArrayList _out) {
        SocketConnection socketConnection = this.c;
        DefaultExtension extension = (DefaultExtension) (Extension) ((ClassDescriptorHolder) socketConnection.components).extension;
        this.jClass.getClass();
        socketConnection.getClass();
    }

    @Override
    public final Registry2 getConstructors() {
        return new ClassIndex(this.classDescriptor, ElementMapper.STATIC_MEMBERS);
    }

    /**
     * Contributes no classifiers, so every lookup yields null.
     */
    @Override
    public final NavigationContext getContributedClassifier(Identifier name, LookupLocation location) {
        return null;
    }

    @Override
    public final DeclarationDescriptor getStaticScope() {
        return this.jClass;
    }

    /** Static members take no dispatch receiver. */
    @Override
    public final ReceiverDescriptor getReceiver() {
        return null;
    }

    /**
     * Adds the inherited scope's members called name after resolving them against what result
     * already holds; with no inherited scope an empty set is resolved. An enum class then also
     * gets its synthesized values or valueOf method when name matches one.
     */
    @Override
    public final void addSuperMembers(LinkedHashSet result, Identifier name) {
        AbstractClassifier ownerDescriptor = this.jClass;
        LazyClassMemberScope supertypes = UiHelpers.findInheritedScope(ownerDescriptor);
        result.addAll(HeatmapUtils.resolveOverridesForStaticMembers(name,
                (Collection) (supertypes == null ? EmptySets.INSTANCE : CollectionUtils.toSet((Iterable) supertypes.collect(name, LookupLocation.WHEN_GET_SUPER_MEMBERS))),
                result, ownerDescriptor, OverridingUtil.INSTANCE));
        if (this.classDescriptor.clazz.isEnum()) {
            if (name.equals(SupertypeStep.ENUM_VALUES)) {
                result.add(EnumMembers.createValuesMethod(ownerDescriptor));
                return;
            }
            if (name.equals(SupertypeStep.ENUM_VALUE_OF)) {
                result.add(EnumMembers.createValueOfMethod(ownerDescriptor));
            }
        }
    }

    /**
     * Gathers every member called name along jClass's superclass chain, depth first, into an
     * insertion-ordered set, resolves overrides and appends the survivors to _out; an enum also
     * gets its entries property when asked for that name.
     */
    @Override
    public final void computeContributedDescriptors(Identifier name, ArrayList _out) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ScopeNameLookup nameFilter = new ScopeNameLookup(name, (byte) 1);
        AbstractClassifier ownerDescriptor = this.jClass;
        JavaClassUtils.depthFirstSearch(BoundsUtils.listOf(ownerDescriptor), Neighbors.SUPERCLASSES, new SubtreeCollector(ownerDescriptor, linkedHashSet, nameFilter));
        SocketConnection socketConnection = this.c;
        // When _out already holds members, all candidates are resolved in one call against them.
        if (!_out.isEmpty()) {
            _out.addAll(HeatmapUtils.resolveOverridesForStaticMembers(name, linkedHashSet, _out, ownerDescriptor, OverridingUtil.INSTANCE));
        } else {
            // Group candidates by their flattened descriptor before resolving overrides.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator iter = linkedHashSet.iterator();
            while (iter.hasNext()) {
                Object next = iter.next();
                // LinkedHashMap keeps the groups in the order their first candidate was seen.
                MemberDescriptor key = flatten((MemberDescriptor) next);
                Object obj = linkedHashMap.get(key);
                if (obj == null) {
                    obj = new ArrayList();
                    linkedHashMap.put(key, obj);
                }
                ((List) obj).add(next);
            }
            // Survivors are buffered and appended only after the loop, so every group is resolved
            // against the same, still empty, _out.
            ArrayList arrayList = new ArrayList();
            Iterator groups = linkedHashMap.values().iterator();
            while (groups.hasNext()) {
                CollectionUtils2.addAll(arrayList, HeatmapUtils.resolveOverridesForStaticMembers(name, (Collection) groups.next(), _out, ownerDescriptor, OverridingUtil.INSTANCE));
            }
            _out.addAll(arrayList);
        }
        if (this.classDescriptor.clazz.isEnum() && name.equals(SupertypeStep.ENUM_ENTRIES)) {
            ConstructorDescriptorBase fe = EnumMembers.createEntriesProperty(ownerDescriptor);
            // The entries factory may return null, and then nothing is added.
            if (fe != null) {
                _out.add(fe);
            }
        }
    }

    /**
     * Collects variable names: those in the member index, those found along the superclass chain,
     * and for an enum the entries name.
     */
    @Override
    public final Set computeNestedClassifierNames(ClassConstants kindFilter) {
        Set o0 = CollectionUtils.toMutableSet((Iterable) ((Registry2) this.memberIndex.invoke()).getFieldNames());
        ElementMapper anyName = ElementMapper.VARIABLE_NAMES;
        AbstractClassifier ownerDescriptor = this.jClass;
        JavaClassUtils.depthFirstSearch(BoundsUtils.listOf(ownerDescriptor), Neighbors.SUPERCLASSES, new SubtreeCollector(ownerDescriptor, o0, anyName));
        if (this.classDescriptor.clazz.isEnum()) {
            o0.add(SupertypeStep.ENUM_ENTRIES);
        }
        return o0;
    }
}
