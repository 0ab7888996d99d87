/*
 * Holds a static integer-to-integer lookup table that is filled once when the class initialises,
 * with each append pairing a key with a value.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyCodeMap {
   /**
    * SparseIntArray keeps keys sorted and finds them by binary search; get returns 0 for a key
    * never added, and none of the stored values here is 0, so a 0 result means no entry.
    */
   public static final SparseIntArray KEY_CODES = new SparseIntArray();

   static {
      // append is fast only when the key exceeds every existing key; these keys aren't in
      // ascending order, so some calls fall back to a sorted insert, which still gives a correct
      // table, and a repeated key would overwrite its earlier value.
      KEY_CODES.append(98, 64);
      KEY_CODES.append(75, 65);
      KEY_CODES.append(84, 8);
      KEY_CODES.append(85, 9);
      KEY_CODES.append(87, 10);
      KEY_CODES.append(88, 11);
      KEY_CODES.append(94, 12);
      KEY_CODES.append(93, 13);
      KEY_CODES.append(65, 14);
      KEY_CODES.append(64, 15);
      KEY_CODES.append(60, 16);
      KEY_CODES.append(62, 52);
      KEY_CODES.append(61, 53);
      KEY_CODES.append(66, 2);
      KEY_CODES.append(68, 3);
      KEY_CODES.append(67, 4);
      KEY_CODES.append(103, 49);
      KEY_CODES.append(104, 50);
      KEY_CODES.append(72, 5);
      KEY_CODES.append(73, 6);
      KEY_CODES.append(74, 7);
      KEY_CODES.append(55, 67);
      KEY_CODES.append(0, 1);
      KEY_CODES.append(89, 17);
      KEY_CODES.append(90, 18);
      KEY_CODES.append(71, 19);
      KEY_CODES.append(70, 20);
      KEY_CODES.append(108, 21);
      KEY_CODES.append(111, 22);
      KEY_CODES.append(109, 23);
      KEY_CODES.append(106, 24);
      KEY_CODES.append(110, 25);
      KEY_CODES.append(107, 26);
      KEY_CODES.append(105, 55);
      KEY_CODES.append(112, 54);
      KEY_CODES.append(80, 29);
      KEY_CODES.append(95, 30);
      KEY_CODES.append(69, 44);
      KEY_CODES.append(82, 45);
      KEY_CODES.append(97, 46);
      KEY_CODES.append(81, 47);
      KEY_CODES.append(96, 48);
      KEY_CODES.append(58, 27);
      KEY_CODES.append(57, 28);
      KEY_CODES.append(99, 31);
      KEY_CODES.append(76, 32);
      KEY_CODES.append(101, 33);
      KEY_CODES.append(100, 34);
      KEY_CODES.append(102, 35);
      KEY_CODES.append(78, 36);
      KEY_CODES.append(77, 37);
      KEY_CODES.append(79, 38);
      KEY_CODES.append(83, 39);
      KEY_CODES.append(92, 40);
      KEY_CODES.append(86, 41);
      KEY_CODES.append(63, 42);
      KEY_CODES.append(59, 43);
      KEY_CODES.append(91, 51);
      KEY_CODES.append(114, 66);
   }
}
