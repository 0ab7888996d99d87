package unnamed;

/**
 * Why a purchase verification gave no verdict (RequestError.errorType): the request did not reach
 * the server or got no readable answer (NETWORK), or the server answered with an error (SERVER).
 */
public enum VerificationErrorType implements ErrorType {
    NETWORK,
    SERVER
}
