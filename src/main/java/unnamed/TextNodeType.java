/*
 * Two kinds of text node: editable or static.
 */
package unnamed;

public enum TextNodeType {
   EditableText,
   StaticText;

   private TextNodeType() {
   }
}
