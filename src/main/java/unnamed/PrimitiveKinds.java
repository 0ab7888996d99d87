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
    * A primitive type as the object type of its wrapper class when boxed is asked for ("I" gives
    * java/lang/Integer); void and every other type as it is.
    */
   public static Object boxIfNeeded(Object type, boolean boxed) {
      if (boxed && type instanceof KindDescriptor && ((KindDescriptor) type).index != null) {
         PrimitiveKind2 primitive = PrimitiveKind2.valueOf(((KindDescriptor) type).index.name());
         return new StringTagKey(primitive.wrapperFqName.replace('.', '/'));
      }
      return type;
   }

   /**
    * The text comes from LocationHelper.descriptorOf rather than from the default class-name-and-hash form.
    */
   @Override
   public final String toString() {
      return LocationHelper.descriptorOf(this);
   }
}
