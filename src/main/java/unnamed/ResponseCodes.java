package unnamed;

/** Response code constants of the billing service. offset is the code of a plain success. */
public final class ResponseCodes {
    public static final int offset = ResponseCodeName.OK.code;

    private ResponseCodes() {
    }
}
