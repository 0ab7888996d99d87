/*
 * Three string properties in one error domain taken from the token store, each with its own key
 * and an empty string.
 */
package unnamed;

public final class SyncErrorCodes {

	public static final StringProperty connectionError;

	public static final StringProperty sessionError;

	public static final StringProperty timeoutError;

	static {
		// Read once, when this class initializes.
		ErrorDomain domain = (ErrorDomain) ServerTokenProvider.TOKEN_STORE.domain;
		connectionError = new StringProperty("45761323", domain, "");
		sessionError = new StringProperty("45762029", domain, "");
		timeoutError = new StringProperty("45762030", domain, "");
	}
}
