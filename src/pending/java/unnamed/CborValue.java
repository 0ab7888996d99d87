/*
 * Base type for decoded CBOR values. fromBytes parses a copied byte array into a CborValue, asType
 * narrows a value to an expected subclass or throws zzho, and majorType reads a type number from
 * an initial byte.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzhj;
import com.google.android.gms.internal.fido.zzho;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class CborValue implements Comparable {
    public int getMajorType() {
        return majorType((byte) -128);
    }

    public static int majorType(byte b) {
        // Takes the top three bits, so 97 gives 3; the & 7 removes sign extension, so -96 gives 5.
        return (b >> 5) & 7;
    }

    public int getTag() {
        return 0;
    }

    public static CborValue fromBytes(byte... b) throws zzhj {
        b.getClass();
        byte[] bArr = Arrays.copyOf(b, b.length);
        CborInputStream cborInputStream = new CborInputStream(new ByteArrayInputStream(bArr));
        try {
            return CoroutineUtils.read(cborInputStream);
        } finally {
            try {
                cborInputStream.close();
            } catch (IOException e) {
            }
        }
    }

    public final CborValue asType(Class cls) throws zzho {
        if (cls.isInstance(this)) {
            return (CborValue) cls.cast(this);
        }
        throw new zzho(CommonUtils3.concatFour("Expected a ", cls.getName(), " value, but got ", getClass().getName()));
    }
}
