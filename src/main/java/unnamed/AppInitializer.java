/*
 * Wraps an Android Context and serves several separate roles. It reports whether the current IPC
 * caller is an Instant App, looks up package info, supplies the ConnectivityManager as a
 * Provider3, starts a background load on a one-thread executor, and wires a graph of scoped
 * providers into a ResourceHolder. The constructors differ only in which context they keep: the
 * raw context, the application context, or none at all. Every method except awaitInitialized reads
 * this.context, so the object must be built with a context; createComponents checks this and
 * throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Binder;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppInitializer implements MetadataRepoLoader, Provider3 {
    public Context context;

    /**
     * The marker argument is ignored, and the context is stored exactly as passed.
     */
    public AppInitializer(Context context, char marker) {
        this.context = context;
    }

    /**
     * Leaves context null, so createComponents throws and the other context-reading methods fail
     * with a NullPointerException.
     */
    public AppInitializer() {
    }

    /**
     * Determines whether the caller (which must be performing an IPC) is an Instant App.
     */
    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        Context context = this.context;
        // When the caller's uid equals this process's uid, the caller is this app itself, so
        // DragUtils.isInstantApp is asked about this context.
        if (callingUid == myUid) {
            return DragUtils.isInstantApp(context);
        }
        // For another uid, the package name is resolved first. A null name means the uid is
        // unknown, and the result is false.
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    /**
     * The cast to T is erased, so this throws the Throwable unchanged, checked or not, without
     * declaring it. The RuntimeException return type lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Object awaitInitialized(kotlin.coroutines.Continuation<? super InstallationInfo> continuation) {
        DefaultDispatcher dispatcher = Dispatchers2.DEFAULT;
        // Runs SuspendLambda3 for this object on the default dispatcher and returns whatever
        // withContext returns to the continuation.
        return CoroutineBuilders.withContext(Dispatchers2.DEFAULT, new SuspendLambda3(this,
                null, (byte) 0), (kotlin.coroutines.Continuation) continuation);
    }

    public AppInitializer(Context context, byte mode) {
        // Both branches store the application context, so the mode value never changes the result.
        switch (mode) {
            case 4:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context.getApplicationContext();
        }
    }

    @Override
    public void load(Preconditions5 callback) {
        NamedThreadFactory4 threadFactory = new NamedThreadFactory4("EmojiCompatInitializer",
                (byte) 0);
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // With zero core threads and at most one thread, tasks queue on the unbounded deque and
        // run one at a time. allowCoreThreadTimeOut lets the idle thread end after 15 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L,
                unit, queue,
                threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The executor is handed to the runnable together with the callback.
        executor.execute(new DispatchRunnable2(this, callback,
                executor, (byte) 3));
    }

    @Override
    public Object get() {
        Object service2 = this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return (ConnectivityManager) service2;
    }


    public ResourceHolder createComponents() {

        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(
                    Context.class.getCanonicalName() + " must be set");
        }

        ResourceHolder components = new ResourceHolder();
        // The order matters: scope and lock are assigned to components before later lines read
        // them back. sourceProvider is shared across several consumers.
        components.cacheProvider = ScopedProvider2.of(AppPaths.defaultConfigSupplier);
        ServiceProvider2 scope = new ServiceProvider2(context, (byte) 1);
        components.scope = scope;
        ServiceProvider2 scopeWrapper = new ServiceProvider2(scope, (byte) 0);
        components.defaultProvider = ScopedProvider2.of(new ProviderFactory3(scope, scopeWrapper, (byte) 0));

        ServiceProvider2 scope7 = components.scope;
        components.lock = new ContextProvider(scope7, (byte) 1);
        Provider3 contextProvider = ScopedProvider2.of(new ContextProvider(scope7, (byte) 0));
        ContextProvider lock = components.lock;
        Provider3 sourceProvider = ScopedProvider2.of(new ProviderFactory3(lock, contextProvider, (byte) 1));
        components.sourceProvider = sourceProvider;
        ConfigSupplier configSupplier = new ConfigSupplier((byte) 2);
        ServiceProvider2 scope8 = components.scope;
        ServiceProvider5 schedulerProvider = new ServiceProvider5(scope8, sourceProvider, configSupplier, (byte) 0);
        Provider3 cacheProvider = components.cacheProvider;
        Provider3 defaultProvider = components.defaultProvider;
        ExecutorBundleProvider bundleProvider = new ExecutorBundleProvider(cacheProvider, defaultProvider, schedulerProvider, sourceProvider, sourceProvider);
        ServiceProvider4 uploaderProvider = new ServiceProvider4(scope8, defaultProvider, sourceProvider, schedulerProvider, cacheProvider, sourceProvider, sourceProvider);
        ProviderBundle providerBundle = new ProviderBundle(cacheProvider, sourceProvider, schedulerProvider, sourceProvider);
        components.fileProvider = ScopedProvider2.of(new ServiceProvider5(bundleProvider, uploaderProvider, providerBundle, (byte) 1));
        return components;

    }

    public PackageInfo getPackageInfoSafe(int flags, String packageName) {
        try {
            PackageManager pkgMgr = this.context.getPackageManager();
            return pkgMgr.getPackageInfo(packageName, flags);
        } catch (Throwable thrown) {
            // Any failure, including a missing package, propagates unchecked through rethrow$
            // rather than being caught.
            throw rethrow$(thrown);
        }
    }
}
