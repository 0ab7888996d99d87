/*
 * Callbacks for a fragment's lifecycle: inflation, creation, view creation and teardown, start,
 * resume, pause, stop, state saving, destroy and low memory; only onCreateView returns a value.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentLifecycle {
   void onStart();
   void onResume();
   void onCreate(Bundle savedInstanceState);
   void onPause();
   void onSaveInstanceState(Bundle outState);
   void onInflate(Activity activity, Bundle attributes, Bundle savedInstanceState);
   void onStop();
   void onDestroyView();
   void onDestroy();
   void onLowMemory();
   View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
