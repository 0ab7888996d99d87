/*
 * Hosts the main screen, a bottom navigation view over a ViewPager2, and imports map database
 * files that other apps open with this activity. onCreate builds the binding from the two required
 * child views and wires the pager adapter, the navigation listener and a page-change callback. It
 * then starts the app bootstrap coroutine and passes the launch intent to handleIntent, which
 * onNewIntent also calls for later intents. handleIntent keeps only a readable content or file uri
 * ending in .sqlitedb, then calls importFile, which switches the pager and launches the import
 * coroutine. binding is shared state set in onCreate, and each later reader throws if it is still
 * null.
 */
package com.ralbemex.ralbemex.store;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AppTaskCoroutine;
import kotlin.LazyThreadSafetyMode;
import unnamed.TaggedHolder;
import unnamed.Preconditions;
import unnamed.MainViewModel;
import kotlin.io.CloseableKt;
import unnamed.BaseActivity;
import unnamed.TaskCallbackDispatcher;
import unnamed.MainBackCallback;
import unnamed.OwnMapsPrompt;
import unnamed.AdapterFactory;
import unnamed.CallbackRegistry;
import unnamed.ProductDetailsCallback;
import unnamed.StringUtils2;
import unnamed.ActivityBootstrapKt;
import unnamed.ActivityViewModelProducer;
import unnamed.MainPagerAdapter;
import unnamed.ViewStateHolder2;
import unnamed.MultiRoleHolder2;
import unnamed.AppUtils2;
import unnamed.DispatchFunction6;
import unnamed.LogRouter;
import unnamed.ComposeParcelUtils;
import unnamed.CoroutineBuilders;
import unnamed.PageChangeCallback;
import unnamed.EdgeToEdgeHelper;
import unnamed.RequestTracker;
import androidx.viewbinding.ViewBindings;
import unnamed.Preconditions5;

public final class MainActivity extends BaseActivity {
   public static final int FIRST_PAGE = 0;
   /**
    * Set in onCreate only after both the navigation and viewpager views are found; importFile and
    * onDestroy throw an uninitialized-property error if it is still null.
    */
   public ViewStateHolder2 binding;
   public MenuItem menuItem;
   /**
    * Built on the first getValue call in handleIntent; NONE mode skips locking, so it must be read
    * from a single thread.
    */
   public final Lazy storagePermission = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchFunction6(this, (byte) 18));
   public final TaggedHolder viewModel = new TaggedHolder(AdapterFactory.factory.getKotlinClass(MainViewModel.class), new ActivityViewModelProducer(this, (byte) 1), new ActivityViewModelProducer(this, (byte) 0), new ActivityViewModelProducer(this, (byte) 2));
   /**
    * Kept so onDestroy can remove the same instance that onCreate added to the pager's callback
    * list.
    */
   public PageChangeCallback pageChangeCallback;
   public boolean active;

   /**
    * Any failed filter returns without a message; only the readability stage reports back, by a
    * toast or a permission request.
    */
   public final void handleIntent(Intent intent) {
      if (!"android.intent.action.VIEW".equals(intent.getAction())) {
         return;
      }
      Uri data = intent.getData();
      // A missing uri and any scheme other than content or file end handling here; an http uri,
      // for example, is ignored.
      if (data == null || !(ComposeParcelUtils.nullSafeEquals(data.getScheme(), "content") || ComposeParcelUtils.nullSafeEquals(data.getScheme(), "file"))) {
         return;
      }

      String lastPathSegment = data.getLastPathSegment();
      boolean hasMapExtension = false;
      if (lastPathSegment != null) {
         String lowerCased = lastPathSegment.toLowerCase(Locale.ROOT);
         lowerCased.getClass();
         // Lowering with Locale.ROOT avoids locale-specific case rules, so a segment like
         // "Atlas.SQLITEDB" becomes "atlas.sqlitedb" and matches.
         hasMapExtension = StringUtils2.endsWith(lowerCased, ".sqlitedb", false);
      }

      if (!hasMapExtension) {
         // The uri path may not carry the file name, so ask the provider for its display name
         String displayName;
         try {
            // Only the display name column is requested, since it is the one value needed.
            Cursor cursor = getContentResolver().query(data, new String[]{"_display_name"}, null, null, null);
            if (cursor == null) {
               displayName = null;
            } else {
               try {
                  int columnIndex = cursor.getColumnIndex("_display_name");
                  // A negative index means the provider lacks the column, and an empty cursor
                  // fails moveToFirst; either way displayName stays null and handling ends.
                  if (columnIndex >= 0 && cursor.moveToFirst()) {
                     displayName = cursor.getString(columnIndex);
                  } else {
                     displayName = null;
                  }
               } catch (Throwable e) {
                  // Closes the cursor before rethrowing; Kotlin's closeFinally attaches any
                  // failure from close as suppressed to e.
                  CloseableKt.closeFinally(cursor, e);
                  throw e;
               }
               cursor.close();
            }
         } catch (SecurityException e) {
            // A provider that refuses the query is logged and treated as having no name, which
            // ends handling.
            CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, RequestTracker.prefixed(data, "No permission to inspect uri: "));
            displayName = null;
         } catch (IllegalArgumentException e) {
            CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, RequestTracker.prefixed(data, "Uri does not support OpenableColumns: "));
            displayName = null;
         }

         if (displayName == null) {
            return;
         }

         String lowerCased = displayName.toLowerCase(Locale.ROOT);
         lowerCased.getClass();
         if (!StringUtils2.endsWith(lowerCased, ".sqlitedb", false)) {
            return;
         }
      }

      // A false result from the access check ends handling here, with no further message from this
      // method.
      if (!((OwnMapsPrompt) this.storagePermission.getValue()).checkOwnMapsAccess(this)) {
         return;
      }

      if (ComposeParcelUtils.nullSafeEquals(data.getScheme(), "content")) {
         // A persistable grant can only be taken when the sender set both the read and persistable
         // flags on this intent.
         boolean readGranted = (intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0;
         boolean persistableGranted = (intent.getFlags() & Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) != 0;
         if (readGranted && persistableGranted) {
            try {
               // Persisting the grant keeps read access after this intent is gone, for example
               // across app or device restarts.
               getContentResolver().takePersistableUriPermission(data, Intent.FLAG_GRANT_READ_URI_PERMISSION);
               CallbackRegistry.EMPTY_ENTRY.logDebug("Persistable read grant acquired for " + data);
            } catch (SecurityException e) {
               // Failure to persist is only logged; the import still goes on with the grant that
               // came with the intent.
               CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, RequestTracker.prefixed(data, "Persistable read grant not available for "));
            } catch (IllegalArgumentException e) {
               CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, RequestTracker.prefixed(data, "Unsupported uri for persistable grant: "));
            }
         }
      }

      // Check that the uri can actually be read before importing it
      boolean canRead;
      try {
         // Opening and then closing the stream proves the uri is readable without reading any
         // bytes; a null stream counts as unreadable.
         InputStream stream = getContentResolver().openInputStream(data);
         try {
            if (stream != null) {
               canRead = true;
            } else {
               CallbackRegistry.EMPTY_ENTRY.logInfo("InputStream is null for uri: %s", data);
               canRead = false;
            }
         } catch (Throwable e) {
            CloseableKt.closeFinally(stream, e);
            throw e;
         }
         // Closes the stream on the success path; the catch above handles closing when the check
         // itself throws.
         CloseableKt.closeFinally(stream, null);
      } catch (SecurityException e) {
         CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "%s", RequestTracker.prefixed(data, "SecurityException while opening uri: "));
         canRead = false;
      } catch (FileNotFoundException e) {
         CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "%s", RequestTracker.prefixed(data, "FileNotFoundException while opening uri: "));
         canRead = false;
      } catch (IOException e) {
         CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(e, "%s", RequestTracker.prefixed(data, "IOException while opening uri: "));
         LogRouter.getInstance().recordException(e);
         canRead = false;
      }

      if (!canRead) {
         // On API 32 and below, an unreadable file uri leads to a READ_EXTERNAL_STORAGE request
         // whose callback is given the uri; content uris and newer releases get the explanatory
         // toast instead.
         if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2 && ComposeParcelUtils.nullSafeEquals(data.getScheme(), "file")) {
            MultiRoleHolder2 request = new MultiRoleHolder2((byte) 6, false);
            request.payload = this;
            request.buildPermissionRequest("android.permission.READ_EXTERNAL_STORAGE").requestPermissions(new ProductDetailsCallback(this, data, (byte) 18));
         } else {
            Toast.makeText(this, getString(R.string.permission_read_external_storage_denied_explanation), Toast.LENGTH_LONG).show();
         }
      } else {
         // The short toast is shown before the import starts, so the user sees feedback at once.
         Toast.makeText(this, getString(R.string.getting_data), Toast.LENGTH_SHORT).show();
         importFile(data);
      }
   }

   /**
    * Moves the pager to page index 1 without animation, then starts the import coroutine for the
    * uri on the activity's lifecycle scope.
    */
   public final void importFile(Uri fileUri) {
      ViewStateHolder2 holder = this.binding;
      if (holder != null) {
         ((ViewPager2) holder.secondary).setCurrentItem(1, false);
         CoroutineBuilders.launch(Preconditions5.getLifecycleScope(this), null, null, new AppTaskCoroutine(this, fileUri, null, (byte) 13), 3);
      } else {
         ComposeParcelUtils.throwUninitializedProperty("mBinding");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      EdgeToEdgeHelper.enableEdgeToEdge(this);
      super.onCreate(savedInstanceState);
      View root = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
      ConstraintLayout layout = (ConstraintLayout) root;
      // Holds the ID being looked up, first navigation and then viewpager, so the failure message
      // at the end names the view that was missing.
      int missingId = R.id.navigation;
      BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(root, R.id.navigation);
      if (navigation != null) {
         missingId = R.id.viewpager;
         ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewpager);
         if (viewPager != null) {
            this.binding = new ViewStateHolder2(layout, navigation, viewPager);
            this.setContentView(layout);
            // Registering with this activity as owner ties the back callback to its lifecycle.
            this.getOnBackPressedDispatcher().addCallback(this, new MainBackCallback(this, (byte) 1));
            MainPagerAdapter pagerAdapter = new MainPagerAdapter(this);
            ViewStateHolder2 holder = this.binding;
            if (holder == null) {
               ComposeParcelUtils.throwUninitializedProperty("mBinding");
               throw null;
            }
            ((ViewPager2) holder.secondary).setAdapter(pagerAdapter);
            holder = this.binding;
            if (holder == null) {
               ComposeParcelUtils.throwUninitializedProperty("mBinding");
               throw null;
            }
            ((ViewPager2) holder.secondary).setUserInputEnabled(false);
            holder = this.binding;
            if (holder == null) {
               ComposeParcelUtils.throwUninitializedProperty("mBinding");
               throw null;
            }
            ((BottomNavigationView) holder.primary).setOnItemSelectedListener(new TaskCallbackDispatcher(this, (byte) 15));
            PageChangeCallback callback = new PageChangeCallback(this, (byte) 3);
            this.pageChangeCallback = callback;
            holder = this.binding;
            if (holder == null) {
               ComposeParcelUtils.throwUninitializedProperty("mBinding");
               throw null;
            }
            ((ArrayList) ((ViewPager2) holder.secondary).pageChangeCallbacks.callbacks).add(callback);
            Application application = this.getApplication();
            application.getClass();
            // Bootstrap runs as a coroutine on the lifecycle scope, started before the launch
            // intent is handled.
            CoroutineBuilders.launch(Preconditions5.getLifecycleScope(this), null, null, (s, c) -> ActivityBootstrapKt.bootstrapActivity((MyApp) application, this, (kotlin.coroutines.Continuation) c), 3);
            Intent launchIntent = this.getIntent();
            launchIntent.getClass();
            // The launch intent goes through the same handling as intents later delivered to
            // onNewIntent.
            this.handleIntent(launchIntent);
            return;
         }
      }
      // Reached when either required view is absent; for example, a layout with navigation but no
      // viewpager reports the viewpager resource name.
      Preconditions.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Only a callback that onCreate actually registered is removed; if onCreate failed before
      // that, nothing is done.
      PageChangeCallback callback = this.pageChangeCallback;
      if (callback != null) {
         ViewStateHolder2 holder = this.binding;
         if (holder != null) {
            ((ArrayList) ((ViewPager2) holder.secondary).pageChangeCallbacks.callbacks).remove(callback);
         } else {
            ComposeParcelUtils.throwUninitializedProperty("mBinding");
            throw null;
         }
      }
   }

   @Override
   public final void onLowMemory() {
      super.onLowMemory();
      // Forwards the system's low-memory signal so Glide can release its image caches.
      Glide.get(this).onLowMemory();
   }

   @Override
   public final void onNewIntent(Intent intent) {
      intent.getClass();
      super.onNewIntent(intent);
      // Replacing the stored intent makes later getIntent calls return this newest intent rather
      // than the launch one.
      this.setIntent(intent);
      this.handleIntent(intent);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      item.getClass();
      // The toolbar's home or up button is routed through the back dispatcher, so registered back
      // callbacks such as MainBackCallback handle it.
      if (item.getItemId() == android.R.id.home) {
         CallbackRegistry.EMPTY_ENTRY.logDebug("onOptionsItemSelected");
         this.getOnBackPressedDispatcher().onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      Application application = this.getApplication();
      application.getClass();
      // Orientation is applied again on every resume, so a setting changed on another screen takes
      // effect on return.
      AppUtils2.applyOrientation(this, ((MyApp) application).settingsStore());
   }

   @Override
   public final void onTrimMemory(int level) {
      super.onTrimMemory(level);
      // Passes the trim level to Glide so its caches shrink to match system memory pressure.
      Glide.get(this).trimMemory(level);
   }
}
