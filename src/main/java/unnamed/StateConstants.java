/*
 * Three shared KeyPrefixInfo constants named NULL, UNINITIALIZED and DONE, all built with byte 10.
 * Because each is a single static instance, it can be compared by reference.
 */
package unnamed;

/** Sentinel state markers. */
public abstract class StateConstants {
   public static final KeyPrefixInfo nullState = new KeyPrefixInfo("NULL", (byte) 10);

   public static final KeyPrefixInfo uninitializedState = new KeyPrefixInfo("UNINITIALIZED", (byte) 10);

   public static final KeyPrefixInfo doneState = new KeyPrefixInfo("DONE", (byte) 10);
}
