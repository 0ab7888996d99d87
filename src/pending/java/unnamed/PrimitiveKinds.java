package unnamed;

/**
 * One descriptor per primitive tag, each built once when the class loads.
 */
public abstract class PrimitiveKinds {
   public static final KindDescriptor booleanKind = new KindDescriptor(PrimitiveCode.BOOLEAN);
   public static final KindDescriptor charKind = new KindDescriptor(PrimitiveCode.CHAR);
   public static final KindDescriptor byteKind = new KindDescriptor(PrimitiveCode.BYTE);
   public static final KindDescriptor shortKind = new KindDescriptor(PrimitiveCode.SHORT);
   public static final KindDescriptor intKind = new KindDescriptor(PrimitiveCode.INT);
   public static final KindDescriptor floatKind = new KindDescriptor(PrimitiveCode.FLOAT);
   public static final KindDescriptor longKind = new KindDescriptor(PrimitiveCode.LONG);
   public static final KindDescriptor doubleKind = new KindDescriptor(PrimitiveCode.DOUBLE);

   /**
    * The text comes from LocationHelper.descriptorOf rather than from the default class-name-and-hash form.
    */
   @Override
   public final String toString() {
      return LocationHelper.descriptorOf(this);
   }
}
