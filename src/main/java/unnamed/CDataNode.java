/*
 * Renders the text held in the inherited textBuilder as an XML CDATA section.
 */
package unnamed;

public final class CDataNode extends TextSpan {
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("<![CDATA[");
      builder.append(this.textBuilder.toStringValue());
      builder.append("]]>");
      return builder.toString();
   }
}
