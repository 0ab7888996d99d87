/*
 * Value object describing a typeface lookup by family, weight, style, synthesis flags and
 * resource-loader cache key. equals compares all five fields null-safely, and hashCode mixes the
 * same five so that equal requests hash alike. toString turns the style and synthesis ints into
 * readable names.
 */
package unnamed;

public final class TypefaceRequest {

  public final SharedInstances2 fontFamily;
  public final Alignment3 fontWeight;

  public final int fontStyle;
  public final int fontSynthesis;
  public final Object resourceLoaderCacheKey;

  public TypefaceRequest(SharedInstances2 fontFamily, Alignment3 fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
    this.fontFamily = fontFamily;
    this.fontWeight = fontWeight;
    this.fontStyle = fontStyle;
    this.fontSynthesis = fontSynthesis;
    this.resourceLoaderCacheKey = resourceLoaderCacheKey;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TypefaceRequest)) {
      return false;
    }
    TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
    if (!ComposeParcelUtils.nullSafeEquals(this.fontFamily, typefaceRequest.fontFamily)) {
      return false;
    }
    if (!ComposeParcelUtils.nullSafeEquals(this.fontWeight, typefaceRequest.fontWeight)) {
      return false;
    }
    if (this.fontStyle != typefaceRequest.fontStyle || this.fontSynthesis != typefaceRequest.fontSynthesis) {
      return false;
    }
    return ComposeParcelUtils.nullSafeEquals(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
  }

  @Override
  public final int hashCode() {
    SharedInstances2 family = this.fontFamily;
    // A null family contributes 0, and the weight takes part through its int weight field.
    int hashCode = ((family != null ? family.hashCode() : 0) * 31 + this.fontWeight.weight) * 31;
    int combineHash = Strings.combineHash(this.fontStyle, hashCode, 31);
    int combineHash2 = Strings.combineHash(this.fontSynthesis, combineHash, 31);
    Object obj = this.resourceLoaderCacheKey;
    return combineHash2 + (obj != null ? obj.hashCode() : 0);
  }

  @Override
  public final String toString() {
    int i = this.fontStyle;
    String synthesis = "Invalid";
    // Style 0 prints Normal, 1 prints Italic, and any other value prints Invalid.
    String style = i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
    int synthesisFlags = this.fontSynthesis;
    // Synthesis 0, 1, 2 and 65535 print None, Weight, Style and All; any other value, such as 3,
    // keeps the name Invalid.
    if (synthesisFlags == 0) {
      synthesis = "None";
    } else if (synthesisFlags == 1) {
      synthesis = "Weight";
    } else if (synthesisFlags == 2) {
      synthesis = "Style";
    } else if (synthesisFlags == 65535) {
      synthesis = "All";
    }
    StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
    sb.append(this.fontFamily);
    sb.append(", fontWeight=");
    sb.append(this.fontWeight);
    sb.append(", fontStyle=");
    // The style name, the synthesis separator and name, and the cache-key separator are appended
    // through one helper call.
    HashUtils.appendStyleAndSynthesis(sb, style, ", fontSynthesis=", synthesis, ", resourceLoaderCacheKey=");
    sb.append(this.resourceLoaderCacheKey);
    sb.append(")");
    return sb.toString();
  }
}
