package unnamed;

import java.util.Arrays;

/** Keeps the full bytes while the base class receives only the first 25 of them. */
public final class PrefixedByteArray extends CertificateData {
  public final byte[] data;

  @Override
  public final byte[] getCertBytes() {
    return data;
  }

  public PrefixedByteArray(final byte[] bytes) {
    super(Arrays.copyOfRange(bytes, 0, 25));
    data = bytes;
  }
}
