/*
 * Drives the contextual action bar for a selected map row in one of two modes chosen by type: 0
 * for a LocalMapsFragment, any other value for an OnlineMapsFragment. onCreateActionMode stores
 * the mode in the fragment and inflates the matching menu. onActionItemClicked reads the row
 * position from the mode's tag and then opens, deletes or caches that map. onDestroyActionMode
 * clears the list highlight, drops the fragment's reference to the mode and refreshes the adapter.
 * Opening a local map first compares its size on disk with the size recorded in MapInfo and
 * reports any large mismatch to analytics.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbemex.ralbemex.MapsActivity;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.mapcache.MapCacheActivity;
import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import java.io.File;

public final class MapActionModeCallback implements ActionMode.Callback {

    /**
     * 0 selects the local-maps behaviour; every other value selects the online-maps behaviour in
     * all three callbacks.
     */
    public final byte type;
    /**
     * Cast to LocalMapsFragment or OnlineMapsFragment according to type on each callback, so a
     * fragment of the other class makes the cast throw ClassCastException.
     */
    public final BaseFragment fragment;

    public MapActionModeCallback(BaseFragment baseFragment, byte type) {
        this.type = type;
        this.fragment = baseFragment;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        BaseFragment baseFragment = this.fragment;
        // Storing the mode gives the fragment access to the active action mode;
        // onDestroyActionMode sets it back to null.
        switch (this.type) {
            case 0:
                ((LocalMapsFragment) baseFragment).actionMode = mode;
                mode.getMenuInflater().inflate(R.menu.menu_current_local_map, menu);
                return true;
            default:
                ((OnlineMapsFragment) baseFragment).actionMode = mode;
                mode.getMenuInflater().inflate(R.menu.menu_online_map, menu);
                return true;
        }
    }

    /**
     * Returning false tells the framework the menu was not changed, so the menu inflated at
     * creation is shown as is.
     */
    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        BaseFragment baseFragment = this.fragment;
        switch (this.type) {
            case 0:
                LocalMapsFragment localMapsFragment = (LocalMapsFragment) baseFragment;
                // The mode's tag must hold the selected row position; a tag whose text is not an
                // integer makes parseInt throw NumberFormatException.
                int parseInt = Integer.parseInt(mode.getTag().toString());
                int itemId = item.getItemId();
                if (itemId == R.id.action_open) {
                    // The entry at that position in mMapList must be a MapInfo, or the cast below
                    // fails.
                    Object obj = localMapsFragment.getMMapList().get(parseInt);
                    MapInfo mapInfo = (MapInfo) obj;
                    Context context = localMapsFragment.requireActivity();
                    // The maps directory is resolved once and cached.
                    File mapsDir = AppPaths.cacheDir;
                    // AppPaths.cacheDir is set only when the external files directory is
                    // available; otherwise mapsDir stays null and the lookup is repeated on the
                    // next open.
                    if (mapsDir == null) {
                        File externalFilesDir = context.getApplicationContext().getExternalFilesDir(null);
                        if (externalFilesDir == null) {
                            mapsDir = null;
                        } else {
                            mapsDir = new File(externalFilesDir, "MyMaps");
                            AppPaths.cacheDir = mapsDir;
                        }
                    }
                    String absolutePath = mapsDir != null ? mapsDir.getAbsolutePath() : null;
                    // Integer division turns the byte length into whole megabytes, truncating:
                    // 157,286,400 bytes gives 153,600 KB and then 150 MB. A file that does not
                    // exist has length 0.
                    long length = (new File(absolutePath + File.separatorChar + mapInfo.getFulFileName()).length() / 1024) / 1024;
                    TaggedLogger analyticsHub = CallbackRegistry.EMPTY_ENTRY;
                    analyticsHub.logDebug("fileSize: %s, size: %s", new Object[]{mapInfo.fileSize, length});
                    analyticsHub.logDebug("size diff: %s", new Object[]{Math.abs(((double) length) - mapInfo.fileSize)});
                    double fileSize = mapInfo.fileSize;
                    // A recorded fileSize of 0 or less skips the check. Otherwise fileSize is
                    // compared directly with the megabyte count: with fileSize 210.0 and 150 MB on
                    // disk, the difference of 60 exceeds 50 and is reported, while a difference of
                    // exactly 50 is not.
                    if (fileSize > 0.0d && Math.abs(((double) length) - fileSize) > 50.0d) {
                        // The mismatch is recorded three ways: custom keys on LogRouter, user
                        // properties on mFirebaseAnalytics, and a wrong_map_size event carrying
                        // both sizes and the device id.
                        LogRouter.getInstance().setCustomKey("wrong_map_size_id", mapInfo.mapId);
                        LogRouter.getInstance().core.setCustomKey("wrong_map_size", Long.toString(length));
                        FirebaseAnalytics firebaseAnalytics = localMapsFragment.mFirebaseAnalytics;
                        if (firebaseAnalytics == null) {
                            // mFirebaseAnalytics must be initialised before an item is clicked;
                            // when it is null, NullChecks is called here with the property name.
                            NullChecks.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                            throw null;
                        } else {
                            firebaseAnalytics.setUserProperty("wrong_map_size", "1");
                            FirebaseAnalytics firebaseAnalytics1 = localMapsFragment.mFirebaseAnalytics;
                            if (firebaseAnalytics1 == null) {
                                NullChecks.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                throw null;
                            } else {
                                firebaseAnalytics1.setUserProperty("wrong_map_size_id", mapInfo.mapId);
                                Bundle bundle = new Bundle();
                                bundle.putString("map_id", mapInfo.mapId);
                                bundle.putDouble("map_size", mapInfo.fileSize);
                                bundle.putDouble("file_size", (double) length);
                                bundle.putString("dev_id", AppConstants.deviceId);
                                FirebaseAnalytics firebaseAnalytics2 = localMapsFragment.mFirebaseAnalytics;
                                if (firebaseAnalytics2 != null) {
                                    firebaseAnalytics2.logEvent("wrong_map_size", bundle);
                                    // Opening is refused only with file-size checks on for a map id
                                    // listed in blockedMapIds. In every other mismatch case the size is
                                    // only reported and the map still opens. Returning here leaves
                                    // the action mode open.
                                    if (((MyApp) localMapsFragment.requireContext().getApplicationContext()).getMutableValueHolder().getValue().shouldCheckFileSize && AppConstants.flags.blockedMapIds.contains(mapInfo.mapId)) {
                                        Toast.makeText(localMapsFragment.getActivity(), localMapsFragment.getString(R.string.err_general), 0).show();
                                        return true;
                                    }
                                } else {
                                    NullChecks.throwUninitializedPropertyAccessException("mFirebaseAnalytics");
                                    throw null;
                                }
                            }
                        }
                    }
                    // Reached when the sizes agree, when no size is recorded, or when the mismatch
                    // is not blocked; the map goes to MapsActivity as the map extra with action
                    // showMap.
                    Intent intent = new Intent(localMapsFragment.requireActivity(), MapsActivity.class);
                    intent.setFlags(536870912);
                    intent.putExtra("action", "showMap");
                    intent.putExtra("map", mapInfo);
                    localMapsFragment.requireActivity().startActivity(intent);
                    // Finishing the mode after starting the activity ends the action mode, which
                    // runs onDestroyActionMode and resets the list highlight.
                    mode.finish();
                } else if (itemId == R.id.action_delete) {
                    // The mode is finished right away, before the user answers. The OK listener
                    // receives the row position captured at this point rather than the MapInfo
                    // itself.
                    AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(localMapsFragment.requireActivity());
                    String string = localMapsFragment.getString(R.string.confirm_delete_map_dialog);
                    AlertDialogParams alertDialogParams = (AlertDialogParams) dialogBuilder.value;
                    alertDialogParams.message = string;
                    dialogBuilder.setPositiveButton(localMapsFragment.getString(android.R.string.ok), new DeleteMapClickListener(parseInt, localMapsFragment));
                    dialogBuilder.setNegativeButton(localMapsFragment.getString(android.R.string.cancel), new DialogButtonListener((byte) 3));
                    dialogBuilder.show();
                    mode.finish();
                } else {
                    // Any other menu item closes the mode and returns false to report it as
                    // unhandled.
                    mode.finish();
                    return false;
                }
                return true;
            default:
                OnlineMapsFragment onlineMapsFragment = (OnlineMapsFragment) baseFragment;
                int parseInt2 = Integer.parseInt(mode.getTag().toString());
                // The item is looked up before the menu id is checked, so even an unhandled item
                // needs a valid position in items.
                OnlineMapInfo onlineMapInfo = (OnlineMapInfo) onlineMapsFragment.items.get(parseInt2);
                int itemId2 = item.getItemId();
                // Online maps open with action showOnlineMap and carry an OnlineMapInfo instead of
                // a MapInfo.
                if (itemId2 == R.id.action_open) {
                    Intent intent2 = new Intent(onlineMapsFragment.requireActivity(), MapsActivity.class);
                    intent2.setFlags(536870912);
                    intent2.putExtra("action", "showOnlineMap");
                    intent2.putExtra("map", onlineMapInfo);
                    onlineMapsFragment.requireActivity().startActivity(intent2);
                    mode.finish();
                } else if (itemId2 == R.id.action_cache) {
                    // When MapCaching.needsCache returns false, only a non-cancelable notice with
                    // an OK button is shown, and no caching starts.
                    if (!MapCaching.needsCache(onlineMapInfo)) {
                        Context context = onlineMapsFragment.requireActivity();
                        String string2 = onlineMapsFragment.getString(R.string.not_need_cache_map);
                        AlertDialogBuilder dialogBuilder2 = new AlertDialogBuilder(context);
                        AlertDialogParams alertDialogParams2 = (AlertDialogParams) dialogBuilder2.value;
                        alertDialogParams2.title = "";
                        alertDialogParams2.message = string2 == null ? "" : string2;
                        alertDialogParams2.cancelable = false;
                        String string3 = context.getString(android.R.string.ok);
                        DialogButtonListener dialogButtonListener = new DialogButtonListener((byte) 1);
                        alertDialogParams2.positiveButtonText = string3;
                        alertDialogParams2.positiveButtonListener = dialogButtonListener;
                        dialogBuilder2.show();
                    } else {
                        Application application = onlineMapsFragment.requireActivity().getApplication();
                        boolean premium = ((MyApp) application).getMutableValueHolder().getValue().isSubscriptionActive;
                        // Caching proceeds when AppConstants.flags.cacheMapEnabled is set or the
                        // subscription is active. Only when both are false is the locked dialog
                        // shown instead.
                        if (!AppConstants.flags.cacheMapEnabled && !premium) {
                            Activity activity = onlineMapsFragment.getActivity();
                            // The dialog is skipped while the host activity is finishing or
                            // destroyed; a null activity does not cause it to be skipped.
                            if (activity == null || !activity.isFinishing()) {
                                Activity activity1 = onlineMapsFragment.getActivity();
                                if (activity1 == null || !activity1.isDestroyed()) {
                                    AlertDialogBuilder dialogBuilder3 = new AlertDialogBuilder(onlineMapsFragment.requireContext());
                                    dialogBuilder3.setMessage(R.string.title_activity_map_cache);
                                    dialogBuilder3.setTitle(R.string.descr_cache_online_maps);
                                    AlertDialogParams alertDialogParams3 = (AlertDialogParams) dialogBuilder3.value;
                                    alertDialogParams3.iconId = android.R.drawable.ic_lock_idle_lock;
                                    alertDialogParams3.cancelable = false;
                                    // The cancel text sits on the positive button with no
                                    // listener. The purchase action sits on the negative button
                                    // and is handled by DialogClickListener2 with code 5.
                                    dialogBuilder3.setPositiveButton(android.R.string.cancel, null);
                                    dialogBuilder3.setNegativeButton(R.string.btn_title_buy_load_own_maps, new DialogClickListener2(onlineMapsFragment, (byte) 5));
                                    dialogBuilder3.show();
                                }
                            }
                        } else {
                            // Starts MapCacheActivity with action cacheOnlineMap and the selected
                            // OnlineMapInfo as the map extra.
                            Intent intent3 = new Intent(onlineMapsFragment.requireActivity(), MapCacheActivity.class);
                            intent3.setFlags(536870912);
                            intent3.putExtra("action", "cacheOnlineMap");
                            intent3.putExtra("map", onlineMapInfo);
                            onlineMapsFragment.requireActivity().startActivity(intent3);
                        }
                    }
                    // Every cache outcome, including the notice and the locked dialog, ends the
                    // action mode.
                    mode.finish();
                } else {
                    mode.finish();
                    return false;
                }
                return true;
        }
    }

    /**
     * Any exception raised while resetting the list is logged through CallbackRegistry.EMPTY_ENTRY
     * and dropped, so this callback never lets an Exception escape.
     */
    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        BaseFragment baseFragment = this.fragment;
        switch (this.type) {
            case 0: {
                LocalMapsFragment localMapsFragment = (LocalMapsFragment) baseFragment;
                try {
                    FragmentOnlineMapsBinding binding = localMapsFragment.getMBinding();
                    // A transparent selector, cleared choices and no checked row together remove
                    // the highlight of the row that started the mode.
                    binding.listView.setSelector(android.R.color.transparent);
                    FragmentOnlineMapsBinding binding2 = localMapsFragment.getMBinding();
                    binding2.listView.clearChoices();
                    FragmentOnlineMapsBinding binding3 = localMapsFragment.getMBinding();
                    binding3.listView.setItemChecked(-1, true);
                    FragmentOnlineMapsBinding binding4 = localMapsFragment.getMBinding();
                    // Only the local variant requests a new layout; the online variant stops after
                    // clearing the choices.
                    binding4.listView.requestLayout();
                    // Clearing actionMode pairs with the assignment in onCreateActionMode. The
                    // adapter must already be initialised for the refresh that follows.
                    localMapsFragment.actionMode = null;
                    BaseAdapter baseAdapter = localMapsFragment.adapter;
                    if (baseAdapter != null) {
                        baseAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } catch (Exception e) {
                    TaggedLogger analyticsHub = CallbackRegistry.EMPTY_ENTRY;
                    analyticsHub.logDebugWithCause(e, e.getLocalizedMessage());
                    return;
                }
            }
            default: {
                OnlineMapsFragment onlineMapsFragment = (OnlineMapsFragment) baseFragment;
                try {
                    FragmentOnlineMapsBinding binding = onlineMapsFragment.binding;
                    binding.listView.setSelector(android.R.color.transparent);
                    FragmentOnlineMapsBinding binding2 = onlineMapsFragment.binding;
                    binding2.listView.clearChoices();
                    FragmentOnlineMapsBinding binding3 = onlineMapsFragment.binding;
                    binding3.listView.setItemChecked(-1, true);
                    // Same reset as the local case: the mode reference is cleared before the
                    // adapter is told to redraw.
                    onlineMapsFragment.actionMode = null;
                    BaseAdapter baseAdapter2 = onlineMapsFragment.adapter;
                    if (baseAdapter2 != null) {
                        baseAdapter2.notifyDataSetChanged();
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } catch (Exception e) {
                    TaggedLogger analyticsHub2 = CallbackRegistry.EMPTY_ENTRY;
                    analyticsHub2.logDebugWithCause(e, e.getLocalizedMessage());
                    return;
                }
            }
        }
    }
}
