/*
 * An AuthException subtype that hands its GeneratedMessage2 straight to the parent constructor.
 */
package unnamed;

public final class BaseWrapper2 extends AuthException {
    public BaseWrapper2(GeneratedMessage2 parseErrorInfo) {
        super(parseErrorInfo);
    }
}
