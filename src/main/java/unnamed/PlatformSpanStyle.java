package unnamed;

/**
 * The platform part of a span style. On Android it carries nothing, so any two are equal.
 */
public final class PlatformSpanStyle {
   public static final PlatformSpanStyle DEFAULT = new PlatformSpanStyle();

   public boolean equals(Object other) {
      return this == other || other instanceof PlatformSpanStyle;
   }

   public int hashCode() {
      return 0;
   }

   public String toString() {
      return "PlatformSpanStyle()";
   }
}
