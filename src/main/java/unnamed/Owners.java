/*
 * Holds one shared KeyPrefixInfo constant, NO_OWNER, created at class load.
 */
package unnamed;

public abstract class Owners {
    public static final KeyPrefixInfo noOwner = new KeyPrefixInfo("NO_OWNER", (byte) 10);
}
