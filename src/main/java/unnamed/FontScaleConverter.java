package unnamed;

/**
 * Converts font sizes for a font scale: scale turns an sp size into dp, unscale turns dp back into
 * sp.
 */
public interface FontScaleConverter {
    float scale(float fontSize);

    float unscale(float fontSize);
}
