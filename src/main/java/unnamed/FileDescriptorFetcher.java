/*
 * Opens a content URI as a file descriptor for a local-URI fetcher, with fileType choosing the
 * form. A fileType of 0 yields an AssetFileDescriptor, and any other value yields the
 * ParcelFileDescriptor taken from one. getType, openInputStream and closeStream all switch on the
 * same byte, so the class opened, the class reported and the class closed stay in step.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorFetcher extends LocalUriFetcher {
    /**
     * Fixed at construction: 0 selects AssetFileDescriptor and anything else ParcelFileDescriptor.
     */
    public final byte fileType;

    public FileDescriptorFetcher(ContentResolver contentResolver, Uri uri, boolean z, byte b) {
        super(contentResolver, uri, z);
        this.fileType = b;
    }

    @Override
    public final void closeStream(Object fileDescriptor) throws IOException {
        // The object must be of the class getType reports for this fileType, or the cast
        // throws.
        switch (this.fileType) {
            // Closing the AssetFileDescriptor itself, which openInputStream returned unchanged for
            // this fileType.
            case 0:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) fileDescriptor;
                assetFileDescriptor.close();
                return;
            default:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) fileDescriptor;
                parcelFileDescriptor.close();
                return;
        }
    }

    @Override
    public final Class getType() {
        switch (this.fileType) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return ParcelFileDescriptor.class;
        }
    }

    @Override
    public final Object openInputStream(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor;
        AssetFileDescriptor openAssetFileDescriptor;
        switch (this.fileType) {
            case 0:
                // The UriUtils route is taken only when the fetcher was built with
                // useFileDescriptor, the URI passes isMediaStoreUri and hasFileDescriptorSupport
                // is true; otherwise the resolver opens the URI in read mode "r".
                if (this.useFileDescriptor && UriUtils.isMediaStoreUri(uri) && UriUtils.hasFileDescriptorSupport()) {
                    ContentResolver contentResolver2 = this.resolver;
                    openAssetFileDescriptor = UriUtils.openFileDescriptor(uri, contentResolver2);
                } else {
                    openAssetFileDescriptor = this.resolver.openAssetFileDescriptor(uri, "r");
                }
                if (openAssetFileDescriptor != null) {
                    return openAssetFileDescriptor;
                }
                // A null descriptor from either route becomes a FileNotFoundException whose
                // message ends with the URI.
                throw new FileNotFoundException(ErrorMessages.withPrefix(uri, "FileDescriptor is null for: "));
            default:
                if (this.useFileDescriptor && UriUtils.isMediaStoreUri(uri) && UriUtils.hasFileDescriptorSupport()) {
                    ContentResolver contentResolver3 = this.resolver;
                    assetFileDescriptor = UriUtils.openFileDescriptor(uri, contentResolver3);
                } else {
                    assetFileDescriptor = this.resolver.openAssetFileDescriptor(uri, "r");
                }
                if (assetFileDescriptor == null) {
                    throw new FileNotFoundException(ErrorMessages.withPrefix(uri, "FileDescriptor is null for: "));
                }
                // Only the inner ParcelFileDescriptor is returned; the AssetFileDescriptor wrapper
                // itself is not kept by this fetcher.
                return assetFileDescriptor.getParcelFileDescriptor();
        }
    }
}
