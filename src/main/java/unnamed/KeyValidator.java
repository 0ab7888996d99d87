package unnamed;

import java.security.GeneralSecurityException;

/**
 * Builds the object a key stands for (a primitive, or the parsed key) from the key's serialized
 * form; ClassBinding pairs one with the key and value classes it handles.
 */
public interface KeyValidator {
    Object decodeKey(JobFactory key) throws GeneralSecurityException;
}
