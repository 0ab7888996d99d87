/*
 * Supplies a shaped image view's outline. It sizes a shape drawable to the view's rounded bounds
 * rectangle and copies that drawable's outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public class ShapeableOutlineProvider extends ViewOutlineProvider {

  public final ShapeableImageView view;
  public final Rect outlineBounds = new Rect();

  public ShapeableOutlineProvider(ShapeableImageView view) {
    this.view = view;
  }

  @Override
  public void getOutline(View view, Outline outline) {
    // With no interface_ set, the outline is left untouched.
    if (this.view.interface_ == null) {
      return;
    }
    if (this.view.volatile_ == null) {
      // The shape drawable is built once from interface_ and reused on later calls.
      this.view.volatile_ = new ButtonShapeDrawable(this.view.interface_);
    }
    RectF bounds = this.view.finally_;
    // The float bounds are rounded into a reused Rect before the drawable is sized.
    bounds.round(outlineBounds);
    this.view.volatile_.setBounds(outlineBounds);
    this.view.volatile_.getOutline(outline);
  }
}
