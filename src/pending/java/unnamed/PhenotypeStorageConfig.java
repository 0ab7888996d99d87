package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds the URIs of the storage-info files and lazily loads and caches the parsed storage info.
 */
public final class PhenotypeStorageConfig {
    public final Uri deviceStorageInfoUri;
    public volatile ProtoMessage6 cachedStorageInfo;
    public static final Object fileLock = new Object();
    public static final Object lock = new Object();
    public final ValueSupplier2 directBootProvider;
    public final ValueSupplier2 storeSupplier;
    public final ValueSupplier2 flagsProvider;
    public final Uri storageInfoUri;
    public final ValueSupplier2 storageInfoSupplier;
    public final ValueSupplier2 fileProvider;
    public final Context context;

    public PhenotypeStorageConfig(Context context, ValueSupplier2 flags, ValueSupplier2 fileSupplier, ValueSupplier2 deviceEncryptedSupplier) {
        this.context = context;
        this.flagsProvider = flags;
        this.directBootProvider = deviceEncryptedSupplier;
        this.fileProvider = fileSupplier;

        Pattern p = StorageUris.NAME_PATTERN;
        RequestBuilder2 rb = new RequestBuilder2(context, (byte) 8);
        rb.setModule("phenotype_storage_info");
        rb.setPath("storage-info.pb");
        storageInfoUri = rb.buildUri();

        RequestBuilder2 deviceBuilder = new RequestBuilder2(context, (byte) 8);
        deviceBuilder.setModule("phenotype_storage_info");
        deviceBuilder.setPath("device-encrypted-storage-info.pb");

        Object[] args = new Object[2];
        Set locations = StorageUris.SUPPORTED_LOCATIONS;
        args[0] = locations;
        args[1] = "directboot-files";

        // The device-encrypted file is placed in "directboot-files", so that location must be a
        // supported one.
        Checks.checkArgument(locations.contains("directboot-files"),
            "The only supported locations are %s: %s", args);
        deviceBuilder.toAddresses = "directboot-files";
        deviceStorageInfoUri = deviceBuilder.buildUri();

        storageInfoSupplier = Features.memoize(new ProviderRegistry(this, (byte) 6));
        storeSupplier = Features.memoize(new ScheduledTaskSupplier(flags, (byte) 1));
    }

    /**
     * Does nothing while the user is locked or while the stored info is under a day old. Otherwise
     * it schedules a refresh on the executor from flagsProvider.
     */
    public final void refreshIfStale() {
        if (!HeatmapUtils.isUserUnlocked(context)) {
            return;
        } else if ((getStorageInfo().getOffset() + 86400000L) >= System.currentTimeMillis()) {
            return;
        } else {
            ld5 executor = (ld5) flagsProvider.get();
            executor.getClass();
            ik4 future = ActionDispatcher6.resolveFuture((ik4) this.storeSupplier.get());
            m3.public_(future instanceof BaseConstants ? (BaseConstants) future : new sv2(future),
                new SwitchingMapper(this, (byte) 2), executor);
        }
    }

    public final SharedStorageInfo buildSnapshot() {
        ProtoMessage6 storageInfo = getStorageInfo();
        boolean isStatic = storageInfo.getStaticFlag();
        ee3 copy1 = ee3.while_(storageInfo.getFieldInfos());
        ByteString3 syntax = storageInfo.getSyntax();
        String name = storageInfo.getName();
        ee3 copy2 = ee3.while_(storageInfo.getUnknownFields());
        ee3 copy3 = ee3.while_(storageInfo.getUnknownFieldsView());

        String path = "";
        // The stored path is used only when it was recorded for the SDK level the device runs now;
        // otherwise the path stays empty.
        if (storageInfo.isPackageFlag() && storageInfo.getOptions().getSdkVersion() == Build.VERSION.SDK_INT) {
            path = storageInfo.getOptions().getPath();
        }
        boolean isPublic = storageInfo.isPublicFlag();
        boolean isOpen = storageInfo.getContinueFlag();
        boolean something = storageInfo.getAbstractFlag();
        DefaultMessage options = storageInfo.getDescriptor();

        return new SharedStorageInfo(isStatic, copy1, syntax, name, path, copy2, copy3, isPublic, isOpen, something, options);
    }

    /**
     * Double-checked lazy load: a volatile read, then a recheck under lock. While the user is
     * locked, the default instance is returned but not cached, so a later call tries the file
     * again.
     */
    public final ProtoMessage6 getStorageInfo() {
        try {
            ProtoMessage6 cached = this.cachedStorageInfo;
            if (cached == null) {
                synchronized (lock) {
                    cached = this.cachedStorageInfo;
                    if (cached == null) {
                        cached = ProtoMessage6.getDefaultInstance();
                        if (HeatmapUtils.isUserUnlocked(this.context)) {
                            MessageParser2 parser = (MessageParser2) cached.dynamicMethod(7);
                            LazyInstance ext = LazyInstance.INSTANCE;
                            int flag = ProtoRuntime.MODE;
                            LazyInstance defaultExt = LazyInstance.DEFAULT;
                            ProtoMessage6 parsed;

                            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
                            // Disk reads are allowed for this read only, and the finally block
                            // restores the caller's policy even if parsing fails.
                            StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder(oldPolicy)).permitDiskReads().build());

                            try {
                                try (InputStream is = ActionDispatcher6.openStream(((DomainListResult) this.fileProvider.get()).fromUri(storageInfoUri))) {
                                    MessageType result = ((DefaultInstanceParser) parser).parseFrom(is, defaultExt);
                                    parsed = (ProtoMessage6) result;
                                }
                            } catch (IOException e) {
                                // an unreadable file leaves the default instance in place
                                parsed = cached;
                            } finally {
                                StrictMode.setThreadPolicy(oldPolicy);
                            }
                            // After an IOException the default instance is cached, so later calls
                            // do not retry the read.
                            this.cachedStorageInfo = cached = parsed;
                        }
                    }
                }
            }
            return cached;
        } catch (Throwable t) {
            // Any throwable, checked or not, is rethrown unchanged without wrapping.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The unchecked generic cast lets a checked exception pass without being declared. This method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
