/*
 * Future that reports its own cancellation to a wrapped ResponseListener and names that listener
 * in its state description.
 */
package unnamed;

public final class ClientCallFuture extends AbstractFuture {

    public final ResponseListener clientCall;

    public ClientCallFuture(ResponseListener responseListener) {
        this.clientCall = responseListener;
    }

    @Override // unnamed.AbstractFuture
    public final void onCancelled() {
        this.clientCall.onError("GrpcFuture was cancelled", null);
    }

    @Override // unnamed.AbstractFuture
    public final String describeState() {
        ToStringHelper describeClass = ToStringHelper.describeClass(this);
        describeClass.add(this.clientCall, "clientCall");
        return describeClass.toString();
    }
}
