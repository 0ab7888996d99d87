/*
 * Loads and caches a storage-info protobuf message from the "phenotype_storage_info" module and
 * turns it into SharedStorageInfo snapshots. The constructor builds two URIs, one for normal
 * storage and one in the "directboot-files" location, and memoizes two suppliers. getStorageInfo
 * reads the file at most once per instance under a static lock, and only after the user has
 * unlocked the device; before that it returns the default message without caching it.
 * refreshIfStale treats the cached message's offset as a millisecond timestamp and, once it is a
 * day old, starts an asynchronous transform on the executor from flagsProvider.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class PhenotypeStorageConfig {
    public final Uri deviceStorageInfoUri;
    /**
     * Null until the first read after unlock; volatile so the unlocked first check in
     * getStorageInfo sees a fully published value.
     */
    public volatile ProtoMessage6 cachedStorageInfo;
    public static final Object fileLock = new Object();
    /**
     * Static, so getStorageInfo reads are serialized across all instances, not per instance.
     */
    public static final Object lock = new Object();
    public final Supplier4 directBootProvider;
    public final Supplier4 storeSupplier;
    public final Supplier4 flagsProvider;
    public final Uri storageInfoUri;
    public final Supplier4 storageInfoSupplier;
    public final Supplier4 fileProvider;
    public final Context context;

    public PhenotypeStorageConfig(Context context, Supplier4 flags, Supplier4 fileSupplier, Supplier4 deviceEncryptedSupplier) {
        this.context = context;
        this.flagsProvider = flags;
        this.directBootProvider = deviceEncryptedSupplier;
        this.fileProvider = fileSupplier;

        Pattern p = ModuleConstants.MODULE_PATTERN;
        RequestBuilder2 rb = new RequestBuilder2(context, (byte) 8);
        rb.setModule("phenotype_storage_info");
        rb.setPath("storage-info.pb");
        storageInfoUri = rb.buildUri();

        RequestBuilder2 deviceBuilder = new RequestBuilder2(context, (byte) 8);
        deviceBuilder.setModule("phenotype_storage_info");
        deviceBuilder.setPath("device-encrypted-storage-info.pb");

        Object[] args = new Object[2];
        Set locations = ModuleConstants.SUPPORTED_LOCATIONS;
        args[0] = locations;
        args[1] = "directboot-files";

        // Fails with the formatted message if "directboot-files" is not among the supported
        // locations; it must pass before the location is assigned below.
        Checks.checkArgument(locations.contains("directboot-files"),
            "The only supported locations are %s: %s", args);
        deviceBuilder.toAddresses = "directboot-files";
        deviceStorageInfoUri = deviceBuilder.buildUri();

        storageInfoSupplier = Features.memoize(new ProviderRegistry(this, (byte) 6));
        storeSupplier = Features.memoize(new ScheduledTaskSupplier(flags, (byte) 1));
    }

    public final void refreshIfStale() {
        // While the user is locked, nothing is refreshed, and getStorageInfo is not even called.
        if (!HeatmapUtils.isUserUnlocked(context)) {
            return;
        } else if ((getStorageInfo().getOffset() + 86400000L) >= System.currentTimeMillis()) {
            return;
        } else {
            DelegatingScheduledExecutorService executor = (DelegatingScheduledExecutorService) flagsProvider.get();
            executor.getClass();
            // The store future is wrapped as a BaseConstants if it is not one already, then
            // transformed with SwitchingMapper on the executor; the returned future is not kept.
            CompletionListenableFuture future = ActionDispatcher6.resolveFuture((CompletionListenableFuture) this.storeSupplier.get());
            AbstractTransformFuture.create(future instanceof BaseConstants ? (BaseConstants) future : new ForwardingFuture((ListenableFuture) future),
                new SwitchingMapper(this, (byte) 2), executor);
        }
    }

    public final SharedStorageInfo buildSnapshot() {
        ProtoMessage6 storageInfo = getStorageInfo();
        boolean isStatic = storageInfo.getStaticFlag();
        List copy1 = ImmutableList.copyOf(storageInfo.getFieldInfos());
        ByteString3 syntax = storageInfo.getSyntax();
        String name = storageInfo.getName();
        List copy2 = ImmutableList.copyOf(storageInfo.getUnknownFields());
        List copy3 = ImmutableList.copyOf(storageInfo.getUnknownFieldsView());

        String path = "";
        // The label is used as the path only when the package flag is set and the stored SDK
        // version equals the running device's; otherwise path stays as initialised.
        if (storageInfo.isPackageFlag() && storageInfo.getOptions().getSdkVersion() == Build.VERSION.SDK_INT) {
            path = storageInfo.getOptions().getLabel();
        }
        boolean isPublic = storageInfo.isPublicFlag();
        boolean isOpen = storageInfo.getContinueFlag();
        boolean something = storageInfo.getAbstractFlag();
        DefaultMessage options = storageInfo.getDescriptor();

        return new SharedStorageInfo(isStatic, copy1, syntax, name, path, copy2, copy3, isPublic, isOpen, something, options);
    }

    public final ProtoMessage6 getStorageInfo() {
        try {
            ProtoMessage6 cached = this.cachedStorageInfo;
            // Double-checked locking: the field is read again inside the lock so that only one
            // thread parses the file.
            if (cached == null) {
                synchronized (lock) {
                    cached = this.cachedStorageInfo;
                    if (cached == null) {
                        cached = ProtoMessage6.getDefaultInstance();
                        // When the user is locked, the default instance is returned but not
                        // stored, so a later call after unlock still reads the file.
                        if (HeatmapUtils.isUserUnlocked(this.context)) {
                            MessageParser2 parser = (MessageParser2) cached.dynamicMethod(7);
                            LazyInstance ext = LazyInstance.instance;
                            int flag = RuntimeFlags.value;
                            LazyInstance defaultExt = LazyInstance.DEFAULT;
                            ProtoMessage6 parsed;

                            // Disk reads are permitted for this thread only while the file is
                            // parsed; the finally block restores the previous policy even when
                            // parsing throws.
                            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
                            StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder(oldPolicy)).permitDiskReads().build());

                            try {
                                try (InputStream is = ActionDispatcher6.openStream(((SnapshotStorage) this.fileProvider.get()).fromUri(storageInfoUri))) {
                                    GeneratedMessage result = parser.parseFrom(is, defaultExt);
                                    parsed = (ProtoMessage6) result;
                                }
                            } catch (IOException e) {
                                // an unreadable file leaves the default instance in place
                                parsed = cached;
                            } finally {
                                StrictMode.setThreadPolicy(oldPolicy);
                            }
                            // The default message is stored after an IOException too, so a failed
                            // read is not retried for this instance.
                            this.cachedStorageInfo = cached = parsed;
                        }
                    }
                }
            }
            return cached;
        } catch (Throwable t) {
            // Rethrows any Throwable unchanged, checked exceptions included, without wrapping.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked exception leaves without being declared. The
     * method never returns normally, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
