package unnamed;

public abstract class ProtoCodecs {
   /**
    * Shared codec whose two type arguments are both STRING.
    */
   public static final ProtoFieldCodec stringCodec = new ProtoFieldCodec(ScalarType.STRING, ScalarType.STRING, "");
}
