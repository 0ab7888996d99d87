/*
 * Thin wrappers over Android APIs: text classification sessions and menu items for text-assist
 * actions, async handlers, shadow colours, layout spacing and package version codes. The process
 * name and isolation status are computed once and kept in static fields. Before API 28 they fall
 * back to reading /proc for the name and calling Process.isIsolated reflectively.
 */
package unnamed;

import android.app.Application;
import android.app.RemoteAction;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.StaticLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.google.android.gms.internal.common.zzac;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public abstract class PlatformCompat {
   public static String processName;
   public static int processId;
   public static Boolean isolated;

   public static String getApplicationProcessName() {
      return Application.getProcessName();
   }

   /**
    * Only the first two TextNodeType ordinals are handled: 0 gives an edittext session and 1 a
    * textview session. Any other ordinal goes to Failures.unexpectedCase, and null is returned
    * after it.
    */
   public static TextClassifier createTextClassifier(Context context, TextNodeType type) {
      TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
      int ordinal = type.ordinal();
      String widgetType;
      if (ordinal != 0) {
         if (ordinal != 1) {
            Failures.unexpectedCase();
            return null;
         }

         widgetType = "textview";
      } else {
         widgetType = "edittext";
      }

      ClassificationContexts.prepare();
      return manager.createTextClassificationSession(ClassificationContexts.builder(context.getPackageName(), widgetType).build());
   }

   /**
    * A negative actionIndex adds the classification's own label as the text-assist item, always
    * shown as an action. Index 0 adds the first remote action under the text-assist id, shown as
    * an action. Higher indexes add overflow items with id 0.
    */
   public static void addMenuItem(Menu menu, int order, Context context, TextClassification classification, int actionIndex, Drawable icon) {
      boolean primary;
      if (actionIndex == 0) {
         primary = true;
      } else {
         primary = false;
      }

      if (actionIndex < 0) {
         MenuItem item = menu.add(android.R.id.textAssist, android.R.id.textAssist, order, classification.getLabel());
         item.setShowAsAction(2);
         item.setIcon(icon);
         item.setOnMenuItemClickListener(new TextAssistClickListener(context, classification, (byte) 1));
      } else {
         // actionIndex must lie within the classification's actions list.
         RemoteAction action = (RemoteAction)classification.getActions().get(actionIndex);
         int itemId;
         if (primary) {
            itemId = android.R.id.textAssist;
         } else {
            itemId = 0;
         }

         MenuItem item = menu.add(android.R.id.textAssist, itemId, order, action.getTitle());
         short showAsAction;
         if (primary) {
            showAsAction = 2;
         } else {
            showAsAction = 0;
         }

         item.setShowAsAction(showAsAction);
         if (icon != null) {
            item.setIcon(icon);
         }

         item.setOnMenuItemClickListener(new RemoteActionClickListener(action));
      }
   }

   public static long longVersionCode(PackageInfo info) {
      return info.getLongVersionCode();
   }

   /**
    * Handler.createAsync gives a handler whose messages are not held back by synchronization
    * barriers. The next two methods do exactly the same.
    */
   public static Handler createAsyncHandler(Looper looper) {
      return Handler.createAsync(looper);
   }

   public static Handler newAsyncHandler(Looper looper) {
      return Handler.createAsync(looper);
   }

   public static Handler asyncHandlerFor(Looper looper) {
      return Handler.createAsync(looper);
   }

   public static void setAmbientShadowColor(View view, int color) {
      view.setOutlineAmbientShadowColor(color);
   }

   public static void setSpotShadowColor(View view, int color) {
      view.setOutlineSpotShadowColor(color);
   }

   public static final void useLineSpacingFromFallbacks(StaticLayout.Builder builder) {
      builder.setUseLineSpacingFromFallbacks(true);
   }

   /**
    * A found name is returned from the cache on later calls. A null result is stored too, but null
    * is not treated as cached, so a failed lookup is retried on the next call.
    */
   public static String getProcessName() {
      String cached = processName;
      if (cached != null) {
         return cached;
      }

      if (Build.VERSION.SDK_INT >= 28) {
         return processName = Application.getProcessName();
      }

      int pid = processId;
      // A processId of 0 means the pid has not been read yet, and once read it is kept for later
      // calls.
      if (pid == 0) {
         pid = android.os.Process.myPid();
         processId = pid;
      }

      String result = null;
      if (pid > 0) {
         // Before API 28 the name is read from /proc/<pid>/cmdline.
         BufferedReader reader = null;
         try {
            String path = "/proc/" + pid + "/cmdline";
            // Disk reads are allowed only while the reader is being opened. The previous policy is
            // restored even if opening fails.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
               reader = new BufferedReader(new FileReader(path));
            } finally {
               StrictMode.setThreadPolicy(policy);
            }

            String line = reader.readLine();
            NullChecks.requireValue(line);
            // trim strips leading and trailing characters at or below space, which includes the
            // NUL bytes that separate cmdline arguments.
            result = line.trim();
         } catch (IOException e) {
            // The name stays unknown.
         } finally {
            IoUtils.closeSilently(reader);
         }
      }

      processName = result;
      return result;
   }

   /**
    * The result is cached after the first call. Before API 28, a null reflective result raises
    * zzac, and any reflection failure counts as not isolated.
    */
   public static boolean isIsolated() {
      Boolean result = isolated;
      if (result == null) {
         if (Build.VERSION.SDK_INT >= 28) {
            result = android.os.Process.isIsolated();
         } else {
            try {
               Object value = EmptyObjectArray.invokeStatic(android.os.Process.class, "isIsolated");
               Object[] args = new Object[0];
               if (value == null) {
                  throw new zzac(CoroutineUtils.format("expected a non-null reference", args));
               }

               result = (Boolean)value;
            } catch (ReflectiveOperationException e) {
               result = Boolean.FALSE;
            }
         }

         isolated = result;
      }

      return result;
   }
}
