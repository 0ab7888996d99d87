/*
 * Marks the wrapped view as important for autofill and captures its autofill id at construction,
 * keeping the view and the registry alongside it.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillTarget {
   public final DebugOverlayView view;
   public final OrderedRegistry listener;
   public final AutofillId autofillId;

   public AutofillBinding(DebugOverlayView view, OrderedRegistry listener) {
      this.view = view;
      this.listener = listener;
      // A value of 1 is View.IMPORTANT_FOR_AUTOFILL_YES, set before the id is read.
      view.setImportantForAutofill(1);
      AutofillId id = AbstractKeyWriter.autofillIdOf(view);
      // A view without an autofill id cannot be bound, so construction fails here.
      if (id == null) {
         throw HashUtils.requireNonNull("Required value was null.");
      } else {
         this.autofillId = id;
      }
   }
}
