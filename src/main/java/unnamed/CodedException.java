/*
 * Concrete exception that passes its int code straight to CodedExceptionBase.
 */
package unnamed;

public final class CodedException extends CodedExceptionBase {
    public CodedException(int i) {
        super(i);
    }
}
