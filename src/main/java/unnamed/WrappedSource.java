/*
 * Exception carrying a GeneratedMessage2, handed unchanged to the AuthException constructor.
 */
package unnamed;

public final class WrappedSource extends AuthException{
	
	public WrappedSource(GeneratedMessage2 e) {
		super(e);
	}
	
}
