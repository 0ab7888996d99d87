package unnamed;

/**
 * Base of the results that end in an error (ErrorResult, Failure). It is a ResultState like
 * SuccessResult, so code that gets "a success or an error" casts to ResultState and tests the
 * subclass.
 */
public abstract class ResultBase extends ResultState {
    protected ResultBase() {
        super();
    }
}
