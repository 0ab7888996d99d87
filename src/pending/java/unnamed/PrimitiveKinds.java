package unnamed;

/**
 * One descriptor per primitive tag, each built once when the class loads.
 */
public abstract class PrimitiveKinds {
   public static final KindDescriptor booleanKind = new KindDescriptor(PrimitiveTag.BOOLEAN);
   public static final KindDescriptor charKind = new KindDescriptor(PrimitiveTag.CHAR);
   public static final KindDescriptor byteKind = new KindDescriptor(PrimitiveTag.BYTE);
   public static final KindDescriptor shortKind = new KindDescriptor(PrimitiveTag.SHORT);
   public static final KindDescriptor intKind = new KindDescriptor(PrimitiveTag.INT);
   public static final KindDescriptor floatKind = new KindDescriptor(PrimitiveTag.FLOAT);
   public static final KindDescriptor longKind = new KindDescriptor(PrimitiveTag.LONG);
   public static final KindDescriptor doubleKind = new KindDescriptor(PrimitiveTag.DOUBLE);

   /**
    * The text comes from V2Descriptor rather than from the default class-name-and-hash form.
    */
   @Override
   public final String toString() {
      return V2Descriptor.toDescriptor(this);
   }
}
