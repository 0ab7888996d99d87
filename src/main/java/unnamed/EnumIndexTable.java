/*
 * Holds a table with one entry per CoroutineBuilders value, mapping seven ordinals to case numbers
 * 1 through 7. For example, ordinal 3 maps to 1 and ordinal 0 to 6; any other ordinal stays 0.
 */
package unnamed;

public abstract class EnumIndexTable {

  public static final int[] ordinalLookup = new int[CoroutineBuilders.values().length];


  static {
    try {
      ordinalLookup[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalLookup[4] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalLookup[2] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalLookup[5] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalLookup[6] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalLookup[0] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinalLookup[1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
