/*
 * Handles values for an image controller in one of two modes chosen by kind. Kind 0 takes
 * lifecycle states and starts or stops an animatable drawable. Any other kind takes an image
 * result, turns its drawable into a painter, swaps it into the controller's state and stores the
 * result's provider.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

import kotlin.Unit;

public final class PainterStateHandler implements SuspendTransform {
   public final byte kind;
   public final AnimatedImageController state;

   public PainterStateHandler(AnimatedImageController state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object transform(Object value, Continuation3 continuation) {
      byte kind = this.kind;
      AnimatedImageController state = this.state;
      switch (kind) {
         case 0: {
            // STARTED or any later state counts as started, so an animatable drawable runs only
            // while at least started and is stopped otherwise.
            boolean started = ((LifecycleState) value).compareTo(LifecycleState.STARTED) >= 0;
            ParcelableMutableState drawableState = state.drawable;
            if (started) {
               Drawable drawable = (Drawable) drawableState.getValue();
               if (drawable != null && drawable instanceof Animatable) {
                  ((Animatable) drawable).start();
               }
            } else {
               Drawable drawable = (Drawable) drawableState.getValue();
               if (drawable != null && drawable instanceof Animatable) {
                  ((Animatable) drawable).stop();
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            ProviderBase result = (ProviderBase) value;
            Drawable drawable;
            if (result instanceof DrawableResult) {
               drawable = (Drawable) ((DrawableResult) result).drawable;
            } else {
               if (!(result instanceof DrawableSuccess)) {
                  // Results other than the two drawable types end in throwNoWhenBranch.
                  DispatchHelper.throwNoWhenBranch();
                  return null;
               }

               drawable = ((DrawableSuccess) result).drawable;
            }

            AnimationNode painter;
            // Bitmaps and plain colors get dedicated painters; any other drawable is mutated
            // first, so changes made through the painter do not touch state shared with other
            // instances.
            if (drawable != null) {
               if (drawable instanceof BitmapDrawable) {
                  Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                  painter = new BitmapPainter(new BitmapHolder(bitmap));
               } else if (drawable instanceof ColorDrawable) {
                  painter = new ColorPainter(ColorFactory.fromColor(((ColorDrawable) drawable).getColor()));
               } else {
                  painter = new DrawablePainter(Objects.requireNonNull(drawable.mutate()));
               }
            } else {
               painter = null;
            }

            AnimationNode previous = state.getDelegate();
            // A fresh painter is built for every non-null drawable, so this comparison skips the
            // swap only when both old and new painters are null.
            if (painter != previous) {
               LifecycleObserver oldObserver;
               if (previous instanceof LifecycleObserver) {
                  oldObserver = (LifecycleObserver) previous;
               } else {
                  oldObserver = null;
               }

               // Observer callbacks run on the outgoing and incoming painters before the new
               // drawable and painter are published.
               if (oldObserver != null) {
                  oldObserver.onResume();
               }

               LifecycleObserver newObserver;
               if (painter instanceof LifecycleObserver) {
                  newObserver = (LifecycleObserver) painter;
               } else {
                  newObserver = null;
               }

               if (newObserver != null) {
                  newObserver.onDestroy();
               }

               state.drawable.setValue(drawable);
               state.delegate.setValue(painter);
            }

            // The provider is stored even when the painter did not change.
            ProviderResult record = result.getProvider();
            state.state.setValue(record);
            return Unit.INSTANCE;
         }
      }
   }
}
