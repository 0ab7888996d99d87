package unnamed;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the companion of a model class: the ClassMetadata that describes its schema. A class
 * without one (a primitive element type, String, RealmAnyValue) has no companion.
 */
public final class CompanionRegistry {
    private static final Map<String, Object> COMPANIONS = new ConcurrentHashMap<>();
    // Stands for "looked up, none" in COMPANIONS, which takes no null values.
    private static final Object NONE = new Object();

    private CompanionRegistry() {
    }

    public static ClassMetadata findCompanion(ClassifierInfo classifier) {
        String name = classifier.getQualifiedName();
        if (name == null) {
            return null;
        }
        Object companion = COMPANIONS.computeIfAbsent(name, CompanionRegistry::lookup);
        return companion == NONE ? null : (ClassMetadata) companion;
    }

    /** As findCompanion, but a class without a companion is an error. */
    public static ClassMetadata requireCompanion(ClassifierInfo classifier) {
        ClassMetadata companion = findCompanion(classifier);
        if (companion == null) {
            throw new IllegalStateException("Couldn't find companion for " + classifier.getQualifiedName());
        }
        return companion;
    }

    // Kotlin keeps a class's companion object in its public static field "Companion".
    private static Object lookup(String className) {
        try {
            Class<?> cls = Class.forName(className, true, CompanionRegistry.class.getClassLoader());
            Field field = cls.getField("Companion");
            Object companion = field.get(null);
            return companion instanceof ClassMetadata ? companion : NONE;
        } catch (ReflectiveOperationException | LinkageError e) {
            return NONE;
        }
    }
}
