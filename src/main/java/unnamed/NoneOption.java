/*
 * Option meaning none, printed as None, with a shared NONE instance.
 */
package unnamed;

public final class NoneOption extends AbstractLogHandler {
   public static final NoneOption NONE = new NoneOption("0x00");

   public NoneOption(String value) {
      super(value);
   }

   /**
    * Any two NoneOption objects are equal whatever value they were built with, and hashCode
    * returns a constant to match.
    */
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof NoneOption)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -170908837;
   }

   public String toString() {
      return "None";
   }
}
