package unnamed;

/**
 * The server verified the product: the request sent and the server's response.
 */
public final class PurchasedState implements PurchaseState {
    public final PurchaseVerificationRequest request;
    public final PurchaseVerificationResponse response;

    public PurchasedState(PurchaseVerificationRequest request, PurchaseVerificationResponse response) {
        request.getClass();
        response.getClass();
        this.request = request;
        this.response = response;
    }

    public final PurchaseVerificationRequest getRequest() {
        return request;
    }

    public final PurchaseVerificationResponse getResponse() {
        return response;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PurchasedState)) {
            return false;
        }
        PurchasedState other = (PurchasedState) o;
        return request.equals(other.request) && response.equals(other.response);
    }

    @Override
    public final int hashCode() {
        return response.hashCode() + (request.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Verified(request=" + request + ", response=" + response + ")";
    }
}
