/*
 * Value pair of a CameraFocusRequest and an onComplete callback, with equality, hashing and text
 * all built from both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PendingFocus
{
    public final CameraFocusRequest request;
    public final Function0 onComplete;
    
    public PendingFocus(final CameraFocusRequest request, final Function0 onComplete) {
        super();
        this.request = request;
        this.onComplete = onComplete;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PendingFocus) {
                final PendingFocus pendingFocus = (PendingFocus)o;
                // Both fields are compared with equals, so a null field on this side throws
                // NullPointerException.
                return this.request.equals(pendingFocus.request) && this.onComplete.equals(pendingFocus.onComplete);
            }
            return false;
        }
        return true;
    }
    
    public final Function0 getOnComplete() {
        return this.onComplete;
    }
    
    @Override
    public final int hashCode() {
        // Example: request hash 2 and onComplete hash 5 give 2*31+5 = 67.
        return this.onComplete.hashCode() + this.request.hashCode() * 31;
    }
    
    public final CameraFocusRequest getRequest() {
        return this.request;
    }
    
    @Override
    public final String toString() {
        return "PendingFocus(request=" + this.request + ", onComplete=" + this.onComplete + ")";
    }
}
