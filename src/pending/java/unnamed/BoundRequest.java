package unnamed;

/**
 * A concrete TransformFuture with no behaviour of its own.
 */
public final class BoundRequest extends TransformFuture {

	public BoundRequest(PendingResult source, Object function) {
		super(source, function);
	}

}
