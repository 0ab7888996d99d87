package unnamed;

import java.util.Collections;

/**
 * The members every enum class gets without declaring them: values(), an array of its entries,
 * valueOf(value: String), the entry of that name, and the entries property. All are synthesized
 * (member kind 4), final and public, and owned by the enum class.
 */
public final class EnumMembers {
    /** Member kind of a synthesized member (DECLARATION 1, FAKE_OVERRIDE 2, DELEGATION 3, SYNTHESIZED 4). */
    public static final int SYNTHESIZED = 4;

    private EnumMembers() {
    }

    public static SimpleFunctionDescriptor createValuesMethod(AbstractClassifier enumClass) {
        SimpleFunctionDescriptor values = SimpleFunctionDescriptor.create((DeclarationDescriptor) enumClass, SupertypeStep.ENUM_VALUES,
                SYNTHESIZED, ProtoDefaults.defaultInstance);
        BuiltInsHolder builtIns = Descriptors.resolveReturnType((DeclarationDescriptor) enumClass);
        values.initialize(null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE,
                builtIns.arrayTypeOf(enumClass.getDefaultType()), ClassModifier.FINAL, VisibilityKinds.PUBLIC);
        return values;
    }

    public static SimpleFunctionDescriptor createValueOfMethod(AbstractClassifier enumClass) {
        SimpleFunctionDescriptor valueOf = SimpleFunctionDescriptor.create((DeclarationDescriptor) enumClass, SupertypeStep.ENUM_VALUE_OF,
                SYNTHESIZED, ProtoDefaults.defaultInstance);
        BuiltInsHolder builtIns = Descriptors.resolveReturnType((DeclarationDescriptor) enumClass);
        IndexedParameter value = new IndexedParameter(valueOf, null, 0, ValuePolicies.uncheckedErrors, Identifier.identifier("value"),
                builtIns.getStringType(), false, false, false, null, ProtoDefaults.defaultInstance);
        valueOf.initialize(null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, Collections.singletonList(value),
                enumClass.getDefaultType(), ClassModifier.FINAL, VisibilityKinds.PUBLIC);
        return valueOf;
    }

    /**
     * The entries property, an EnumEntries of the enum class, synthesized, final and public; null
     * when the module has no kotlin.enums.EnumEntries class.
     */
    public static ConstructorDescriptorBase createEntriesProperty(AbstractClassifier enumClass) {
        ClassRef entriesClassId = new ClassRef(new QualifiedName("kotlin.enums"), Identifier.identifier("EnumEntries"));
        AbstractClassifier entriesClass = ModuleClassLookup.findClassAcrossModuleDependencies(
                DescriptorContainers.containerOf((DeclarationDescriptor) enumClass), entriesClassId);
        if (entriesClass == null) {
            return null;
        }
        ConstructorDescriptorBase entries = ConstructorDescriptorBase.create((DeclarationDescriptor) enumClass, ClassModifier.FINAL,
                VisibilityKinds.PUBLIC, false, SupertypeStep.ENUM_ENTRIES, SYNTHESIZED, ProtoDefaults.defaultInstance);
        entries.initialize(EmptyObjectArrays.simpleType(Annotations2.EMPTY, entriesClass,
                Collections.singletonList(new ProjectedType(enumClass.getDefaultType()))), EmptyList.INSTANCE, null, null, EmptyList.INSTANCE);
        return entries;
    }
}
