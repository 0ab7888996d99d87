package unnamed;

/**
 * The checks behind the Java visibilities (ModeFilter): package-private members are seen from the
 * same package; protected Java members from the same package or, as Kotlin protected members,
 * from subclasses.
 */
public final class VisibilityChecks {
    private VisibilityChecks() {
    }

    /** Whether what and from lie in packages with the same name. */
    public static boolean isVisible(HasVisibility what, DeclarationDescriptor from) {
        return isInSamePackage(what, from);
    }

    /** Same package, or else the protected rule for the receiver the member is reached through. */
    public static boolean isAccessible(FilterContext receiver, HasVisibility what, DeclarationDescriptor from) {
        if (isInSamePackage(what, from)) {
            return true;
        }
        return VisibilityKinds.PROTECTED.matches(receiver, what, from);
    }

    private static boolean isInSamePackage(DeclarationDescriptor first, DeclarationDescriptor second) {
        PackageFragmentNode firstPackage = packageOf(first);
        PackageFragmentNode secondPackage = packageOf(second);
        return firstPackage != null && secondPackage != null && firstPackage.getFqName().equals(secondPackage.getFqName());
    }

    private static PackageFragmentNode packageOf(DeclarationDescriptor descriptor) {
        DeclarationDescriptor current = descriptor;
        while (current != null) {
            if (current instanceof PackageFragmentNode) {
                return (PackageFragmentNode) current;
            }
            current = current.getContainingDeclaration();
        }
        return null;
    }
}
