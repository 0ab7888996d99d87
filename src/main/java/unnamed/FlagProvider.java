/*
 * Resolves a flag value with versioned caching. get first makes sure a global context holder
 * exists, then compares cachedVersion with the counter in generation. When the cache is stale, it
 * reloads under the instance lock: it takes a parsed override string from wrapped storage if that
 * storage is present, else the cast value from the loaded config, else defaultValue. The result
 * goes to the subclass through storeValue, and cachedVersion records the counter; when nothing is
 * stale, get returns the subclass's fallbackValue.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;

public abstract class FlagProvider implements Supplier4 {
    public ProviderRegistry generation;

    public final String flagName;

    public final ErrorDomain defaultSupplier;
    /**
     * -1 means never loaded; the field is volatile so the unlocked check sees writes made under
     * the lock.
     */
    public volatile int cachedVersion;

    public FlagProvider(String flagName, ErrorDomain supplier) {
        this.flagName = flagName;
        this.defaultSupplier = supplier;
        this.cachedVersion = -1;
    }

    /**
     * Used when neither storage nor config yields a value; the base class returns the Double -3.0.
     */
    public Object defaultValue() {
        return -3.0;
    }

    public abstract Object fallbackValue();

    @Override // unnamed.Supplier4
    public final Object get() {
        if (UiHelpers.primaryInstance == null) {
            Object lock = ConstantsHolder4.lock;
            UiHelpers.primaryInstance = new SessionHolder();
        }

        Context context = (Context) ConstantsHolder4.contextProvider.get();
        // Without a context, get returns null.
        if (context == null) {
            synchronized (UiHelpers.nativeLock) {
            }
            Preconditions.checkState("Must call PhenotypeContext.setContext() first");
            return null;
        }

        ConstantsHolder4 constantsHolder4 = ConstantsHolder4.instance;
        // The holder is created once under ConstantsHolder4.lock and re-checked inside it, so two
        // threads racing here end up with the same instance.
        if (constantsHolder4 == null) {
            Context applicationContext = context.getApplicationContext();
            try {
                Class<?> cls = applicationContext.getApplicationContext().getClass();
                throw new IllegalStateException("Given application context does not implement GeneratedComponentManager: " + cls);
            } catch (IllegalStateException unused) {
                synchronized (ConstantsHolder4.lock) {
                    if (ConstantsHolder4.instance != null) {
                        constantsHolder4 = ConstantsHolder4.instance;
                    } else {
                        constantsHolder4 = (ConstantsHolder4) new ContextResolver(applicationContext, (byte) 3).get();
                        ConstantsHolder4.instance = constantsHolder4;
                        AtomicHelper.log(Level.CONFIG, constantsHolder4.getHelper(), null, "Application doesn't implement PhenotypeApplication interface, falling back to globally set context. See go/phenotype-flag#process-stable-init for more info.");
                    }
                }
            }
        }

        int version = this.cachedVersion;
        // The version == -1 test runs first because generation stays null until the first load
        // sets it.
        if (version == -1 || version < ((AtomicInteger) this.generation.counter).get()) {
            synchronized (this) {
                // Re-read inside the lock, since another thread may have refreshed the value while
                // this one waited.
                int version2 = this.cachedVersion;
                DeferredConfigLoader deferredConfigLoader = null;
                if (version2 == -1) {
                    ConstantsHolder4.ensureInitialized();
                    deferredConfigLoader = this.defaultSupplier.loadConfig(constantsHolder4);
                    this.generation = deferredConfigLoader.store;
                }

                int version3 = ((AtomicInteger) this.generation.counter).get();
                // Example: with cachedVersion 4 and counter 5, the value reloads and 5 is stored;
                // a later call sees 5 < 5 as false and returns fallbackValue. A never-loaded
                // provider (-1) reloads for any counter of 0 or more.
                if (version2 < version3) {
                    ConstantsHolder4.ensureInitialized();
                    Object value;
                    AbstractOptional wrap = LocalDensityKey.wrap(constantsHolder4.appContext);
                    if (wrap.isPresent()) {
                        WrappedHolder holder = (WrappedHolder) wrap.get();
                        Uri uri = PackageNameResolver.getUri();
                        String name = this.flagName;
                        // A null URI or a missing storage entry leaves the override null.
                        ArrayStorage storage = (uri == null ? null : (ArrayStorage) holder.wrapped.get(uri.toString()));

                        String string = storage == null ? null : (String) storage.get(name);

                        if (string != null) {
                            try {
                                // Parse errors are swallowed, so a bad stored string acts as no
                                // override.
                                value = parseValue(string);
                            } catch (IOException | IllegalArgumentException e) {
                                "Invalid Phenotype flag value for flag ".concat(this.flagName);
                                value = null;
                            }
                        } else {
                            value = null;
                        }
                    }
                    else value = null;

                    // Reuses the loader from a first load; otherwise the config is loaded now.
                    if (deferredConfigLoader == null) {
                        deferredConfigLoader = this.defaultSupplier.loadConfig(constantsHolder4);
                    }
                    String configName = deferredConfigLoader.name;

                    // Submits a background task on the holder's helper, skipped for one specific
                    // package name and for config names with one specific prefix; its listener
                    // runs on a direct executor.
                    if (!constantsHolder4.appContext.getPackageName().equals("com.android.vending") && !configName.startsWith("com.google.android.gms.measurement#")) {
                        ListenableFuture future = constantsHolder4.getHelper().submitTyped(new CallbackTask(constantsHolder4, configName, (byte) 23));
                        future.addListener(new ListenerRunnable(future, (byte) 8), DirectExecutor2.INSTANCE);
                    }

                    String key = this.flagName;

                    Object rawValue = ((FlagValueMap) deferredConfigLoader.load().values).get(key);
                    Object configValue = null;
                    if (rawValue != null) {
                        try {
                            // A raw value of the wrong type is dropped rather than propagated.
                            configValue = castValue(rawValue);
                        } catch (ClassCastException | IOException e) {
                            "Invalid Phenotype flag value for flag ".concat(this.flagName);
                        }
                    }

                    // The config value counts only when the wrapped storage is absent; if storage
                    // is present but holds no override, defaultValue applies.
                    if (!wrap.isPresent()) {
                        value = configValue;
                    }

                    if (value == null) {
                        value = defaultValue();
                    }
                    if (value != null) {
                        // The version is recorded only after a non-null value has been stored.
                        storeValue(value);
                        this.cachedVersion = version3;
                    }
                    // the flag value must not be null
                    value.getClass();
                    return value;
                }
            }
        }
        // The subclass must return non-null here, or getClass throws NullPointerException.
        Object fallback = fallbackValue();
        fallback.getClass();
        return fallback;
    }

    public abstract void storeValue(Object value);

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case; "yes" or "1" give false,
     * and it never throws.
     */
    public Object parseValue(String text) throws IOException {
        return Boolean.parseBoolean(text);
    }

    /**
     * A non-Boolean raw value throws ClassCastException, which get catches.
     */
    public Object castValue(Object raw) throws IOException {
        return (Boolean) raw;
    }
}
