package unnamed;

public abstract class DefaultSpecs {
   public static final PolicyHolder DEFAULT;

   static {
      ColorSpaceXyzCodec codec = new ColorSpaceXyzCodec((byte)25);
      DEFAULT = new PolicyHolder(codec, (byte)0);
   }
}
