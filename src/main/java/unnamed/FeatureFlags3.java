/*
 * Holds one static boolean flag from the shared token store, defaulting to false.
 */
package unnamed;

public final class FeatureFlags3 {

  public static final BooleanFlag featureFlag =
      ServerTokenProvider.TOKEN_STORE.createFlag("45759152", false);
}
