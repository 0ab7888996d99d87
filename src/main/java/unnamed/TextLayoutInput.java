/*
 * Bundles the ten inputs of one text layout into an immutable value object. It compares field by
 * field so that equal inputs can be recognised. hashCode mixes the same fields in the same order
 * with multiplier 31, and toString prints overflow by name and constraints in readable form.
 */
package unnamed;

import java.util.List;

/**
 * Holds all the inputs into the text layout calculation.
 */
public final class TextLayoutInput {
  
  public final AnnotatedString text;
  
  public final TextRun style;
  
  public final List placeholders;
  
  public final int maxLines;
  
  public final boolean softWrap;
  
  /**
   * Overflow is an int code; toString maps 1 to 5 to names, and any other value prints as Invalid.
   */
  public final int overflow;
  
  public final Density density;
  
  public final LayoutDirection layoutDirection;
  
  public final LineBreakConfig2 fontFamilyResolver;
  
  /**
   * Constraints are packed into one long, so they are compared and printed only through
   * PackedConstraints.
   */
  public final long constraints;
  
  public TextLayoutInput(AnnotatedString text, TextRun style, List placeholders, int maxLines, boolean softWrap, int overflow, Density density, LayoutDirection layoutDirection, LineBreakConfig2 fontFamilyResolver, long constraints) {
    this.text = text;
    this.style = style;
    this.placeholders = placeholders;
    this.maxLines = maxLines;
    this.softWrap = softWrap;
    this.overflow = overflow;
    this.density = density;
    this.layoutDirection = layoutDirection;
    this.fontFamilyResolver = fontFamilyResolver;
    this.constraints = constraints;
  }
  
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof TextLayoutInput)) return false;
    TextLayoutInput that = (TextLayoutInput) obj;
    // Reference fields go through nullSafeEquals, layoutDirection is compared by identity, and
    // constraints by PackedConstraints.sameValue. Each field that equals checks also feeds
    // hashCode.
    return ComposeParcelUtils.nullSafeEquals(text, that.text)
          && ComposeParcelUtils.nullSafeEquals(style, that.style)
          && ComposeParcelUtils.nullSafeEquals(placeholders, that.placeholders)
          && maxLines == that.maxLines && softWrap == that.softWrap
          && overflow == that.overflow && ComposeParcelUtils.nullSafeEquals(density, that.density)
          && layoutDirection == that.layoutDirection
          && ComposeParcelUtils.nullSafeEquals(fontFamilyResolver, that.fontFamilyResolver)
          && PackedConstraints.sameValue(constraints, that.constraints);
  }
  
  public int hashCode() {
    // text, density, layoutDirection and fontFamilyResolver are called directly here, so none of
    // them may be null when hashing.
    int result = text.hashCode() * 31;
    result = Strings.combineHash(style, result, 31);
    result = CommonUtils3.hashListCombine(placeholders, result, 31);
    // Each step adds a field and then multiplies by 31: a running result of 62 with maxLines 3
    // gives (62 + 3) * 31 = 2015.
    result = (result + maxLines) * 31;
    result = HashUtils.combineBoolean(result, 31, softWrap);
    result = Strings.combineIntHash(overflow, result, 31);
    result = (density.hashCode() + result) * 31;
    result = (layoutDirection.hashCode() + result) * 31;
    result = (fontFamilyResolver.hashCode() + result) * 31;
    // The constraints hash is added last without a further multiply, so it only shifts the final
    // value.
    return Long.hashCode(constraints) + result;
  }
  
  public String toString() {
    // For example, overflow 5 prints as MiddleEllipsis and 0 prints as Invalid.
    String overflowName = (overflow == 1) ? "Clip" :
                           ((overflow == 2) ? "Ellipsis" :
                           ((overflow == 5) ? "MiddleEllipsis" :
                           ((overflow == 3) ? "Visible" :
                           ((overflow == 4) ? "StartEllipsis" : "Invalid"))));
    String constraintsStr = PackedConstraints.describe(constraints);
    return "TextLayoutInput(text=" + text + ", style=" + style + 
            ", placeholders=" + placeholders + ", maxLines=" + maxLines + 
            ", softWrap=" + softWrap + ", overflow=" + overflowName + 
            ", density=" + density + ", layoutDirection=" + layoutDirection + 
            ", fontFamilyResolver=" + fontFamilyResolver + 
            ", constraints=" + constraintsStr + ")";
  }
  
}
