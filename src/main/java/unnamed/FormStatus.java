package unnamed;

/**
 * The sign-in form's rejection (SubmitClickListener: the name or message was empty once cleaned, or
 * there is no service to send to): the screen's sign-in failure event, shown as the general error.
 */
public final class FormStatus {
    public static final SignInFailed INVALID_INPUT = SignInFailed.INSTANCE;

    private FormStatus() {
    }
}
