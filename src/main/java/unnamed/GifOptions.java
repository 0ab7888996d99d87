package unnamed;

/** Options for decoding GIFs. */
public abstract class GifOptions {
	/** Decode format used for GIF frames. */
	public static final Option DECODE_FORMAT = Option.of(ImageConfigPreference.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

	/** Whether GIF animation is disabled; defaults to false. */
	public static final Option DISABLE_ANIMATION = Option.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
