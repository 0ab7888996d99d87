/*
 * Loads data for a MediaStore Uri by building another Session and delegating to it. On legacy
 * external storage, buildFetcher reads the file path from the _data column and loads that File.
 * Otherwise it loads the Uri itself, asking for the original when ACCESS_MEDIA_LOCATION is granted
 * and the Uri is not a picker Uri. attach builds and stores the delegate and forwards the request
 * to it; cancel and start forward to whatever delegate exists.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Iterator;

public final class MediaStoreFetcher implements Session {
    /**
     * Only the _data column is requested, because the legacy lookup needs just the file path.
     */
    public static final String[] DATA_PROJECTION = {"_data"};
    public final Context appContext;
    public final Class dataClass;
    public final ModelLoader fileLoaderFactory;
    public final int requestHeight;
    public final int requestWidth;
    public final OptionsMap options;
    /**
     * Both fields are volatile, so cancel on one thread and attach on another see each other's
     * writes.
     */
    public volatile boolean cancelled;
    public volatile Session delegate;
    public final Uri uri;
    public final ModelLoader uriLoaderFactory;

    public MediaStoreFetcher(Context context, ModelLoader fileLoaderFactory, ModelLoader uriLoaderFactory,
                             Uri uri, int requestWidth, int requestHeight, OptionsMap options, Class dataClass) {
        this.appContext = context.getApplicationContext();
        this.fileLoaderFactory = fileLoaderFactory;
        this.uriLoaderFactory = uriLoaderFactory;
        this.uri = uri;
        this.requestWidth = requestWidth;
        this.requestHeight = requestHeight;
        this.options = options;
        this.dataClass = dataClass;
    }

    public final Session buildFetcher() throws FileNotFoundException {
        ResourceRequest loadData;
        // On legacy storage the Uri becomes a File handed to fileLoaderFactory; otherwise the Uri
        // goes to uriLoaderFactory.
        if (Environment.isExternalStorageLegacy()) {
            Cursor cursor = null;
            File file;
            try {
                cursor = this.appContext.getContentResolver().query(this.uri, DATA_PROJECTION, null, null, null);
                // A null cursor or an empty result ends in FileNotFoundException, which attach
                // reports through onLoadFailed.
                if (cursor == null || !cursor.moveToFirst()) {
                    throw new FileNotFoundException("Failed to media store entry for: " + this.uri);
                }
                String string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                if (TextUtils.isEmpty(string)) {
                    throw new FileNotFoundException("File path was empty in media store for: " + this.uri);
                }
                file = new File(string);
            } finally {
                // The cursor is closed on the normal path and on both throwing paths.
                if (cursor != null) {
                    cursor.close();
                }
            }
            loadData = this.fileLoaderFactory.buildLoadData(file, this.requestWidth, this.requestHeight, this.options);
        } else {
            boolean pickerUri = false;
            // Picker Uris are detected only among MediaStore Uris, by a path segment that starts
            // with picker; such Uris skip the request for the original below.
            if (UriUtils.isMediaStoreUri(this.uri)) {
                Iterator<String> it = this.uri.getPathSegments().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String next = it.next();
                    if (next != null && next.startsWith("picker")) {
                        pickerUri = true;
                        break;
                    }
                }
            }
            if (pickerUri) {
                loadData = this.uriLoaderFactory.buildLoadData(this.uri, this.requestWidth, this.requestHeight, this.options);
            } else {
                // checkSelfPermission returns 0 when the permission is granted. Only then does
                // setRequireOriginal ask for the unredacted original.
                loadData = this.uriLoaderFactory.buildLoadData(
                        this.appContext.checkSelfPermission("android.permission.ACCESS_MEDIA_LOCATION") == 0
                                ? MediaStore.setRequireOriginal(this.uri) : this.uri,
                        this.requestWidth, this.requestHeight, this.options);
            }
        }
        // A null load result gives null, which attach turns into an IllegalArgumentException
        // failure.
        return loadData != null ? loadData.callback : null;
    }

    @Override // Session
    public final void attach(DataRequest request, DataCallback callback) {
        try {
            Session fetcher = buildFetcher();
            if (fetcher == null) {
                callback.onLoadFailed(new IllegalArgumentException("Failed to build fetcher for: " + this.uri));
                return;
            }
            // delegate is stored before cancelled is read. A cancel that already ran is applied to
            // the new delegate here, and a later cancel finds the delegate itself.
            this.delegate = fetcher;
            if (this.cancelled) {
                cancel();
            } else {
                fetcher.attach(request, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    @Override // Session
    public final void cancel() {
        // The flag is set first, so an attach that is still running will cancel the delegate it
        // creates.
        this.cancelled = true;
        Session fetcher = this.delegate;
        if (fetcher != null) {
            fetcher.cancel();
        }
    }

    @Override // Session
    public final int getCount() {
        return 1;
    }

    @Override // Session
    public final Class getType() {
        return this.dataClass;
    }

    @Override // Session
    public final void start() {
        // Before attach stores a delegate, start does nothing.
        Session fetcher = this.delegate;
        if (fetcher != null) {
            fetcher.start();
        }
    }
}
