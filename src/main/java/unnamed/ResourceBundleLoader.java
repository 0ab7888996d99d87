/*
 * Builds a LoadedBundle by opening one resource per name in NumberType.BUILT_INS_PACKAGE_FQ_NAMES
 * through ResourceLocator.loadResource. Each stream that is found becomes a ResourceEntry, and
 * names with no resource are skipped. Once the bundle exists, a ClientOptions context is built
 * around it and bound to every entry, so each entry's context refers to the bundle that holds it.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ResourceBundleLoader implements DefaultsContract {
    /**
     * Created once per loader and reused by every load call.
     */
    public final ResourceLocator resourceLocator;

    public ResourceBundleLoader() {
        resourceLocator = new ResourceLocator();
    }

    public final LoadedBundle load(LockBasedStorageManager locks, DataRepository scriptWorkerFactory,
            Iterable userHooks, AccessChecker platformToolLauncher, ElementFinder pathService, boolean existingLauncherTools) {

        // These calls check the four arguments for null, while locks is passed through unchecked.
        scriptWorkerFactory.getClass();
        userHooks.getClass();
        platformToolLauncher.getClass();
        pathService.getClass();

        Set numberTypes = NumberType.BUILT_INS_PACKAGE_FQ_NAMES;
        // A reference to resourceLocator.loadResource. Invoking it with a path string yields an
        // InputStream or null.
        FunctionReferenceAdapter functionReference = new FunctionReferenceAdapter(1, resourceLocator, ResourceLocator.class,
                "loadResource", "loadResource(Ljava/lang/String;)Ljava/io/InputStream;",
                0, (byte) 3);
        numberTypes.getClass();

        Iterable iterableNumberTypes = (Iterable) numberTypes;

        ArrayList resourceEntries = new ArrayList();
        Iterator iterator = iterableNumberTypes.iterator();

        while (iterator.hasNext()) {
            QualifiedName name = (QualifiedName) iterator.next();
            BuiltInsPaths.INSTANCE.getClass();

            // The path comes from BuiltInsPaths.builtInsFilePath. A null stream produces no entry
            // for that name.
            InputStream resource = (InputStream) functionReference.invoke(BuiltInsPaths.builtInsFilePath(name));
            ResourceEntry createEntry = resource != null
                ? ResourceEntry.create(name, locks, scriptWorkerFactory, resource) : null;

            if (createEntry != null) {
                resourceEntries.add(createEntry);
            }
        }

        // The bundle must exist before the context, because the context takes it both directly and
        // through CanvasDelegate.
        LoadedBundle bundle = new LoadedBundle(resourceEntries);
        SocketConnection connection = new SocketConnection(locks, scriptWorkerFactory);
        BuiltInsPaths builtins = BuiltInsPaths.INSTANCE;

        ClientOptions context = new ClientOptions(
            locks, scriptWorkerFactory, new CanvasDelegate(bundle),
            new ConnectivityMonitor(scriptWorkerFactory, connection, builtins),
            bundle, userHooks, connection, pathService, platformToolLauncher,
            builtins.stringTable, null, new SamConversionResolver(locks), 851968
        );

        // Binding has to come after the context is built. Every entry receives the same context
        // object.
        Iterator iterator2 = resourceEntries.iterator();
        while (iterator2.hasNext()) {
            ((ResourceEntry) iterator2.next()).bind(context);
        }

        return bundle;
    }
}
