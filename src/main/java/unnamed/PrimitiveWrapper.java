package unnamed;

/**
 * Takes the bytes a hashing value supplier (KeyTemplateBuilder.getValue) ends with: a digest or
 * the raw bytes, and makes the supplied value of them.
 */
public interface PrimitiveWrapper {
    Object process(byte[] bytes);
}
