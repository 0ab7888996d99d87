package unnamed;

/**
 * Attributes of the decoded metadata models read from their flags (the declaration flags of the
 * metadata: bit 0 annotations, bits 1-3 visibility, bits 4-5 modality; for a class bits 6-8 the
 * kind, then inner, data, external, expect, value, fun interface, enum entries). Each boolean
 * attribute is a delegate read with the property it stands for.
 */
public final class Registry {
    /**
     * The delegated properties of the class attributes, at the indices their readers use (the
     * first seven belong to attributes read elsewhere and are not made here).
     */
    public static final PropertyRef[] flagProperties = {
            null, null, null, null, null, null, null,
            new PropertyReference(ClassModel.class, "visibility", "getVisibility(Lkotlin/metadata/KmClass;)Lkotlin/metadata/Visibility;", 1),
            new PropertyReference(ClassModel.class, "modality", "getModality(Lkotlin/metadata/KmClass;)Lkotlin/metadata/Modality;", 1),
            new PropertyReference(ClassModel.class, "kind", "getKind(Lkotlin/metadata/KmClass;)Lkotlin/metadata/ClassKind;", 1),
            new PropertyReference(ClassModel.class, "isInner", "isInner(Lkotlin/metadata/KmClass;)Z", 1),
            new PropertyReference(ClassModel.class, "isData", "isData(Lkotlin/metadata/KmClass;)Z", 1),
            new PropertyReference(ClassModel.class, "isExternal", "isExternal(Lkotlin/metadata/KmClass;)Z", 1),
            new PropertyReference(ClassModel.class, "isExpect", "isExpect(Lkotlin/metadata/KmClass;)Z", 1),
            new PropertyReference(ClassModel.class, "isValue", "isValue(Lkotlin/metadata/KmClass;)Z", 1),
            new PropertyReference(ClassModel.class, "isFunInterface", "isFunInterface(Lkotlin/metadata/KmClass;)Z", 1),
            new PropertyReference(ClassModel.class, "hasEnumEntries", "getHasEnumEntries(Lkotlin/metadata/KmClass;)Z", 1)
    };

    /**
     * The delegated properties of all the attributes, at the indices their readers use: 34 a
     * property's modality, 41 whether a property is delegated, 52 whether a type parameter is
     * reified, 54 whether a value parameter declares a default value (the others are read elsewhere
     * and not made here).
     */
    public static final ClassifierType[] classifiers = new ClassifierType[55];

    static {
        classifiers[34] = new PropertyReference2(Registry.class, "modality", "getModality(Lkotlin/metadata/KmProperty;)Lkotlin/metadata/Modality;", 1);
        classifiers[41] = new PropertyReference2(Registry.class, "isDelegated", "isDelegated(Lkotlin/metadata/KmProperty;)Z", 1);
        classifiers[52] = new PropertyReference2(Registry.class, "isReified", "isReified(Lkotlin/metadata/KmTypeParameter;)Z", 1);
        classifiers[54] = new PropertyReference2(Registry.class, "declaresDefaultValue", "getDeclaresDefaultValue(Lkotlin/metadata/KmValueParameter;)Z", 1);
    }

    /** The boolean attributes read with classifiers[41], classifiers[52] and classifiers[54]. */
    public static final FlagChecker checker = new FlagChecker();

    /** A property's modality: bits 4-5 of its flags. */
    public static final ConstraintScope lookup = new ConstraintScope(4, 2, Modality.values());

    /** A property's visibility: bits 1-3 of its flags (INTERNAL 0, PRIVATE 1, PROTECTED 2, PUBLIC 3, PRIVATE_TO_THIS 4, LOCAL 5). */
    public static int resolveVisibility(FlagDescriptor property) {
        return (property.position >> 1) & 7;
    }

    /**
     * The delegated properties of a property accessor's attributes, at the indices their readers
     * use: 44 visibility, 45 modality, 47 isExternal, 48 isInline (the others are read elsewhere
     * and not made here).
     */
    public static final ClassifierType[] keys = new ClassifierType[49];

    static {
        keys[44] = new PropertyReference2(Registry.class, "visibility", "getVisibility(Lkotlin/metadata/KmPropertyAccessorAttributes;)Lkotlin/metadata/Visibility;", 1);
        keys[45] = new PropertyReference2(Registry.class, "modality", "getModality(Lkotlin/metadata/KmPropertyAccessorAttributes;)Lkotlin/metadata/Modality;", 1);
        keys[47] = new PropertyReference2(Registry.class, "isExternal", "isExternal(Lkotlin/metadata/KmPropertyAccessorAttributes;)Z", 1);
        keys[48] = new PropertyReference2(Registry.class, "isInline", "isInline(Lkotlin/metadata/KmPropertyAccessorAttributes;)Z", 1);
    }

    /** A property accessor's modality: bits 4-5 of its flags, as a property's. */
    public static final ConstraintScope containerClasses = new ConstraintScope(4, 2, Modality.values());
    /** A property accessor that is external (bit 7 of its flags) or inline (bit 8). */
    public static final AccessorFlag externalFlags = new AccessorFlag(7);
    public static final AccessorFlag inlineFlags = new AccessorFlag(8);

    /** A property accessor's visibility: bits 1-3 of its flags, numbered as a property's. */
    public static int resolveVisibility(BooleanFlagDelegate accessor) {
        return (accessor.flags >> 1) & 7;
    }

    /** An inner class (it holds its outer instance). */
    public static final ClassFlag innerFlag = new ClassFlag(9);
    /** A value (inline) class. */
    public static final ClassFlag inlineFlag = new ClassFlag(13);

    private Registry() {
    }

    /** The emoji configuration's metadata loader (made by ContinuationInterceptorHelper.loadRegistry). */
    public MetadataRepoLoader loader;

    public Registry(MetadataRepoLoader loader) {
        this.loader = loader;
    }

    /**
     * The kind of a class from bits 6-8 of its flags: class, interface, enum class, enum entry,
     * annotation class, object, companion object (an object too); null for a kind not known.
     */
    public static ClassKind2 kindOf(ClassModel model) {
        switch ((model.flags >> 6) & 7) {
            case 0:
                return ClassKind2.CLASS;
            case 1:
                return ClassKind2.INTERFACE;
            case 2:
                return ClassKind2.ENUM_CLASS;
            case 3:
                return ClassKind2.ENUM_ENTRY;
            case 4:
                return ClassKind2.ANNOTATION_CLASS;
            case 5:
            case 6:
                return ClassKind2.OBJECT;
            default:
                return null;
        }
    }

    /** One bit of a property accessor's flags. */
    public static final class AccessorFlag {
        public final int bit;

        public AccessorFlag(int bit) {
            this.bit = bit;
        }

        public boolean contains(ClassifierType property, BooleanFlagDelegate accessor) {
            return (accessor.flags & (1 << this.bit)) != 0;
        }
    }

    /** One bit of a class's flags. */
    public static final class ClassFlag {
        public final int bit;

        public ClassFlag(int bit) {
            this.bit = bit;
        }

        public boolean getValue(PropertyRef property, ClassModel model) {
            return (model.flags & (1 << this.bit)) != 0;
        }
    }
}
