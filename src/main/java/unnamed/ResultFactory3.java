/*
 * Contract for obtaining ShapeAppearanceModel instances, individually, all at once, or varied by
 * colors or width.
 */
package unnamed;

public interface ResultFactory3 {
   ShapeAppearanceModel[] getAll();

   ShapeAppearanceModel getDefault();

   boolean isEnabled();

   ShapeAppearanceModel withColors(int[] colors);

   ShapeAppearanceModel withWidth(float width);
}
