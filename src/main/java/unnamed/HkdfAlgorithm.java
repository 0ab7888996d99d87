/*
 * Lists three HKDF variants by hash size, numbered 1, 2 and 3 through EnumConstant.
 */
package unnamed;

public final class HkdfAlgorithm extends EnumConstant {
  public static final HkdfAlgorithm HKDF_SHA256 = new HkdfAlgorithm("HKDF_SHA256", 1);
  public static final HkdfAlgorithm HKDF_SHA384 = new HkdfAlgorithm("HKDF_SHA384", 2);
  public static final HkdfAlgorithm HKDF_SHA512 = new HkdfAlgorithm("HKDF_SHA512", 3);

  public HkdfAlgorithm(String str, int i) {
    super(str, i);
  }
}
