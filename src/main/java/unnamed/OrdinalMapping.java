/*
 * Fills a static table at class load that maps positions in CoroutineBuilders.values() to case
 * labels 1 through 7. Positions that get no label stay 0.
 */
package unnamed;

// Maps positions in CoroutineBuilders.values() to switch case labels.
public abstract class OrdinalMapping {
   public static final int[] ORDINAL_MAP = new int[CoroutineBuilders.values().length];

   static {
      // Each store sits in its own try block, so a NoSuchFieldError leaves that entry at 0 while
      // the later stores still run.
      try {
         ORDINAL_MAP[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ORDINAL_MAP[1] = 7;
      } catch (NoSuchFieldError e) {
      }

   }
}
