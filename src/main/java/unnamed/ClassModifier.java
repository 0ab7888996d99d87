package unnamed;

public enum ClassModifier {
   FINAL,
   SEALED,
   OPEN,
   ABSTRACT;

   /**
    * One adapter shared by all constants, created when the enum loads.
    */
   public static final ExecutorAdapter codec = new ExecutorAdapter((byte)9);

   /** The modality of a reflected callable with this modifier: the constant of the same name. */
   public final Modality toModality() {
      return Modality.valueOf(name());
   }

}
