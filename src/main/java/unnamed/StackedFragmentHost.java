/*
 * Runs actions at once when a manager is set and otherwise queues them in pending, merges any
 * extras into savedState and calls the subclass's dispatch with the shared callback. popTo trims
 * queued actions from the end, and buildFallbackView builds a message view from an availability
 * check's error code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class StackedFragmentHost {
   public final ConnectionFailedAdapter callback = new ConnectionFailedAdapter(this, (byte)19);
   public FragmentLifecycle manager;
   public LinkedList pending;
   public Bundle savedState;

   public static void buildFallbackView(FrameLayout content) {
      AvailabilityErrorHandler checker = AvailabilityErrorHandler.INSTANCE;
      Context context = content.getContext();
      // The error code drives the title, the button text and whether a resolution intent exists.
      int errorCode = checker.checkVersion(context, AvailabilityConstants.REQUIRED_VERSION);
      String title = ErrorStringResolver.getErrorMessage(context, errorCode);
      String message = ErrorStringResolver.getButtonText(context, errorCode);
      LinearLayout layout = new LinearLayout(content.getContext());
      // Orientation 1 is vertical and -2 is WRAP_CONTENT, so the message is stacked above the
      // button.
      layout.setOrientation(1);
      layout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      content.addView(layout);
      TextView textView = new TextView(content.getContext());
      textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
      textView.setText(title);
      layout.addView(textView);
      Intent intent = checker.getErrorResolutionIntent(context, null, errorCode);
      // The button is added only when a resolution intent exists; clicking it hands that intent to
      // DismissListener.
      if (intent != null) {
         Button button = new Button(context);
         button.setId(android.R.id.button1);
         button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
         button.setText(message);
         layout.addView(button);
         button.setOnClickListener(new DismissListener(context, intent));
      }
   }

   public abstract void dispatch(ConnectionFailedAdapter adapter);

   public final void push(Bundle extras, ActionSource action) {
      if (this.manager != null) {
         action.execute();
      } else {
         LinkedList existing = this.pending;
         LinkedList queue = existing;
         if (existing == null) {
            queue = new LinkedList();
            this.pending = queue;
         }

         queue.add(action);
         if (extras != null) {
            Bundle state = this.savedState;
            if (state == null) {
               // The first extras are copied, and later ones are merged with putAll, so a repeated
               // key keeps the newest value.
               this.savedState = (Bundle)extras.clone();
            } else {
               state.putAll(extras);
            }
         }

         this.dispatch(this.callback);
      }
   }

   /**
    * pending must already exist, because it starts null and only push creates it; with queued
    * types 1, 3, 2 and level 2, this removes 2, then 3, and stops at 1.
    */
   public final void popTo(int level) {
      while (!this.pending.isEmpty() && ((ActionSource)this.pending.getLast()).getActionType() >= level) {
         this.pending.removeLast();
      }
   }
}
