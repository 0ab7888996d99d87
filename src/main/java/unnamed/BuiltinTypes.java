/*
 * Builds shared type descriptors once, at class load, through AdapterFactory's factory: Object as
 * both non-null and nullable, Cloneable, Serializable, and a declared node for Unit. Three of them
 * have getters; serializableType and unitClassInfo are reached through their public fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;

import kotlin.Unit;

public abstract class BuiltinTypes {
    public static final ListHolder2 objectType;
    public static final ListHolder2 nullableObjectType;
    public static final ListHolder2 cloneableType;
    public static final ListHolder2 serializableType;
    public static final DeclaredTypeNode unitClassInfo;

    static {
        ClassRegistry factory = AdapterFactory.factory;
        objectType = factory.createType(factory.classifierOf(Object.class), Collections.emptyList(), false);
        // This differs from objectType only in the last argument, the nullable flag; both have an
        // empty argument list.
        nullableObjectType = factory.createType(factory.classifierOf(Object.class), Collections.emptyList(), true);
        cloneableType = factory.createType(factory.classifierOf(Cloneable.class), Collections.emptyList(), false);
        serializableType = factory.createType(factory.classifierOf(Serializable.class), Collections.emptyList(), false);
        ClassifierInfo unitClass = factory.classifierOf(Unit.class);
        LazyValueSupplier voidClass = LazyValueSupplier.VOID_CLASS;
        EmptyList empty = EmptyList.INSTANCE;
        // Unit gets a full DeclaredTypeNode built from empty lists, false flags, null slots and
        // the VOID_CLASS supplier.
        unitClassInfo = new DeclaredTypeNode(unitClass, empty, false, empty, null, false, false, false, null, voidClass);
    }

    public static ListHolder2 getObjectType() {
        return objectType;
    }

    public static ListHolder2 getNullableObjectType() {
        return nullableObjectType;
    }

    public static ListHolder2 getCloneableType() {
        return cloneableType;
    }
}
