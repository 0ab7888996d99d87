package unnamed;

public abstract class ResourceKeys {
   /**
    * Each holder pairs a distinct ByteCodec tag with a flag byte. Only defaultPolicy passes 0.
    */
   public static final PolicyHolder defaultPolicy = new PolicyHolder(new ByteCodec((byte) 1), (byte) 0);
   public static final PolicyHolder lockedPolicy = new PolicyHolder(new ByteCodec((byte) 2), (byte) 1);
   public static final FunctionDelegate delegate = new FunctionDelegate(new SelectorFunction((byte) 4));
   public static final PolicyHolder modePolicy = new PolicyHolder(new ByteCodec((byte) 3), (byte) 1);
   public static final PolicyHolder localPolicy = new PolicyHolder(new ByteCodec((byte) 4), (byte) 1);
   public static final PolicyHolder sharedPolicy = new PolicyHolder(new ByteCodec((byte) 5), (byte) 1);
   /**
    * LocalContext as the code's own composition local, read by modifier nodes (ExtendedLayout);
    * with none provided, reading it fails naming LocalContext.
    */
   public static final FunctionFactory2 CONTENT_KEY = new FunctionFactory2(new ByteCodec((byte) 2), (byte) 1);

   /**
    * Always throws, naming the CompositionLocal that had no provided value.
    */
   public static final void throwNotPresent(String name) {
      throw new IllegalStateException("CompositionLocal " + name + " not present");
   }
}
