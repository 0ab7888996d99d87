/*
 * An immutable value identifying an object by class key, object key, version and path. Equality
 * covers all four fields.
 */
package unnamed;

@SuppressWarnings(value = {"unused"})
public final class ObjectIdentifier {
    public final long classKey;
    public final long objectKey;
    public final VersionId versionId;
    public final String path;

    public ObjectIdentifier(long classKey, long objectKey, VersionId versionId, String path) {
        this.classKey = classKey;
        this.objectKey = objectKey;
        this.versionId = versionId;
        this.path = path;
    }

    public final long getObjectKey() {
        return this.objectKey;
    }

    public final VersionId getVersionId() {
        return this.versionId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ObjectIdentifier)) return false;
        object = (ObjectIdentifier) object;
        // Both keys are compared as plain longs before the two reference fields are checked.
        if (this.classKey != ((ObjectIdentifier) object).classKey) return false;
        if (this.objectKey != ((ObjectIdentifier) object).objectKey) return false;
        if (!ObjectUtils.areEqual(this.versionId, ((ObjectIdentifier) object).versionId)) return false;
        if (!ObjectUtils.areEqual(this.path, ((ObjectIdentifier) object).path)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from classKey's hash times 31. mixLong is then called, with 31, first on
        // objectKey and then on versionId.version, and path's hash is added last. A null versionId
        // or path makes hashCode throw a NullPointerException.
        int combined = HashUtils.mixLong(HashUtils.mixLong(Long.hashCode(this.classKey) * 31, 31, this.objectKey), 31, this.versionId.version);
        return this.path.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The pieces are appended in the order classKey, objectKey, versionId, path. classKey goes
        // through ClassKey3's formatter and objectKey through concatWithLong with an
        // ObjectKey(key= prefix.
        return HashUtils.concatBuilder("RealmObjectIdentifier(classKey=", ClassKey3.toStringImpl(this.classKey), ", objectKey=",
                CommonUtils3.concatWithLong("ObjectKey(key=", ")", this.objectKey), ", versionId=").append(this.versionId)
                .append(", path=").append(this.path).append(")").toString();
    }
}
