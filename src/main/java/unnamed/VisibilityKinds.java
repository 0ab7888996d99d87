package unnamed;

/**
 * The visibilities of Kotlin declarations in the descriptor model, one class picked by kind:
 * 0 private, 1 private to this, 2 protected, 3 internal, 4 public, 5 local, 6 inherited,
 * 7 invisible fake (hidden). matches tells whether what can be seen from from.
 */
public final class VisibilityKinds extends EventFilter {
    public static final VisibilityKinds PRIVATE = new VisibilityKinds(PrivateVisibility.PRIVATE, (byte) 0);
    public static final VisibilityKinds PRIVATE_TO_THIS = new VisibilityKinds(PrivateToThisVisibility.PRIVATE_TO_THIS, (byte) 1);
    public static final VisibilityKinds PROTECTED = new VisibilityKinds(ProtectedVisibility.PROTECTED_LEVEL, (byte) 2);
    public static final VisibilityKinds INTERNAL = new VisibilityKinds(InternalScope.INTERNAL, (byte) 3);
    public static final VisibilityKinds PUBLIC = new VisibilityKinds(PublicVisibility.PUBLIC, (byte) 4);
    public static final VisibilityKinds LOCAL = new VisibilityKinds(LocalScope.LOCAL, (byte) 5);
    public static final VisibilityKinds INHERITED = new VisibilityKinds(InheritedMode.INHERITED, (byte) 6);
    /** A fake override of a member that cannot be seen: visible from nowhere. */
    public static final VisibilityKinds hidden = new VisibilityKinds(new NamedScope("invisible_fake", false) {
    }, (byte) 7);

    /** The visibility of every value parameter. */
    public static final VisibilityKinds parameterVisibility = LOCAL;

    public final byte kind;

    public VisibilityKinds(NamedScope source, byte kind) {
        super(source);
        this.kind = kind;
    }

    /**
     * receiver is the value the member is reached through; null means none is given, and the
     * check then ignores it.
     */
    @Override
    public final boolean matches(FilterContext receiver, HasVisibility what, DeclarationDescriptor from) {
        switch (this.kind) {
            case 0:
                return isPrivateVisible(what, from);
            case 1:
                // Without a receiver the member counts as reached through this; any other
                // receiver cannot be shown to be this.
                return isPrivateVisible(what, from) && receiver == null;
            case 2:
                return isProtectedVisible(receiver, what, from);
            case 3:
                return sameModule(what, from);
            case 4:
                return true;
            case 5:
                throw new IllegalStateException("This method shouldn't be invoked for LOCAL visibility");
            case 6:
                throw new IllegalStateException("This method shouldn't be invoked for INHERITED visibility");
            default:
                return false;
        }
    }

    /**
     * A private member is seen from inside the class (or package) that holds it; a member of a
     * companion belongs to the class around the companion.
     */
    private static boolean isPrivateVisible(DeclarationDescriptor what, DeclarationDescriptor from) {
        DeclarationDescriptor parent = what;
        while (parent != null) {
            parent = parent.getContainingDeclaration();
            if ((parent instanceof ResultData && !isCompanion(parent)) || parent instanceof PackageFragmentNode) {
                break;
            }
        }
        if (parent == null) {
            return false;
        }
        DeclarationDescriptor fromParent = from;
        while (fromParent != null) {
            if (parent == fromParent) {
                return true;
            }
            if (fromParent instanceof PackageFragmentNode) {
                return parent instanceof PackageFragmentNode
                        && ((PackageFragmentNode) parent).getFqName().equals(((PackageFragmentNode) fromParent).getFqName())
                        && sameModule(fromParent, parent);
            }
            fromParent = fromParent.getContainingDeclaration();
        }
        return false;
    }

    /**
     * A protected member is seen from its own class and its subclasses (and their nested
     * declarations).
     */
    private boolean isProtectedVisible(FilterContext receiver, HasVisibility what, DeclarationDescriptor from) {
        ResultData fromClass = classOf(from, false);
        if (fromClass == null) {
            return false;
        }
        ResultData whatClass = classOf(what, true);
        if (whatClass == null) {
            return false;
        }
        if (isSubclass(fromClass, whatClass)) {
            return true;
        }
        DeclarationDescriptor outer = ((DeclarationDescriptor) fromClass).getContainingDeclaration();
        return outer != null && matches(receiver, what, outer);
    }

    private static boolean isCompanion(DeclarationDescriptor descriptor) {
        return descriptor instanceof ClassNode && ((ClassNode) descriptor).kind() == ClassKind2.OBJECT
                && ((ClassNode) descriptor).isCompanionObject();
    }

    /** The nearest class around the declaration (or the declaration itself unless strict). */
    private static ResultData classOf(DeclarationDescriptor descriptor, boolean strict) {
        DeclarationDescriptor current = strict && descriptor != null ? descriptor.getContainingDeclaration() : descriptor;
        while (current != null) {
            if (current instanceof ResultData) {
                return (ResultData) current;
            }
            current = current.getContainingDeclaration();
        }
        return null;
    }

    /** Whether sub is superClass or has it among its supertypes, directly or further up. */
    private static boolean isSubclass(ResultData sub, ResultData superClass) {
        if (sub.equals(superClass)) {
            return true;
        }
        for (Object supertype : sub.getSupertypes()) {
            Object classifier = BuiltInsHolder.classifierOf((Element2) supertype);
            if (classifier instanceof ResultData && isSubclass((ResultData) classifier, superClass)) {
                return true;
            }
        }
        return false;
    }

    /** Whether both declarations belong to the same module. */
    private static boolean sameModule(DeclarationDescriptor first, DeclarationDescriptor second) {
        DataRepository firstModule = moduleOf(first);
        DataRepository secondModule = moduleOf(second);
        return firstModule == null ? secondModule == null : firstModule.equals(secondModule);
    }

    private static DataRepository moduleOf(DeclarationDescriptor descriptor) {
        DeclarationDescriptor current = descriptor;
        while (current != null) {
            if (current instanceof DataRepository) {
                return (DataRepository) current;
            }
            current = current.getContainingDeclaration();
        }
        return null;
    }
}
