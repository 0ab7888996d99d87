/*
 * Declares a boolean flag for upload on backgrounding, created through TOKEN_STORE and off by
 * default.
 */
package unnamed;

public final class SgtmFlags {
   public static final BooleanFlag uploadOnBackgrounded = ServerTokenProvider.TOKEN_STORE.createFlag("measurement.sgtm.client.upload_on_backgrounded.dev", false);
}
