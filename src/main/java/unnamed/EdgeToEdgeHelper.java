/*
 * Turns on edge-to-edge drawing for an activity. On first use it picks one EdgeToEdgeImpl for the
 * SDK level and caches it in the static field. It then builds a DispatchTask6 from that
 * implementation, two RangedCallback instances, the activity and its decor view. Next it scans the
 * decor view's direct children for one tagged with an EdgeToEdgeImpl and adds a hidden marker view
 * only when none is found. In both cases the task runs and the implementation applies its window
 * attributes, so repeated calls on one window add at most one marker.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;

public abstract class EdgeToEdgeHelper {
   public static EdgeToEdgeImpl edgeToEdgeImpl;
   /**
    * Packed ARGB scrim values passed to the second RangedCallback; the first one gets 0 for both.
    */
   public final static int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
   public final static int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

   public static void enableEdgeToEdge(ComponentActivity host) {
      ValueConverter2 type0 = new ValueConverter2((byte) 19);
      RangedCallback statusChecker = new RangedCallback(0, 0, type0);
      ValueConverter2 type1 = new ValueConverter2((byte) 19);
      RangedCallback navigationChecker = new RangedCallback(lightScrim, darkScrim, type1);
      View decorView = host.getWindow().getDecorView();
      // Once the cache is set, later calls reuse the same implementation for every activity.
      EdgeToEdgeImpl edgeToEdgeImpl = EdgeToEdgeHelper.edgeToEdgeImpl;

      // The implementation is chosen once by API level and cached
      if (edgeToEdgeImpl == null) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 35) {
            edgeToEdgeImpl = new EdgeToEdgeApi35();
         } else if (sdk >= 30) {
            edgeToEdgeImpl = new WindowAttributesApplier();
         } else if (sdk >= 29) {
            edgeToEdgeImpl = new EdgeToEdgeApi29();
         } else if (sdk >= 28) {
            edgeToEdgeImpl = new WindowAttributesApplier2();
         } else {
            edgeToEdgeImpl = new EdgeToEdgeImpl();
         }
         EdgeToEdgeHelper.edgeToEdgeImpl = edgeToEdgeImpl;
      }

      DispatchTask6 task = new DispatchTask6(
         edgeToEdgeImpl, statusChecker, navigationChecker, host, decorView, (byte) 0
      );

      int childIndex = 0;
      // The decor view is cast to ViewGroup, so a decor view of any other type throws
      // ClassCastException here.
      ViewGroup parent = (ViewGroup) decorView;

      while (true) {
         int currentIndex = childIndex;
         if (currentIndex >= parent.getChildCount()) {
            // No marker view yet: add a hidden one tagged with the implementation
            Context ctx = parent.getContext();
            View view = new EdgeToEdgeView(task, ctx);
            view.setTag(edgeToEdgeImpl);
            // 8 is View.GONE, so the marker takes no layout space and is not drawn.
            view.setVisibility(8);
            view.setWillNotDraw(true);
            parent.addView(view);

            task.run();
            final Window window = host.getWindow();
            edgeToEdgeImpl.applyWindowAttributes(window);
            return;
         }

         int nextIndex = currentIndex + 1;

         View parentEls = parent.getChildAt(currentIndex);
         // A null child at an index below getChildCount is reported as IndexOutOfBoundsException.
         if (parentEls == null) {
            throw new IndexOutOfBoundsException();
         }

         if (parentEls.getTag() instanceof EdgeToEdgeImpl) {
            // A marker view is already attached
            task.run();
            final Window window = host.getWindow();
            edgeToEdgeImpl.applyWindowAttributes(window);
            return;
         }

         childIndex = nextIndex;
      }
   }
}
