package unnamed;

import com.google.android.gms.internal.fido.zzaai;

/** The FIDO library's immutable byte string: copies come from the served library's. */
public final class ImmutableBytes {
    public static zzaai copyOf(byte[] bytes, int length) {
        return zzaai.zzm(bytes, 0, length);
    }
}
