/*
 * Builds type adapters for types annotated with JsonAdapter. create reads the annotation from the
 * raw type and passes it to createAdapter. createAdapter instantiates the annotation's class
 * through the constructor source and turns the instance into a TypeAdapter according to its kind.
 * When cacheable, factories are cached per raw type, and the annotation's nullSafe flag decides
 * whether the result is wrapped.
 */
package unnamed;

import com.google.gson.annotations.JsonAdapter;

import java.util.concurrent.ConcurrentHashMap;

public final class JsonAnnotationAdapterFactory implements SessionFactory {
    public static final UnusedFactory defaultFactory = new UnusedFactory(0);
    public static final UnusedFactory fallbackFactory = new UnusedFactory(0);
    public final ConcurrentHashMap adapterCache = new ConcurrentHashMap();
    public final ConnectivityMonitor constructorConstructor;

    public JsonAnnotationAdapterFactory(ConnectivityMonitor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public final TypeAdapter create(ClientConfig gson, SessionOptions typeToken) {
        JsonAdapter annotation = (JsonAdapter) typeToken.rawType.getAnnotation(JsonAdapter.class);
        // A type without the annotation gets null, leaving it to other factories.
        if (annotation == null) {
            return null;
        }
        return createAdapter(this.constructorConstructor, gson, typeToken, annotation, true);
    }

    public final TypeAdapter createAdapter(ConnectivityMonitor constructors, ClientConfig gson, SessionOptions typeToken,
            JsonAdapter annotation, boolean cacheable) {
        TypeAdapter typeAdapter;
        // The annotation's class is wrapped in a SessionOptions, and getObjectConstructor is
        // called with true. provide then creates the instance.
        Object instance = constructors.getObjectConstructor(new SessionOptions(annotation.value()), true).provide();
        boolean nullSafe = annotation.nullSafe();
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter) instance;
        } else if (instance instanceof SessionFactory) {
            SessionFactory typeAdapterFactory = (SessionFactory) instance;
            if (cacheable) {
                // putIfAbsent returns the factory already stored for this raw type. It returns
                // null when this instance was just stored, and the new instance is then used.
                // Either way, concurrent callers end up with the first factory stored.
                typeAdapterFactory = (SessionFactory) this.adapterCache.putIfAbsent(typeToken.rawType, typeAdapterFactory);
                if (typeAdapterFactory == null) {
                    typeAdapterFactory = (SessionFactory) instance;
                }
            }
            typeAdapter = typeAdapterFactory.create(gson, typeToken);
        } else {
            if (!(instance instanceof SerializerBase)) {
                ErrorUtils.fail("Invalid attempt to bind an instance of ", instance.getClass().getName(),
                        " as a @JsonAdapter for ", ExecutorHelper.typeToString(typeToken.type),
                        ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
                return null;
            }
            // cacheable picks between defaultFactory and fallbackFactory, both of which are built
            // with 0.
            UnusedFactory factory = cacheable ? defaultFactory : fallbackFactory;
            SerializerTypeAdapter serializerAdapter = new SerializerTypeAdapter((SerializerBase) instance, gson, typeToken,
                    factory, nullSafe);
            // SerializerTypeAdapter has already received nullSafe, so the flag is cleared here to
            // avoid a second toNullSafe wrap.
            nullSafe = false;
            typeAdapter = serializerAdapter;
        }
        // A null adapter is returned unchanged. Otherwise the adapter is wrapped only when
        // nullSafe is still set.
        return (typeAdapter == null || !nullSafe) ? typeAdapter : typeAdapter.toNullSafe();
    }
}
