package unnamed;

import io.github.xilinjia.krdb.internal.interop.realmcJNI;

/**
 * Builds the schema description of one property of a model class, as the companions' schemas
 * list them. The key stays the engine's invalid property key until a realm assigns one.
 */
public final class PropertyFactory {

    private PropertyFactory() {
    }

    /**
     * linkTarget is the element class of an object property, or null; the schema names it by its
     * simple class name. Flags follow PropertyInfo: 1 nullable, 2 list, 4 primary key.
     */
    public static PropertyInfo createProperty(String name, PropertyType2 type, RealmCollectionType collectionType, ClassifierInfo linkTarget, boolean isNullable, boolean isPrimaryKey) {
        int flags = 0;
        if (isNullable) {
            flags |= 1;
        }
        if (collectionType == RealmCollectionType.RLM_COLLECTION_TYPE_LIST) {
            flags |= 2;
        }
        if (isPrimaryKey) {
            flags |= 4;
        }
        String target = linkTarget != null ? linkTarget.getSimpleName() : "";
        return new PropertyInfo(name, "", type, collectionType, target, "", realmcJNI.RLM_INVALID_PROPERTY_KEY_get(), flags);
    }
}
