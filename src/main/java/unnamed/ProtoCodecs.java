/*
 * Holds one shared ProtoFieldCodec built with FieldType.STRING for both type arguments.
 */
package unnamed;

public abstract class ProtoCodecs {
   public static final ProtoFieldCodec stringCodec = new ProtoFieldCodec(FieldType.STRING, FieldType.STRING, "");
}
