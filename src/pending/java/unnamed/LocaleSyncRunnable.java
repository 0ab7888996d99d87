/*
 * Runs one of three locale jobs chosen by mode. Mode 0, on API 33 and above, copies the app's
 * stored locale into the platform's per-app locale setting once, using the enabled state of the
 * AppLocalesMetadataHolderService component as a done marker. It then sets
 * AppLocalesState.checked. Mode 1 hands a mode 2 instance to a new single-thread pool, and any
 * other mode applies locales through LocaleUpdater with the default options.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleSyncRunnable implements Runnable {
    public final byte mode;
    public final Context context;

    public LocaleSyncRunnable(Context context, byte b) {
        this.mode = b;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        Context ctx = this.context;
        switch (mode) {
            case 0:
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName localeMetadataServiceName = new ComponentName(ctx, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // State 1 is PackageManager's enabled state. Once the component is enabled
                    // below, later runs skip the whole sync.
                    if (ctx.getPackageManager().getComponentEnabledSetting(localeMetadataServiceName) != 1) {
                        LocaleSettings locales;
                        if (Build.VERSION.SDK_INT >= 33) {
                            Object systemServiceLocaleManager = null;
                            PendingList activities = AppLocalesState.activities;
                            activities.getClass();
                            IndexedIterator indexedIterator = new IndexedIterator(activities);
                            // Walks the tracked activities and takes the locale service from the
                            // first one whose weak reference is still live and whose context is
                            // non-null; cleared references are skipped.
                            while (true) {
                                if (!indexedIterator.hasNext()) {
                                    break;
                                }
                                AppLocalesState state = (AppLocalesState) ((WeakReference) indexedIterator.next()).get();
                                if (state != null) {
                                    Context hostContext = ((ViewHolder3) state).context;
                                    if (hostContext != null) {
                                        systemServiceLocaleManager = hostContext.getSystemService("locale");
                                        break;
                                    }
                                }
                            }
                            if (systemServiceLocaleManager != null) {
                                LocaleList platformAppLocales = PlatformCompat3.getApplicationLocales2(systemServiceLocaleManager);
                                LocaleListHolder parsed = new LocaleListHolder(platformAppLocales);
                                locales = new LocaleSettings(parsed);
                            } else {
                                // With no live context the locales count as empty, so the stored
                                // tag is applied.
                                locales = LocaleSettings.EMPTY;
                            }
                        } else {
                            locales = AppLocalesState.storedSettings;
                            if (locales == null) {
                                locales = LocaleSettings.EMPTY;
                            }
                        }
                        // When the system has no app locales, hand it the locale stored by the app.
                        if (locales.localeList.locales.isEmpty()) {
                            String storedLanguageTag = BooleanBytes.getStoredLocaleTag(ctx);
                            Object systemServiceLocaleManager2 = ctx.getSystemService("locale");
                            if (systemServiceLocaleManager2 != null) {
                                PlatformCompat3.setApplicationLocales2(systemServiceLocaleManager2, CommonUtils2.parseLocaleList(storedLanguageTag));
                            }
                        }
                        // Enabling the component, with flag 1 (DONT_KILL_APP), marks the sync as
                        // done; this happens even when nothing was copied.
                        ctx.getPackageManager().setComponentEnabledSetting(localeMetadataServiceName, 1, 1);
                    }
                }
                // Set on every mode 0 run, whatever the API level or component state.
                AppLocalesState.checked = true;
                return;
            case 1:
                // With no core threads and an unbounded queue, the pool starts one worker for the
                // task. Because the keep-alive is zero, that worker ends as soon as it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new LocaleSyncRunnable(ctx, (byte) 2));
                return;
            default:
                LocaleOptions options = LocaleUpdater.DEFAULT_OPTIONS;
                LocaleUpdater.applyLocales(ctx, new ThreadDispatcher((byte) 1), options, false);
                return;
        }
    }
}
