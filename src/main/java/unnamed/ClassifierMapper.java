package unnamed;

import io.github.xilinjia.krdb.dynamic.DynamicMutableRealmObject;

/**
 * Reduces a value's class to the class the realm stores it as (the classifiers of CoreType): a
 * timestamp to RealmInstantType, a UUID to RealmUuid, a RealmAny to ActionMessage and any dynamic
 * realm object to SourceBase. Every other class stays as it is.
 */
public final class ClassifierMapper {
    private ClassifierMapper() {
    }

    public static ClassifierInfo toStorageClassifier(ClassifierInfo clazz) {
        ClassRegistry classifiers = AdapterFactory.factory;
        if (clazz.equals(classifiers.classifierOf(RealmInstant.class))) {
            return CoreType.TIMESTAMP.classifier;
        }
        if (clazz.equals(classifiers.classifierOf(RealmUuidImpl.class))) {
            return CoreType.UUID.classifier;
        }
        if (clazz.equals(classifiers.classifierOf(RealmAnyValue.class))) {
            return CoreType.ANY.classifier;
        }
        if (clazz.equals(classifiers.classifierOf(DynamicObject.class))
                || clazz.equals(classifiers.classifierOf(DynamicMutableRealmObject.class))
                || clazz.equals(classifiers.classifierOf(UnmanagedDynamicObject.class))
                || clazz.equals(classifiers.classifierOf(DynamicObjectProxy.class))
                || clazz.equals(classifiers.classifierOf(MutableDynamicProxy.class))) {
            return CoreType.OBJECT.classifier;
        }
        return clazz;
    }
}
