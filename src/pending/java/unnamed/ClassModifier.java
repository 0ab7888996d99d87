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

}
