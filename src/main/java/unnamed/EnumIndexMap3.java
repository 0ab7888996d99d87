/*
 * At class load, builds an int table sized like HashUtils.createTable(16) that maps six indices to
 * case numbers 1 through 6. For example, index 9 maps to 2 and index 3 to 6; other entries stay 0.
 */
package unnamed;

public abstract class EnumIndexMap3 {

  public static final int[] ordinalMap;



  static {
      int[] arr = new int[HashUtils.createTable(16).length];
      try {
          arr[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
          arr[9] = 2;
      } catch (NoSuchFieldError e) {}
      try {
          arr[4] = 3;
      } catch (NoSuchFieldError e) {}
      try {
          arr[5] = 4;
      } catch (NoSuchFieldError e) {}
      try {
          arr[2] = 5;
      } catch (NoSuchFieldError e) {}
      try {
          arr[3] = 6;
      } catch (NoSuchFieldError e) {}
      ordinalMap = arr;
  }

}
