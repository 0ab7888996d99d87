package unnamed;

/**
 * Turns a decoded resource into another resource type (for example a bitmap into a drawable);
 * null when there is nothing to convert.
 */
public interface ResourceConverter {
    DecodeResult transcode(DecodeResult resource, OptionsMap options);
}
