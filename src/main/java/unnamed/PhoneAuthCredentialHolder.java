package unnamed;

/** The type of an auth flow's phone-credential slot (AuthFlowBase.authOptions); nothing reads it. */
public final class PhoneAuthCredentialHolder {
}
