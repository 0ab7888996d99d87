/*
 * Model loader for media Uris: mode 0 handles image Uris and any other mode handles video Uris,
 * and each builds a thumbnail request only for small target sizes.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class VideoThumbnailLoader implements ModelLoader {
   public final byte mode;
   public final Context context;

   public VideoThumbnailLoader(Context context, byte mode) {
      this.mode = mode;
      switch (mode) {
      case 1:
         // Both branches keep the application context rather than the given one.
         this.context = context.getApplicationContext();
         return;
      default:
         this.context = context.getApplicationContext();
      }
   }

   @Override
   public final ResourceRequest buildLoadData(Object model, int width, int height, OptionsMap options) {
      byte mode = this.mode;
      ResourceRequest request = null;
      Context context = this.context;
      switch (mode) {
      case 0:
         Uri imageUri = (Uri) model;
         // A request needs neither dimension to be Integer.MIN_VALUE, a width of at most 512 and a
         // height of at most 384; 600 by 300 yields null.
         if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            request = new ResourceRequest(new ObjectKey(imageUri), ThumbnailFetchers.imageFetcher(context, imageUri));
         }

         return request;
      default:
         Uri videoUri = (Uri) model;
         if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            Long frame = (Long) options.getValue(VideoFrameOptions.TARGET_FRAME);
            // Video requests also need TARGET_FRAME set to -1; a null or any other frame gives
            // null.
            if (frame != null && frame == -1L) {
               request = new ResourceRequest(new ObjectKey(videoUri), ThumbnailFetchers.videoFetcher(context, videoUri));
            }
         }

         return request;
      }
   }

   @Override
   public final boolean handles(Object model) {
      switch (this.mode) {
      case 0:
         Uri imageUri = (Uri) model;
         // A Uri counts as video when one of its path segments equals "video" exactly.
         return UriUtils.isMediaUri(imageUri) && !imageUri.getPathSegments().contains("video");
      default:
         Uri videoUri = (Uri) model;
         return UriUtils.isMediaUri(videoUri) && videoUri.getPathSegments().contains("video");
      }
   }
}
