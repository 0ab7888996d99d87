/*
 * Type adapter factory that builds Collection adapters when kind is 0 and Map adapters for any
 * other kind. It resolves the element, key and value types against the requested type and looks up
 * an adapter for each through the config. Each adapter is wrapped in a RuntimeTypeAdapter and
 * paired with an object constructor from the monitor.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

public final class CollectionMapTypeFactory
implements SessionFactory {
    public final byte kind;
    public final ConnectivityMonitor gson;

    public CollectionMapTypeFactory(ConnectivityMonitor monitor, byte b) {
        this.kind = b;
        this.gson = monitor;
    }

    @Override
    public final TypeAdapter create(ClientConfig config, SessionOptions options) {
        byte kind = this.kind;
        ConnectivityMonitor monitor = this.gson;
        Type elementType = Object.class;
        TypeAdapter adapter = null;
        // Each branch returns null when the raw type is not a Collection or a Map, respectively.
        switch (kind) {
            case 0: {
                Type declaredType = options.type;
                Class<Collection> collectionClass = Collection.class;
                Class rawType = options.rawType;
                if (collectionClass.isAssignableFrom(rawType)) {
                    // For List<String>, the resolved Collection supertype is parameterized and the
                    // element type becomes String. A raw ArrayList leaves the element type as
                    // Object.
                    Type collectionType = ExecutorHelper.getSupertype(declaredType, rawType, Collection.class);
                    if (collectionType instanceof ParameterizedType) {
                        elementType = ((ParameterizedType) collectionType).getActualTypeArguments()[0];
                    }
                    TypeAdapter elementAdapter = config.getAdapter(new SessionOptions<>(elementType));
                    RuntimeTypeAdapter wrapped = new RuntimeTypeAdapter(config, elementAdapter, elementType);
                    ValueProvider3 constructor = monitor.getObjectConstructor(options, false);
                    adapter = new CollectionTypeAdapter(wrapped, constructor);
                }
                return adapter;
            }
            default: {
                Type declaredType = options.type;
                Class<Map> mapClass = Map.class;
                Class rawType = options.rawType;
                if (mapClass.isAssignableFrom(rawType)) {
                    Type[] typeArguments;
                    // Properties gets String keys and values here, since its Map supertype is
                    // parameterized with Object.
                    if (Properties.class.isAssignableFrom(rawType)) {
                        typeArguments = new Type[]{String.class, String.class};
                    } else {
                        Type mapType = ExecutorHelper.getSupertype(declaredType, rawType, Map.class);
                        if (mapType instanceof ParameterizedType) {
                            typeArguments = ((ParameterizedType) mapType).getActualTypeArguments();
                        } else {
                            // Raw maps fall back to Object keys and values.
                            typeArguments = new Type[]{Object.class, Object.class};
                        }
                    }
                    Type keyType = typeArguments[0];
                    Type valueType = typeArguments[1];
                    // Boolean keys use the fixed boolean adapter instead of the config lookup; all
                    // other key types use the lookup.
                    TypeAdapter keyAdapter = keyType != boolean.class && keyType != Boolean.class
                            ? config.getAdapter(new SessionOptions<>(keyType)) : JsonTypeAdapters.booleanTypeAdapter;
                    RuntimeTypeAdapter keyWrapper = new RuntimeTypeAdapter(config, keyAdapter, keyType);
                    TypeAdapter valueAdapter = config.getAdapter(new SessionOptions<>(valueType));
                    RuntimeTypeAdapter valueWrapper = new RuntimeTypeAdapter(config, valueAdapter, valueType);
                    ValueProvider3 constructor = monitor.getObjectConstructor(options, false);
                    // The map adapter receives this factory as well as the key and value wrappers.
                    adapter = new MapTypeAdapter(this, keyWrapper, valueWrapper, constructor);
                }
                return adapter;
            }
        }
    }
}
