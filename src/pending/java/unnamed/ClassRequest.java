package unnamed;

import java.util.List;

public final class ClassRequest {
    public final ClassRef classId;
    public final List typeParameters;

    /**
     * classRef must not be null. A null list is accepted, but equals and hashCode then throw.
     */
    public ClassRequest(ClassRef classRef, List list) {
        classRef.getClass();
        this.classId = classRef;
        this.typeParameters = list;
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
        // Equality uses classId and typeParameters, the same two fields that hashCode combines.
        return ComposeParcelUtils.nullSafeEquals(this.classId, classRequest.classId) && this.typeParameters.equals(classRequest.typeParameters);
    }

    public final ClassRef getClassId() {
        return this.classId;
    }

    @Override
    public final int hashCode() {
        return (this.classId.hashCode() * 31) + this.typeParameters.hashCode();
    }

    public final List getTypeParameters() {
        return this.typeParameters;
    }

    @Override
    public final String toString() {
        // Despite its label, this prints the list itself rather than its size.
        return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParameters + ")";
    }
}
