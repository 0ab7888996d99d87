package unnamed;

public abstract class ResolutionAnchorProviderKeys {

  /**
   * This is a single shared key created once when the class loads.
   */
  public static final NamedKey RESOLUTION_ANCHOR_PROVIDER =
      new NamedKey("ResolutionAnchorProvider", (byte) 9);
}
