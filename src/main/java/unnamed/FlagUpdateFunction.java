/*
 * A Mapper with two behaviours chosen by variant: variant 0 logs a throwable as a failed flag
 * commit for the loader's name, and any other variant writes a SettingsProto's settings and
 * options to two storage URIs. Both paths return null.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;

public final class FlagUpdateFunction implements Mapper {
	public final byte variant;
	public final Object source;

	@Override
	public final Object apply(Object obj) {
		byte b = this.variant;
		Object obj2 = this.source;
		switch (b) {
			case 0: {
				DeferredConfigLoader deferredConfigLoader = (DeferredConfigLoader) obj2;
				Throwable th = (Throwable) obj;
				Log.w("FlagUpdateFunction", "Failed to commit to updated flags for ".concat(String.valueOf(deferredConfigLoader.name)), th);
				return null;
			}
			default: {
				PhenotypeStorageConfig phenotypeStorageConfig = (PhenotypeStorageConfig) obj2;
				SettingsProto settingsProto = (SettingsProto) obj;
				// One empty template is shared as the extra entry of both templates that get
				// written.
				KeyTemplateBuilder emptyTemplate = new KeyTemplateBuilder((byte) 16);
				StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
				// Disk writes are permitted on this thread only for the writes, and the previous
				// policy is restored in finally even when a write throws.
				StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskWrites().build());
				try {
					// The two writes take separate static locks one after the other, so they are
					// not atomic together: a failure in the second leaves the first already
					// written.
					synchronized (PhenotypeStorageConfig.lock) {
						SnapshotStorage domainListResult = (SnapshotStorage) phenotypeStorageConfig.fileProvider.get();
						Uri uri = phenotypeStorageConfig.storageInfoUri;
						ProtoMessage6 settings = settingsProto.getSettings();
						KeyTemplateBuilder settingsTemplate = new KeyTemplateBuilder(settings);
						settingsTemplate.extra = new KeyTemplateBuilder[]{emptyTemplate};
						domainListResult.update(uri, settingsTemplate);
						// The cached copy is replaced only after the storage write returns, so a
						// failed write leaves the cache unchanged.
						phenotypeStorageConfig.cachedStorageInfo = settingsProto.getSettings();
					}
					synchronized (PhenotypeStorageConfig.fileLock) {
						SnapshotStorage domainListResult2 = (SnapshotStorage) phenotypeStorageConfig.fileProvider.get();
						Uri uri2 = phenotypeStorageConfig.deviceStorageInfoUri;
						ProtoSettings2 options = settingsProto.getOptions();
						KeyTemplateBuilder optionsTemplate = new KeyTemplateBuilder(options);
						optionsTemplate.extra = new KeyTemplateBuilder[]{emptyTemplate};
						domainListResult2.update(uri2, optionsTemplate);
						settingsProto.getOptions();
					}
				} catch (IOException e) {
					// The IOException is rethrown unchecked because apply cannot declare it.
					throw new RuntimeException(e);
				} finally {
					StrictMode.setThreadPolicy(threadPolicy);
				}
				return null;
			}
		}
	}

	public FlagUpdateFunction(Object obj, byte b) {
		this.variant = b;
		this.source = obj;
	}
}
