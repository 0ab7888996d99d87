/*
 * Opens a content URI as a stream through a ContentResolver and hands it to a callback, keeping it
 * so it can be closed later. attach opens the stream and reports either onDataReady or
 * onLoadFailed; start closes whatever stream attach stored and ignores close errors.
 * openInputStream picks a source by the URI matcher's code: contact URIs resolve to the contact's
 * photo, media store URIs are opened through a file descriptor when that is enabled and supported,
 * and everything else goes straight to the resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public abstract class LocalUriFetcher implements Session {
   public final ContentResolver resolver;
   public final boolean useFileDescriptor;
   public final Uri uri;

   /**
    * Set by attach and closed by start; it is not cleared after closing.
    */
   public Object cachedStream;

   public LocalUriFetcher(ContentResolver resolver, Uri uri, boolean useFileDescriptor) {
      this.resolver = resolver;
      this.uri = uri;
      this.useFileDescriptor = useFileDescriptor;
   }

   public void closeStream(Object stream) throws IOException {
      ((InputStream)stream).close();
   }

   @Override
   public final int getCount() {
      return 1;
   }

   @Override
   public final void cancel() {
   }

   @Override
   public final void start() {
      Object stream = this.cachedStream;
      if (stream != null) {
         try {
            this.closeStream(stream);
         } catch (IOException e) {
            // failures while closing are ignored
         }
      }

   }

   public Object openInputStream(Uri uri, ContentResolver resolver) throws FileNotFoundException {
      Object stream;
      // Codes 1 and 5 need a contact lookup first, code 3 is read directly as a contact URI, and
      // every other code shares the resolver path below.
      switch(UriMatcherHolder.matcher.match(uri)) {
      case 1:
      case 5:
         Uri contactUri = ContactsContract.Contacts.lookupContact(resolver, uri);
         if (contactUri != null) {
            stream = ContactsContract.Contacts.openContactPhotoInputStream(resolver, contactUri, true);
            break;
         } else {
            throw new FileNotFoundException("Contact cannot be found");
         }
      case 2:
      case 4:
      default:
         if (this.useFileDescriptor && UriUtils.isMediaStoreUri(uri) && UriUtils.hasFileDescriptorSupport()) {
            AssetFileDescriptor descriptor = UriUtils.openFileDescriptor(uri, resolver);
            stream = descriptor;
            if (descriptor == null) {
               throw new FileNotFoundException(RequestTracker.prefixed(uri, "FileDescriptor is null for: "));
            }

            // If creating the stream fails, the descriptor is closed before the rethrow so it is
            // not left open, and the IOException becomes the cause.
            try {
               stream = descriptor.createInputStream();
               break;
            } catch (IOException e) {
               try {
                  descriptor.close();
               } catch (Exception closeError) {
               }

               throw (FileNotFoundException)(new FileNotFoundException("Unable to create stream")).initCause(e);
            }
         }

         // Reached when the descriptor path is not taken because it is disabled, the URI is not a
         // media store URI or descriptors are unsupported.
         stream = resolver.openInputStream(uri);
         break;
      case 3:
         stream = ContactsContract.Contacts.openContactPhotoInputStream(resolver, uri, true);
      }

      // The photo call and the resolver can both return null, so a null from any branch becomes a
      // FileNotFoundException naming the URI.
      if (stream != null) {
         return stream;
      } else {
         throw new FileNotFoundException(RequestTracker.prefixed(uri, "InputStream is null for "));
      }
   }

   @Override
   public final void attach(DataRequest priority, DataCallback callback) {
      Object stream;
      try {
         stream = this.openInputStream(this.uri, this.resolver);
      } catch (FileNotFoundException e) {
         callback.onLoadFailed(e);
         return;
      }

      this.cachedStream = stream;
      callback.onDataReady(stream);
   }
}
