/*
 * Immutable failure result for a purchase verification, carrying the request, an error type, an
 * optional response and cause, and a diagnostics message. Equality, hashing and the string form
 * all cover the same five fields.
 */
package unnamed;

public final class RequestError implements PurchaseState {

    public final PurchaseVerificationRequest request;

    public final ErrorType errorType;

    public final PurchaseVerificationResponse response;

    public final Throwable cause;

    public final String diagnosticsMessage;

    public final String getDiagnosticsMessage() {
        return this.diagnosticsMessage;
    }

    public final PurchaseVerificationResponse getResponse() {
        return this.response;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold; request and errorType are dereferenced directly, so they
        // must be non-null, while a null response, cause or message contributes 0.
        int i = ((this.request.hashCode() * 31) + this.errorType.hashCode()) * 31;
        PurchaseVerificationResponse response = this.response;
        int hashCode = (i + (response != null ? response.hashCode() : 0)) * 31;
        Throwable cause = this.cause;
        int hashCode2 = (hashCode + (cause != null ? cause.hashCode() : 0)) * 31;
        String diagnosticsMessage = this.diagnosticsMessage;
        return hashCode2 + (diagnosticsMessage != null ? diagnosticsMessage.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestError)) {
            return false;
        }
        RequestError requestError = (RequestError) o;
        // errorType is compared by reference, request by equals, and the three nullable fields
        // through un3.this_.
        return this.request.equals(requestError.request) && this.errorType == requestError.errorType && un3.this_(this.response, requestError.response) && un3.this_(this.cause, requestError.cause) && un3.this_(this.diagnosticsMessage, requestError.diagnosticsMessage);
    }

    @Override
    public final String toString() {
        // The label reads Error rather than the class name.
        return "Error(request=" + this.request + ", errorType=" + this.errorType + ", response=" + this.response + ", cause=" + this.cause + ", diagnosticsMessage=" + this.diagnosticsMessage + ')';
    }

    // Bits 4 and 8 of the mask replace the response and cause with null.
    public RequestError(PurchaseVerificationRequest request, ErrorType errorType, PurchaseVerificationResponse response, Throwable cause, String diagnosticsMessage, int i) {
        // Example: a mask of 12 stores null for both, 4 only for the response, and 0 keeps both
        // arguments.
        PurchaseVerificationResponse response2 = (i & 4) != 0 ? null : response;
        Throwable cause2 = (i & 8) != 0 ? null : cause;
        this.request = request;
        this.errorType = errorType;
        this.response = response2;
        this.cause = cause2;
        this.diagnosticsMessage = diagnosticsMessage;
    }
}
