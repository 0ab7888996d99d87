package unnamed;

/**
 * Turns a decoded resource into the class a request asked for (glide's ResourceTranscoder), e.g.
 * a Bitmap into a BitmapDrawable.
 */
public interface TranscoderFunction {
    DecodeResult transcode(DecodeResult toTranscode, OptionsMap options);
}
