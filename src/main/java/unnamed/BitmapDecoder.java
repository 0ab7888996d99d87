package unnamed;

/** Glide's Downsampler: the options it reads when decoding a bitmap. */
public final class BitmapDecoder {
    /** Preferred bitmap config for decoding; the default lets the decoder choose. */
    public static final Option decodeOption = Option.of(ImageConfigPreference.DEFAULT, "com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeFormat");

    /** Whether a hardware bitmap may be decoded; defaults to false. */
    public static final Option ALLOW_HARDWARE_CONFIG = Option.of(Boolean.FALSE, "com.bumptech.glide.load.resource.bitmap.Downsampler.AllowHardwareDecode");
}
