/*
 * Turns cinterop class info and its property list into property descriptors. Each property's type
 * ordinal picks a CoreType, and its collection ordinal picks a value, list, set or map descriptor.
 * Each result is wrapped in a RealmPropertyImpl, and then the first primary-key property is looked
 * up. Equality, hashing and toString use only the two constructor inputs, not anything derived
 * from them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RealmClassImpl {
    public final ClassInfo cinteropClass;
    public final List cinteropProperties;
    public final String className;

    public RealmClassImpl(ClassInfo cinteropClass, List cinteropProperties) {
        this.cinteropClass = cinteropClass;
        this.cinteropProperties = cinteropProperties;
        this.className = cinteropClass.name;

        ArrayList<RealmPropertyImpl> properties =
                new ArrayList<>(Iterables.sizeOrDefault(cinteropProperties, 10));
        // The list is raw, so each element is cast to PropertyInfo; any other element type throws
        // ClassCastException.
        Iterator iterator = cinteropProperties.iterator();
        while (iterator.hasNext()) {
            PropertyInfo propertyInfo = (PropertyInfo) iterator.next();
            RealmCollectionType collectionType = propertyInfo.collectionType;
            boolean isNullable = propertyInfo.isNullable;
            PropertyType2 cinteropPropertyType = propertyInfo.type;
            CoreType storageType;
            // The mapping relies on PropertyType2's declaration order, so reordering its constants
            // changes the result silently. Ordinals 8 and 9 both map to OBJECT.
            switch (cinteropPropertyType.ordinal()) {
                case 0:
                    storageType = CoreType.INT;
                    break;
                case 1:
                    storageType = CoreType.BOOL;
                    break;
                case 2:
                    storageType = CoreType.STRING;
                    break;
                case 3:
                    storageType = CoreType.BINARY;
                    break;
                case 4:
                    storageType = CoreType.ANY;
                    break;
                case 5:
                    storageType = CoreType.TIMESTAMP;
                    break;
                case 6:
                    storageType = CoreType.FLOAT;
                    break;
                case 7:
                    storageType = CoreType.DOUBLE;
                    break;
                case 8:
                    storageType = CoreType.OBJECT;
                    break;
                case 9:
                    storageType = CoreType.OBJECT;
                    break;
                case 10:
                    storageType = CoreType.DECIMAL128;
                    break;
                case 11:
                    storageType = CoreType.OBJECT_ID;
                    break;
                case 12:
                    storageType = CoreType.UUID;
                    break;
                default:
                    // If raise returns normally, throw null still throws a NullPointerException,
                    // so storageType is never read unassigned.
                    Failures.raise(cinteropPropertyType, "Unknown storage type: ");
                    throw null;
            }
            PropertyTypeDescriptor type;
            // Ordinal 0 is a single value carrying its nullable, indexed, primary-key and list
            // flags. Ordinal 1 is a list with its linking-objects flag, 2 is a set and 3 is a map.
            switch (collectionType.ordinal()) {
                case 0:
                    type = new ValuePropertyType(
                            storageType,
                            propertyInfo.isNullable,
                            propertyInfo.isIndexed,
                            propertyInfo.isPrimaryKey,
                            propertyInfo.isList);
                    break;
                case 1:
                    type = new ListPropertyType(storageType, isNullable, propertyInfo.isLinkingObjects);
                    break;
                case 2:
                    type = new SetPropertyType(storageType, isNullable);
                    break;
                case 3:
                    type = new MapPropertyType(storageType, isNullable);
                    break;
                default:
                    Failures.raise(collectionType, "Unsupported type ");
                    throw null;
            }
            RealmPropertyImpl property = new RealmPropertyImpl();
            property.name = propertyInfo.name;
            property.type = type;
            // Each switch branch above builds one of these four types, so this guard fires only if
            // a branch produces some other descriptor.
            if (!(type instanceof ValuePropertyType)
                    && !(type instanceof ListPropertyType)
                    && !(type instanceof SetPropertyType)
                    && !(type instanceof MapPropertyType)) {
                DispatchHelper.throwNoWhenBranchMatched();
                throw null;
            }
            properties.add(property);
        }

        // First value property flagged as primary key
        RealmPropertyImpl primaryKeyProperty = null;
        // Properties are checked in input order: with two flagged keys only the first is taken,
        // and with none the result stays null.
        for (RealmPropertyImpl property : properties) {
            if (property.type instanceof ValuePropertyType && ((ValuePropertyType) property.type).isPrimaryKey) {
                primaryKeyProperty = property;
                break;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealmClassImpl)) {
            return false;
        }
        RealmClassImpl that = (RealmClassImpl) other;
        // List equality compares elements in order, so the same properties in another order make
        // the instances unequal.
        return cinteropClass.equals(that.cinteropClass) && cinteropProperties.equals(that.cinteropProperties);
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals, which keeps equal instances hashing alike.
        return cinteropProperties.hashCode() + cinteropClass.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "RealmClassImpl(cinteropClass=" + cinteropClass + ", cinteropProperties=" + cinteropProperties + ")";
    }
}
