/*
 * Groups six slots plus a process name, and each constructor fills them with different kinds of
 * objects. The Context constructor builds a crash-report directory tree under the app's files
 * directory. The other constructors store factories, work runner parameters, or executors and
 * engines. The instance methods cast slots to File, so they work only on an instance built from a
 * Context, while formatLatLng instead treats filesDir as a Function1. Calls to ensureDirectory are
 * serialized on the class, because it is static and synchronized.
 */
package unnamed;

import android.content.Context;


import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared holder whose slots are filled differently by each constructor: crash report directories,
 * a set of factories, work runner parameters, or a group of slots with a cached value.
 */
public final class CrashFileStore {
   public final Object crashDir;
   public final Object filesDir;
   public final Object nativeReportsDir;
   public final Object openSessionsDir;
   public final Object priorityReportsDir;
   public final Object reportsDir;
   public Object processName;

   public CrashFileStore() {
      this.filesDir = new MultiCaseFunction1((byte) 1);
      this.crashDir = new ConfigFactory((byte) 16);
      this.openSessionsDir = new ApplicationScope((byte) 22);
      this.reportsDir = new ApplicationScope((byte) 23);
      this.priorityReportsDir = new ConfigFactory((byte) 17);
      this.nativeReportsDir = new MultiCaseFunction1((byte) 2);
   }

   /**
    * The crash directory depends on the current process name. A non-empty name gives a folder
    * under .crashlytics.v3 derived from that name, and an empty name falls back to a fixed folder.
    * The four report folders are then made inside it, each passed through ensureDirectory.
    */
   public CrashFileStore(Context context) {
      String name = ((ProcessDetails) ProcessDetailsProvider.INSTANCE.getCurrentProcess(context)).processName;
      this.processName = name;
      File filesDir = context.getFilesDir();
      this.filesDir = filesDir;
      StringBuilder builder = new StringBuilder();
      String dirName;
      if (!name.isEmpty()) {
         builder.append(".crashlytics.v3").append(File.separator);
         String suffix;
         // A 40-character name is kept in its transformed form, while a 41-character one is
         // replaced by ResultUtils.hash(name).
         if (name.length() > 40) {
            suffix = ResultUtils.hash(name);
         } else {
            suffix = name.replaceAll("", "_");
         }

         dirName = builder.append(suffix).toString();
      } else {
         dirName = ".com.google.firebase.crashlytics.files.v1";
      }

      File dir = new File(filesDir, dirName);
      ensureDirectory(dir);
      this.crashDir = dir;
      // crashDir must already be assigned here, because each subfolder is resolved against it.
      dir = new File((File)this.crashDir, "open-sessions");
      ensureDirectory(dir);
      this.openSessionsDir = dir;
      dir = new File((File)this.crashDir, "reports");
      ensureDirectory(dir);
      this.reportsDir = dir;
      dir = new File((File)this.crashDir, "priority-reports");
      ensureDirectory(dir);
      this.priorityReportsDir = dir;
      dir = new File((File)this.crashDir, "native-reports");
      ensureDirectory(dir);
      this.nativeReportsDir = dir;
   }

   /**
    * The slots hold the work runner's parts. nativeReportsDir gets the application context rather
    * than the context that was passed in.
    */
   public CrashFileStore(Context context, Executors2 settings, TaskDispatcher3 scheduler, WorkRunnerRegistry tracker,
         WorkDatabase database, WorkSpec record, ArrayList tags) {
      this.processName = settings;
      this.filesDir = scheduler;
      this.crashDir = tracker;
      this.openSessionsDir = database;
      this.reportsDir = record;
      this.priorityReportsDir = tags;
      this.nativeReportsDir = context.getApplicationContext();
      new ExtraParams((byte) 20);
   }

   public CrashFileStore(DelegatingExecutorService first, DelegatingExecutorService second, DelegatingExecutorService third, DelegatingExecutorService fourth, ResourceEngine fifth, ResourceEngine sixth) {
      // The factory receives this instance before any other slot has been assigned.
      this.nativeReportsDir = TagFactory.create(150, new PoolItemFactory(this, (byte) 25));
      this.processName = first;
      this.filesDir = second;
      this.crashDir = third;
      this.openSessionsDir = fourth;
      this.reportsDir = fifth;
      this.priorityReportsDir = sixth;
   }

   /**
    * An existing directory is left alone. A plain file at the path is deleted first so that mkdirs
    * can create a directory there. A failed mkdirs is not reported to the caller.
    */
   public static synchronized void ensureDirectory(File file) {
      if (file.exists()) {
         if (file.isDirectory()) {
            return;
         }

         file.toString();
         file.delete();
      }

      if (!file.mkdirs()) {
         file.toString();
      }
   }

   /**
    * Children are deleted depth first, because File.delete fails on a non-empty directory.
    * listFiles returns null for a plain file, which then goes straight to delete. The result
    * reflects only the top-level delete.
    */
   public static boolean deleteRecursively(File file) {
      File[] children = file.listFiles();
      if (children != null) {
         for(File child : children) {
            deleteRecursively(child);
         }
      }

      return file.delete();
   }

   /**
    * A null array gives the shared immutable empty list. Otherwise the list is backed by the
    * array, so its size is fixed and writes go through to the array.
    */
   public static List asFixedList(Object[] items) {
      if (items == null) {
         return Collections.EMPTY_LIST;
      }

      return Arrays.asList(items);
   }

   /**
    * Works only on a store whose filesDir holds a Function1 that returns a String, as the casts
    * require.
    */
   public static String formatLatLng(CrashFileStore store, LatLng latLng) {
      return (String) ((Function1) store.filesDir).invoke(latLng);
   }

   /**
    * The name is resolved inside filesDir. A missing file is skipped, and a directory is removed
    * together with everything under it.
    */
   public void deleteFileNamed(String name) {
      File file = new File((File)this.filesDir, name);
      if (file.exists() && deleteRecursively(file)) {
         file.getPath();
      }
   }

   /**
    * Creates the named folder under openSessionsDir if needed, but never the file itself. The
    * result of mkdirs is ignored, so the returned path may point into a folder that could not be
    * made.
    */
   public File resolveFile(String dirName, String fileName) {
      File dir = new File((File)this.openSessionsDir, dirName);
      dir.mkdirs();
      return new File(dir, fileName);
   }
}
