/*
 * Describes a shape by a treatment and a size for each of the four corners and a RealmTransport
 * for each of the four edges. The no-argument constructor gives rounded treatments of size 0 and
 * RealmTransport(0) edges. builderFromAttributes and builderFromTypedArray read corner data from
 * theme attributes into a QueryEngineState, and toBuilder copies a model into one. isRoundRect
 * tells whether the shape is a plain rounded rectangle for given bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel implements ResultFactory3 {
   public Flags topLeftCorner;
   public Flags topRightCorner;
   public Flags bottomRightCorner;
   public Flags bottomLeftCorner;
   public RectMeasure topLeftCornerSize;
   public RectMeasure topRightCornerSize;
   public RectMeasure bottomRightCornerSize;
   public RectMeasure bottomLeftCornerSize;
   public RealmTransport topEdge;
   public RealmTransport bottomEdge;
   public RealmTransport leftEdge;
   public RealmTransport rightEdge;

   public ShapeAppearanceModel() {
      this.topLeftCorner = new RoundedCornerTreatment();
      this.topRightCorner = new RoundedCornerTreatment();
      this.bottomRightCorner = new RoundedCornerTreatment();
      this.bottomLeftCorner = new RoundedCornerTreatment();
      this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topEdge = new RealmTransport((byte)0);
      this.bottomEdge = new RealmTransport((byte)0);
      this.leftEdge = new RealmTransport((byte)0);
      this.rightEdge = new RealmTransport((byte)0);
   }

   // Leaves every field unset; the caller fills them in.
   public ShapeAppearanceModel(int unused) {
   }

   /**
    * Only TypedValue.TYPE_DIMENSION (5) and TYPE_FRACTION (6) are read; a missing value or any
    * other type returns defaultValue.
    */
   public static RectMeasure readCornerSize(TypedArray array, int index, RectMeasure defaultValue) {
      TypedValue value = array.peekValue(index);
      if (value != null) {
         int type = value.type;
         if (type == 5) {
            // The dimension is converted to whole pixels with the array's display metrics, so 4dp
            // at density 2.0 becomes 8.
            return new AbsoluteCornerSize((float)TypedValue.complexToDimensionPixelSize(value.data, array.getResources().getDisplayMetrics()));
         }

         if (type == 6) {
            // With base and parent base both 1 the raw fraction comes back, so 50% and 50%p both
            // give 0.5.
            return new FractionalThreshold(value.getFraction(1.0F, 1.0F));
         }
      }

      return defaultValue;
   }

   public static QueryEngineState builderFromAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      // Sizes missing from both the shared and the per-corner attributes fall back to 0.
      AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize((float)0);
      TypedArray array = context.obtainStyledAttributes(attrs, Styleables.ShapeAppearanceOverlay, defStyleAttr, defStyleRes);
      // Index 0 is the shape appearance style and index 1 the overlay; 0 means absent.
      int shapeAppearanceResId = array.getResourceId(0, 0);
      int overlayResId = array.getResourceId(1, 0);
      array.recycle();
      // The overlay is applied on top of the style with force set, so its values replace the
      // style's.
      ContextThemeWrapper themedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
      if (overlayResId != 0) {
         themedContext.getTheme().applyStyle(overlayResId, true);
      }

      // This array is recycled inside builderFromTypedArray.
      array = themedContext.obtainStyledAttributes(Styleables.ShapeAppearance);
      return builderFromTypedArray(array, defaultCornerSize);
   }

   public static QueryEngineState builderFromTypedArray(TypedArray array, AbsoluteCornerSize defaultCornerSize) {
      QueryEngineState builder;
      try {
         // Index 0 is the family for all corners; indices 3, 4, 2 and 1 override it for top-left,
         // top-right, bottom-right and bottom-left.
         int cornerFamily = array.getInt(0, 0);
         int topLeftFamily = array.getInt(3, cornerFamily);
         int topRightFamily = array.getInt(4, cornerFamily);
         int bottomRightFamily = array.getInt(2, cornerFamily);
         int bottomLeftFamily = array.getInt(1, cornerFamily);
         // Index 5 is the size for all corners; indices 8, 9, 7 and 6 override it per corner in
         // the same order. Example: with only 0 = 1 and 9 = 8dp set, every corner gets family 1,
         // top-right gets 8dp in pixels and the rest get 0.
         RectMeasure cornerSize = readCornerSize(array, 5, defaultCornerSize);
         RectMeasure topLeftSize = readCornerSize(array, 8, cornerSize);
         RectMeasure topRightSize = readCornerSize(array, 9, cornerSize);
         RectMeasure bottomRightSize = readCornerSize(array, 7, cornerSize);
         RectMeasure bottomLeftSize = readCornerSize(array, 6, cornerSize);
         builder = new QueryEngineState();
         // Edges are not read from the attributes.
         builder.pendingDocuments = CornerTreatments.create(topLeftFamily);
         builder.firstMetric = topLeftSize;
         builder.pendingTargets = CornerTreatments.create(topRightFamily);
         builder.secondMetric = topRightSize;
         builder.pendingMutations = CornerTreatments.create(bottomRightFamily);
         builder.thirdMetric = bottomRightSize;
         builder.pendingRemoteKeys = CornerTreatments.create(bottomLeftFamily);
         builder.fourthMetric = bottomLeftSize;
      } finally {
         // finally recycles the array whether reading succeeds or throws.
         array.recycle();
      }

      return builder;
   }

   @Override
   public final ShapeAppearanceModel getDefault() {
      return this;
   }

   public final boolean isRoundRect(RectF bounds) {
      boolean defaultEdges;
      // getClass().equals demands exactly RealmTransport, so an edge of any subclass makes the
      // result false, while the corner checks below accept RoundedCornerTreatment subclasses
      // through instanceof.
      if (this.rightEdge.getClass().equals(RealmTransport.class) && this.bottomEdge.getClass().equals(RealmTransport.class) && this.topEdge.getClass().equals(RealmTransport.class) && this.leftEdge.getClass().equals(RealmTransport.class)) {
         defaultEdges = true;
      } else {
         defaultEdges = false;
      }

      float cornerSize = this.topLeftCornerSize.computeThreshold(bounds);
      boolean sameCornerSizes;
      // Each size is resolved against bounds and then compared as a float with ==, so a fractional
      // size and an absolute size can match for one bounds and not for another.
      if (this.topRightCornerSize.computeThreshold(bounds) == cornerSize && this.bottomLeftCornerSize.computeThreshold(bounds) == cornerSize && this.bottomRightCornerSize.computeThreshold(bounds) == cornerSize) {
         sameCornerSizes = true;
      } else {
         sameCornerSizes = false;
      }

      boolean notRound = false;
      boolean result = notRound;
      if (defaultEdges) {
         result = notRound;
         if (sameCornerSizes) {
            result = notRound;
            if (this.topRightCorner instanceof RoundedCornerTreatment) {
               result = notRound;
               if (this.topLeftCorner instanceof RoundedCornerTreatment) {
                  result = notRound;
                  if (this.bottomRightCorner instanceof RoundedCornerTreatment) {
                     result = notRound;
                     if (this.bottomLeftCorner instanceof RoundedCornerTreatment) {
                        result = true;
                     }
                  }
               }
            }
         }
      }

      return result;
   }

   public final QueryEngineState toBuilder() {
      // Every field is copied by reference. Corners clockwise from top-left go to
      // pendingDocuments, pendingTargets, pendingMutations and pendingRemoteKeys, sizes to
      // firstMetric through fourthMetric, and the top, bottom, left and right edges to
      // firstCounter, secondCounter, targetIdMap and fourthCounter.
      QueryEngineState builder = new QueryEngineState(0);
      builder.pendingDocuments = this.topLeftCorner;
      builder.pendingTargets = this.topRightCorner;
      builder.pendingMutations = this.bottomRightCorner;
      builder.pendingRemoteKeys = this.bottomLeftCorner;
      builder.firstMetric = this.topLeftCornerSize;
      builder.secondMetric = this.topRightCornerSize;
      builder.thirdMetric = this.bottomRightCornerSize;
      builder.fourthMetric = this.bottomLeftCornerSize;
      builder.firstCounter = this.topEdge;
      builder.secondCounter = this.bottomEdge;
      builder.targetIdMap = this.leftEdge;
      builder.fourthCounter = this.rightEdge;
      return builder;
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final ShapeAppearanceModel withWidth(float width) {
      // Works on a builder copy, so this model's fields are not reassigned.
      QueryEngineState builder = this.toBuilder();
      builder.resetMetrics(width);
      return builder.buildSnapshot();
   }

   @Override
   public final ShapeAppearanceModel withColors(int[] colors) {
      // colors are ignored and the same model comes back.
      return this;
   }

   @Override
   public final String toString() {
      // Only the corner sizes appear, clockwise from top-left; treatments and edges are left out.
      return "[" + this.topLeftCornerSize + ", " + this.topRightCornerSize + ", " + this.bottomRightCornerSize + ", " + this.bottomLeftCornerSize + "]";
   }

   @Override
   public final ShapeAppearanceModel[] getAll() {
      return new ShapeAppearanceModel[]{this};
   }
}
