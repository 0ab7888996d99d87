package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

/**
 * Fetches the config package name for a phenotype context. load reads the snapshot a refresh last
 * stored at uri (AnalyticsTask writes it); nothing here asks the Phenotype service, so without a
 * stored snapshot the default config comes back, as when the service is absent.
 */
public final class ConfigFetcher {
    /** Result codes of load, kept in the result's TriggerBuilder. */
    public static final int FROM_STORAGE = 1;
    public static final int NOT_STORED = 2;
    public static final int UNREADABLE = 3;
    public static final int LOCKED = 4;

    public final ConstantsHolder4 cacheStore;
    public final String name;
    public final Uri uri;

    public ConfigFetcher(ConstantsHolder4 cacheStore, String name) {
        this.cacheStore = cacheStore;
        this.name = name;
        File dir = new File(cacheStore.appContext.getFilesDir(), "phenotype");
        this.uri = Uri.fromFile(new File(dir, name + ".pb"));
    }

    /** True while the user is locked: the stored snapshot can't be read yet. */
    public final boolean isFetchSuppressed() {
        return !HeatmapUtils.isUserUnlocked(cacheStore.appContext);
    }

    /** True once a snapshot is stored for name. */
    public final boolean isReady() {
        return new File(uri.getPath()).exists();
    }

    public final LoadResult load() {
        if (isFetchSuppressed()) {
            return new LoadResult(ProtoConfig.getDefault(), new TriggerBuilder(1, LOCKED));
        }
        MessageParser2 parser = (MessageParser2) ProtoConfig.getDefault().dynamicMethod(7);
        try (InputStream in = new FileInputStream(uri.getPath())) {
            ProtoConfig config = (ProtoConfig) parser.parseFrom(in, LazyInstance.DEFAULT);
            return new LoadResult(config, new TriggerBuilder(1, FROM_STORAGE));
        } catch (FileNotFoundException e) {
            return new LoadResult(ProtoConfig.getDefault(), new TriggerBuilder(1, NOT_STORED));
        } catch (IOException e) {
            AtomicHelper.log(Level.WARNING, name, e, "Unreadable config snapshot for %s", name);
            return new LoadResult(ProtoConfig.getDefault(), new TriggerBuilder(1, UNREADABLE));
        }
    }
}
