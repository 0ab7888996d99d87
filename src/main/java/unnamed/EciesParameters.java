/*
 * Immutable value describing an ECIES configuration: curve, hash, point format, data-encapsulation
 * parameters, output-prefix variant and salt. Equality, hashing and toString cover all six fields,
 * so two instances built from the same values behave as the same map key. builder() returns a
 * RequestBuilder2 with its slots reset and does not construct this class itself.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class EciesParameters extends AbstractDescriptor2 {

  public static final Set KNOWN_VARIANTS;
  static {
    VariantSetSupplier setBuilder = new VariantSetSupplier((byte) 29);
    Set variants = null;
    // If the supplier throws, the error goes to ErrorReporter and KNOWN_VARIANTS stays null; class
    // initialisation still completes.
    try {
      variants = (Set) setBuilder.get();
    } catch (Exception e) {
      ErrorReporter.report(e);
    }
    KNOWN_VARIANTS = variants;
  }

  public final EllipticCurveType curveType;
  public final DigestAlgorithm2 hashType;
  public final CompressionMode2 pointFormat;
  public final BaseEntry demParameters;
  public final PrefixTypeConstant variant;
  public final ByteString2 salt;

  public EciesParameters(
      EllipticCurveType curveType,
      DigestAlgorithm2 hashType,
      CompressionMode2 pointFormat,
      BaseEntry demParameters,
      PrefixTypeConstant variant,
      ByteString2 salt) {
    this.curveType = curveType;
    this.hashType = hashType;
    this.pointFormat = pointFormat;
    this.demParameters = demParameters;
    this.variant = variant;
    this.salt = salt;
  }

  @Override
  public boolean hasVariant() {
    // Any variant other than NO_PREFIX_2 counts as having a variant.
    return variant != PrefixTypeConstant.NO_PREFIX_2;
  }

  public static RequestBuilder2 builder() {
    RequestBuilder2 builder = new RequestBuilder2(0);
    builder.context = null;
    builder.toAddresses = null;
    builder.ccAddresses = null;
    builder.bccAddresses = null;
    // Every slot is cleared except subject, which starts as NO_PREFIX_2.
    builder.subject = PrefixTypeConstant.NO_PREFIX_2;
    builder.body = null;

    return builder;

  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof EciesParameters)) {
      return false;
    }
    EciesParameters that = (EciesParameters) object;
    return
        that.curveType == curveType
        && that.hashType == hashType
        && that.pointFormat == pointFormat
        && Objects.equals(that.demParameters, demParameters)
        && that.variant == variant
        && Objects.equals(that.salt, salt);
  }
  @Override
  public int hashCode() {
    return Objects.hash(
        EciesParameters.class, curveType, hashType, pointFormat, demParameters, variant, salt);
  }
  @Override
  public String toString() {
    return String.format(
        "EciesParameters(curveType=%s, hashType=%s, pointFormat=%s, demParameters=%s, variant=%s,"
            + " salt=%s)",
        curveType, hashType, pointFormat, demParameters, variant, salt);
  }
}
