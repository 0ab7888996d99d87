package unnamed;

/**
 * The transcoder used when the decoded class already is the one asked for (glide's
 * UnitTranscoder): it hands the resource on unchanged.
 */
public final class PassThroughTranscoder implements TranscoderFunction {
    public static final PassThroughTranscoder INSTANCE = new PassThroughTranscoder();

    @Override
    public DecodeResult transcode(DecodeResult toTranscode, OptionsMap options) {
        return toTranscode;
    }
}
