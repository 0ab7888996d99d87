/*
 * Immutable triple of a source class, a target class and the TranscoderFunction stored with them.
 */
package unnamed;

public final class TypeBinding3 {
    public final Class sourceType;
    public final Class targetType;
    public final TranscoderFunction converter;

    public TypeBinding3(Class cls, Class cls2, TranscoderFunction converter) {
        this.sourceType = cls;
        this.targetType = cls2;
        this.converter = converter;
    }
}
