/*
 * Maps Glide ImageType ordinals to small case numbers for switch statements: WEBP to 1, WEBP_A to
 * 2, ANIMATED_WEBP to 3, and every other type to 0.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

public abstract class ImageTypeSwitchMap {
   public static final int[] $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType = new int[ImageHeaderParser$ImageType.values().length];

   static {
      // Each entry is set in its own try, so an enum constant missing at run time raises
      // NoSuchFieldError only for its own entry and the others still load.
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.WEBP_A.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$com$bumptech$glide$load$ImageHeaderParser$ImageType[ImageHeaderParser$ImageType.ANIMATED_WEBP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
