package unnamed;

public abstract class VerificationTags {
    public static final HashParameters logger = new HashParameters("PhoneskyVerificationUtils", (byte) 10);
}
