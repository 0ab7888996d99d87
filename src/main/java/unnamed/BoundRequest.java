/*
 * A final transform future that passes its source future and function straight to its base class.
 */
package unnamed;

public final class BoundRequest extends AbstractTransformFuture {

	public BoundRequest(ListenableFuture source, Object function) {
		super(source, function);
	}

}
