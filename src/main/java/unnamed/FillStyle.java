/*
 * Four drawing modes: fill only, stroke only, both, or neither.
 */
package unnamed;

public enum FillStyle {
   Fill,
   Stroke,
   FillAndStroke,
   None;
}
