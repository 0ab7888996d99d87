/*
 * Pairs a purchase verification request with its response as one outcome. Equality and hashing use
 * both parts, and getResponse exposes the response.
 */
package unnamed;

public final class PendingExchange implements PurchaseOutcome{
	
    public final PurchaseVerificationRequest request;
    public final PurchaseVerificationResponse response;
    
    public PendingExchange(PurchaseVerificationRequest request, PurchaseVerificationResponse response) {
        this.request = request;
        this.response = response;
    }
    
    @Override
    public final boolean equals(Object o) {
    	// The same reference is equal at once. Otherwise the other object must be a
    	// PendingExchange whose request and response both equal these.
    	if (this != o) {
    		if (o instanceof PendingExchange) {
    			PendingExchange other = (PendingExchange) o;
    			if (request.equals(other.request)) return response.equals(other.response);
    		}
    		return false;
        }
    	return true;
    }
    
    public final PurchaseVerificationResponse getResponse() {
        return response;
    }
    
    @Override
    public final int hashCode() {
        // Computes the request hash times 31 plus the response hash, using the same fields that
        // equals compares.
        return response.hashCode() + (request.hashCode() * 31);
    }
    
    @Override
    public final String toString() {
        return "Pending(request=" + request + ", response=" + response + ")";
    }
}
