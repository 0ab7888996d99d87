package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Kind 29: the DEM parameters ECIES accepts, as a read-only set: AES-GCM 128 and 256, AES-CTR-HMAC
 * 128 and 256, XChaCha20-Poly1305 and AES-SIV, each without output prefix.
 */
public final class VariantSetSupplier implements Supplier4 {
    public final byte kind;

    public VariantSetSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return Collections.unmodifiableSet(new HashSet(Arrays.asList(TextStyles.smallStyle, TextStyles.wideStyle,
                TextStyles.compactStyle, TextStyles.largeStyle,
                new XChaCha20Poly1305Parameters(KeyPrefixInfo.NO_PREFIX_4), SharedConfig.sharedConfig)));
    }
}
