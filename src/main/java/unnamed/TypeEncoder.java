package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

/**
 * The primitive wrapper of the AEAD keysets (kind 7): createPrimitive turns a keyset into one
 * Cipher2 that encrypts with the primary key and decrypts with whichever enabled key accepts the
 * ciphertext, the primary first. The wrapped form is a TypeEncoder that holds those keys'
 * primitives.
 */
public final class TypeEncoder implements TypeConverter, Cipher2 {
    public final byte kind;
    public final Cipher2 primary;
    public final List primitives;

    public TypeEncoder(byte kind) {
        this(kind, null, null);
    }

    public TypeEncoder(byte kind, Cipher2 primary, List primitives) {
        this.kind = kind;
        this.primary = primary;
        this.primitives = primitives;
    }

    @Override
    public final Class getKeyClass() {
        return Cipher2.class;
    }

    @Override
    public final Class getPrimitiveClass() {
        return Cipher2.class;
    }

    @Override
    public final Object createPrimitive(KeysetRegistry2 keyset, KeyTemplateBuilder keyBox) throws GeneralSecurityException {
        if (!KeysetChecks.hasPrimary(keyset)) {
            throw new GeneralSecurityException("keyset doesn't contain a valid primary key");
        }
        IndexConfig primaryEntry = keyset.primary();
        Cipher2 primary = (Cipher2) keyBox.createPrimitive(primaryEntry);
        List ordered = new ArrayList();
        ordered.add(primary);
        List entries = (List) keyset.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            IndexConfig entry = keyset.entryAt(i);
            if (entry.accessMode == KeyStatus.ENABLED && entry != primaryEntry) {
                ordered.add(keyBox.createPrimitive(entry));
            }
        }
        return new TypeEncoder(this.kind, primary, ordered);
    }

    @Override
    public final byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        return this.primary.encrypt(input, associatedData);
    }

    @Override
    public final byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException {
        for (Object primitive : this.primitives) {
            try {
                return ((Cipher2) primitive).decrypt(input, associatedData);
            } catch (GeneralSecurityException e) {
                // The next key may be the one that made this ciphertext.
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}
