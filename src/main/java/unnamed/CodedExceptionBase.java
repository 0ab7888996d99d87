package unnamed;

/**
 * The base of CodedException: it keeps the code its subclass passes.
 */
public abstract class CodedExceptionBase {
    public final int code;

    public CodedExceptionBase(int code) {
        this.code = code;
    }
}
