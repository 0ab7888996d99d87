package unnamed;

import java.security.GeneralSecurityException;

/** Turns AES-EAX parameters into the fields of their proto form. */
public abstract class AesEaxParamsHelper {
    /** The EAX params message: the IV size. */
    public static SettingsMessage3 toParams(EntryKey parameters) {
        AuthException builder = new ResponseWrapper(SettingsMessage3.getDefaultInstance());
        builder.ensureCopied();
        SettingsMessage3.setValue((SettingsMessage3) builder.message, parameters.ivSize);
        return (SettingsMessage3) builder.build();
    }

    public static OutputPrefixType toOutputPrefixType(AccessFlag variant) throws GeneralSecurityException {
        return AesCtrHmacProtoHelper.toOutputPrefixType(variant);
    }
}
