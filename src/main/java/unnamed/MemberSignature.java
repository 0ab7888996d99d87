/*
 * Holds a member's class internal name, name, parameter string and return type, and builds a
 * descriptor string from them once at construction. Equality and hashing use those four parts but
 * not descriptor, so two signatures with equal parts are equal and hash alike.
 */
package unnamed;

/***
 * Stores the name and signature of a class member.
 */
public final class MemberSignature {
    public final Identifier name;
    public final String className;
    public final String parameters;
    public final String returnType;
    public final String descriptor;

    @Override
    public final int hashCode() {
        // Combines the four hashes with multiplier 31, using the same fields as equals.
        int result = this.className.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.parameters.hashCode();
        return result * 31 + this.returnType.hashCode();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MemberSignature) {
            final MemberSignature signature = (MemberSignature) other;
            return className.equals(signature.className)
                    && ComposeParcelUtils.nullSafeEquals(name, signature.name)
                    && parameters.equals(signature.parameters)
                    && returnType.equals(signature.returnType);
        }
        return false;
    }

    @Override
    public final String toString() {
        return "NameAndSignature(classInternalName=" + className
                + ", name=" + name + ", parameters=" + parameters
                + ", returnType=" + returnType + ')';
    }

    public MemberSignature(String className, Identifier name, String parameters, String returnType) {
        super();
        // Null name is rejected here by the NullPointerException from getClass().
        name.getClass();
        this.className = className;
        this.name = name;
        this.parameters = parameters;
        this.returnType = returnType;
        // If name's string form is get, with parameters I, return type Ljava/lang/Object; and
        // class java/util/List, descriptor becomes java/util/List.get(I)Ljava/lang/Object;.
        final String signature = name + "(" + this.parameters + ")" + this.returnType;
        this.descriptor = new StringBuilder(className).append('.').append(signature).toString();
    }
}
