/*
 * Holds a response code, a sub-code and a debug message. toString shows the code's
 * ResponseCodeName and the message, leaving out the sub-code. createDefault builds an
 * OffsetApplier with offset 0 and an empty delegate.
 */
package unnamed;

public final class ResponseInfo {
    public int responseCode;
    public int subResponseCode;
    public String debugMessage;

    @Override
    public final String toString() {
        int code = this.responseCode;
        int codesBase = ResponseCodes.offset;
        return StringConcat.concat("Response Code: ", ResponseCodeName.forCode(code).toString(), ", Debug Message: ", this.debugMessage);
    }

    public static OffsetApplier createDefault() {
        OffsetApplier offsetApplier = new OffsetApplier(0);
        offsetApplier.offset = 0;
        offsetApplier.delegate = "";
        return offsetApplier;
    }
}
