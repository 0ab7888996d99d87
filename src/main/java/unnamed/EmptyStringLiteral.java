/*
 * Holds one shared codec, built from two STRING field types and an empty string.
 */
package unnamed;

public abstract class EmptyStringLiteral {
    public static final ProtoFieldCodec EMPTY = new ProtoFieldCodec(FieldType.STRING, FieldType.STRING, "");

}
