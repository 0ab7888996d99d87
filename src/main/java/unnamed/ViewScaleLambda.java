/*
 * Graphics-layer callback that sets vertical scale from how far a draggable sheet's offset sits
 * below its largest anchor offset. Mode 0 scales by the inverse ratio and any other mode by the
 * ratio itself. Both then pass ColorTransformFactory.of(0.5F, 0.0F) to setDefaultTimestamp.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewScaleLambda implements Function1 {
	/**
	 * Chooses the branch in invoke: 0 takes the inverse ratio, any other value the direct ratio.
	 */
	public final byte mode;

   public final DraggableSheetController view;


   public ViewScaleLambda(DraggableSheetController view, byte mode) {
	   this.mode = mode;
      this.view = view;
   }

   @Override
   public final Object invoke(Object value) {
       float offset;
       float maxOffset;
      switch (this.mode) {
         case 0: {
            offset = 1.0F;
            DraggableSheetController controller = this.view;
            StyleState graphicsLayer = (StyleState)value;
            SwipeAnchorState draggableState = controller.draggableState;
            Dimension anchoredDragState = (Dimension)draggableState.offset;
            float offsetY = anchoredDragState.getFloatValue();
            maxOffset = draggableState.getAnchors().getMaxOffset();
            // threshold is the distance below maxOffset, or 0 at or past it, which leaves the
            // scale at 1.
            float threshold = offsetY < maxOffset ? maxOffset - offsetY : 0.0F;
            // The low 32 bits of pendingDuration hold a float, call it h, and the scale is 1 / ((h
            // + threshold) / h). With h 100 and threshold 20 that is 1 / 1.2 ≈ 0.833. An h of 0
            // makes the ratio infinite and the scale 0.
            float scaleNormalized = threshold > 0.0F ? 1.0F / ((Float.intBitsToFloat((int)(graphicsLayer.pendingDuration & 4294967295L)) + threshold) / Float.intBitsToFloat((int)(graphicsLayer.pendingDuration & 4294967295L))) : offset;
            graphicsLayer.setScaleY(scaleNormalized);
            graphicsLayer.setDefaultTimestamp(ColorTransformFactory.of(0.5F, 0.0F));
            return Unit.INSTANCE;
         }
         default: {
        	offset = 1.0F;
            DraggableSheetController controller = this.view;
            StyleState graphicsLayer = (StyleState)value;
            SwipeAnchorState draggableState = controller.draggableState;
            Dimension anchoredDragState = (Dimension)draggableState.offset;
            float offsetY = anchoredDragState.getFloatValue();
            maxOffset = draggableState.getAnchors().getMaxOffset();
            float threshold = offsetY < maxOffset ? maxOffset - offsetY : 0.0F;
            // Same ratio without the reciprocal: h 100 and threshold 20 give 1.2. An h of 0 gives
            // an infinite scale.
            float scaleNormalized = threshold > 0.0F ? (Float.intBitsToFloat((int)(graphicsLayer.pendingDuration & 4294967295L)) + threshold) / Float.intBitsToFloat((int)(graphicsLayer.pendingDuration & 4294967295L)) : offset;
            graphicsLayer.setScaleY(scaleNormalized);
            graphicsLayer.setDefaultTimestamp(ColorTransformFactory.of(0.5F, 0.0F));
            return Unit.INSTANCE;
         }
      }
   }
}
