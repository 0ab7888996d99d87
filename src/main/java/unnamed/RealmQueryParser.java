/*
 * Parses a query string against one model class in the native realm. The class name comes from the
 * companion registry and the class key from the realm's core config. The varargs are converted
 * into native query arguments held in a scoped holder, and the JNI parser is called. The resulting
 * pointer is wrapped, with the class key, realm and service registry, in a QueryBuilder. An
 * IndexOutOfBoundsException from parsing surfaces as IllegalArgumentException.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.NativePointer;
import io.github.xilinjia.krdb.internal.interop.realm_query_arg_t;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

public interface RealmQueryParser extends ClientFactory {
    NativeRealm getRealm();

    default QueryBuilder parseQuery(ClassifierInfo clazz, String query, Object... args) {
        // Throws NullPointerException right away when clazz is null.
        clazz.getClass();
        // Requires the implementer to be a MapObjectManager whose owner is an
        // AndroidKeysetBuilder, otherwise a ClassCastException is thrown.
        CanvasDelegate svcRegistry = (CanvasDelegate) ((AndroidKeysetBuilder) ((MapObjectManager) this).owner).configManager;
        String tableName = CompanionRegistry.requireCompanion(clazz).getClassName();
        NativeRealm realm = getRealm();
        // Fails inside requireClass when the realm schema has no class under this name.
        long classKey = getRealm().getCoreConfig().requireClass(tableName).classKey;
        realm.getClass();
        svcRegistry.getClass();
        // native memory for the converted query arguments, released after parsing
        FlexibleHolder scope = new FlexibleHolder((byte) 1);
        QueryArgs queryArgs = QueryArgConverter.convertQueryArgs(scope, args);
        LongPointerWrapper queryPtr;
        try {
            NativePointer realmPointer = realm.getNativePointer();
            realmPointer.getClass();
            long realmPtr = ((LongPointerWrapper) realmPointer).getPtr$io_github_xilinjia_krdb_cinterop_release();
            long argCount = queryArgs.count;
            realm_query_arg_t argList = queryArgs.args;
            int interopStatus = RealmConstants.state;
            long parsedQuery = realmcJNI.realm_query_parse(realmPtr, classKey, query, argCount, argList.swigCPtr, argList);
            queryPtr = new LongPointerWrapper<>(parsedQuery, false, 2, null);
        } catch (IndexOutOfBoundsException e) {
            String message = e.getMessage();
            Throwable cause = e.getCause();
            throw new IllegalArgumentException(message, cause);
        }
        scope.cleanupValues();
        return new QueryBuilder(classKey, svcRegistry, clazz, realm, queryPtr);
    }
}
