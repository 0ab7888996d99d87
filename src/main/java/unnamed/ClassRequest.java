/*
 * Key for a class lookup in one of two forms: a ClassRef with its type parameter list, or an
 * Identifier name with an optional JavaClassWrapper. Each constructor fills one form and leaves
 * the other form's fields null. equals and hashCode choose the form by whether classId is null, so
 * instances can serve as hash map keys.
 */
package unnamed;

import java.util.List;

public final class ClassRequest {
    public final ClassRef classId;
    public final List typeParameters;
    /** The class ClassifierScope looks for by name, with its Java class when the caller has it. */
    public final Identifier name;
    public final JavaClassWrapper source;

    public ClassRequest(ClassRef classRef, List list) {
        // getClass throws NullPointerException on a null classRef; the same call guards name in
        // the other constructor.
        classRef.getClass();
        this.classId = classRef;
        this.typeParameters = list;
        this.name = null;
        this.source = null;
    }

    public ClassRequest(Identifier name, JavaClassWrapper source) {
        name.getClass();
        this.classId = null;
        this.typeParameters = null;
        this.name = name;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClassRequest)) {
            return false;
        }
        ClassRequest classRequest = (ClassRequest) obj;
        // A name-based request compares name and source; a null source matches only another null
        // source.
        if (this.classId == null) {
            return this.name.equals(classRequest.name) && ComposeParcelUtils.nullSafeEquals(this.source, classRequest.source);
        }
        return ComposeParcelUtils.nullSafeEquals(this.classId, classRequest.classId) && this.typeParameters.equals(classRequest.typeParameters);
    }

    public final ClassRef getClassId() {
        return this.classId;
    }

    @Override
    public final int hashCode() {
        // For example, a name hashing to 2 with a null source gives 62.
        if (this.classId == null) {
            return (this.name.hashCode() * 31) + (this.source == null ? 0 : this.source.hashCode());
        }
        return (this.classId.hashCode() * 31) + this.typeParameters.hashCode();
    }

    public final List getTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final String toString() {
        return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParameters + ")";
    }
}
