/*
 * Subclasses apply a Matrix to a Path; each instance owns one reusable Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformer {
  public final Matrix matrix = new Matrix();

  public abstract void transform(Matrix matrix, Path path);

}
