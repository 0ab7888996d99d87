/*
 * Holds one shared KeyPrefixInfo constant for the resolution anchor provider.
 */
package unnamed;

public abstract class ResolutionAnchorProviderKeys {

  public static final KeyPrefixInfo RESOLUTION_ANCHOR_PROVIDER =
      new KeyPrefixInfo("ResolutionAnchorProvider", (byte) 9);
}
