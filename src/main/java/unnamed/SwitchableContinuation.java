/*
 * Holds eighteen coroutine bodies in one class: switching_field picks the body and captured is the
 * single object that body works on. The coroutine machinery calls invoke with a scope and a
 * completion; invoke asks create for a fresh instance carrying the same selector and captured
 * object, then runs invokeSuspend on it with Unit. Each body first passes the incoming result to
 * throwOnFailure, then does all of its work in that one call and returns Unit or a computed value.
 * Any throwable from a body leaves through rethrow, so checked exceptions escape without being
 * declared.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Base64;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.account.UserAccountActivity;
import com.ralbemex.ralbemex.models.VMTrack;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One coroutine body class for several suspend lambdas; {@link #switching_field} selects which body runs.
 */
public final class SwitchableContinuation extends LambdaContinuation implements Function2 {
   /**
    * Values 0 to 16 pick a numbered body; any other value selects the last body, which expects a
    * UserAccountActivity in captured.
    */
   public final byte switching_field;
   /**
    * Its runtime type must match the selector, because create and invokeSuspend cast it to the
    * type that body expects, and a mismatch ends in ClassCastException.
    */
   public final Object captured;

   public SwitchableContinuation(Object object, Continuation3 continuation, byte bSwitching_field) {
      // Arity 2 matches the Function2 shape of invoke, which takes a scope and a completion.
      super(2, continuation);
      this.switching_field = bSwitching_field;
      this.captured = object;
   }

   @Override
   public final Continuation3 create(Object value, Continuation3 completion) {
      // The value argument is ignored; the copy keeps this instance's captured object and selector
      // and takes only the new completion, so one template can be started many times.
      switch (this.switching_field) {
         case 0:
            return new SwitchableContinuation((File)this.captured, completion, (byte) 0);
         case 1:
            return new SwitchableContinuation((FileHolder)this.captured, completion, (byte) 1);
         case 2:
            return new SwitchableContinuation((BusyStateHolder)this.captured, completion, (byte) 2);
         case 3:
            return new SwitchableContinuation((MapFileManager)this.captured, completion, (byte) 3);
         case 4:
            return new SwitchableContinuation((byte[])this.captured, completion, (byte) 4);
         case 5:
            return new SwitchableContinuation((PointsApiClient)this.captured, completion, (byte) 5);
         case 6:
            return new SwitchableContinuation((CompassBinding)this.captured, completion, (byte) 6);
         case 7:
            return new SwitchableContinuation((LocalMapsFragment)this.captured, completion, (byte) 7);
         case 8:
            return new SwitchableContinuation((FileLocker)this.captured, completion, (byte) 8);
         case 9:
            return new SwitchableContinuation((OnlineMapsFragment)this.captured, completion, (byte) 9);
         case 10:
            return new SwitchableContinuation((Dispatcher6)this.captured, completion, (byte) 10);
         case 11:
            return new SwitchableContinuation((SessionConfigs)this.captured, completion, (byte) 11);
         case 12:
            return new SwitchableContinuation((MapGroupsFragment)this.captured, completion, (byte) 12);
         case 13:
            return new SwitchableContinuation((LazyPhotoStore)this.captured, completion, (byte) 13);
         case 14:
            return new SwitchableContinuation((ThreadGuardedLogger)this.captured, completion, (byte) 14);
         case 15:
            return new SwitchableContinuation((TrackTrimDialog)this.captured, completion, (byte) 15);
         case 16:
            return new SwitchableContinuation((String)this.captured, completion, (byte) 16);
      }

      // Every selector outside 0 to 16 ends up here, so the default body's cast applies to all of
      // them.
      return new SwitchableContinuation((UserAccountActivity)this.captured, completion, (byte) 17);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each branch does the same thing: the scope is cast (to SessionConfigs for 11, otherwise
      // HasSupertype), ignored by create, and a fresh copy is run with Unit; a scope of another
      // type throws ClassCastException before any work is done.
      switch (this.switching_field) {
         case 0:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 6:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 7:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 8:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 9:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 10:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 11:
            return ((SwitchableContinuation)this.create((SessionConfigs)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 12:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 13:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 14:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 15:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
         case 16:
            return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
      }

      return ((SwitchableContinuation)this.create((HasSupertype)scope, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte bSwitching_field = this.switching_field;
         switch (bSwitching_field) {
            case 0: {
               ResultUtils.throwOnFailure(result);
               File file = (File)this.captured;
               // An existing file that cannot be deleted now is scheduled with deleteOnExit, and
               // Unit is returned either way, so a failed delete never raises an error here.
               if (file.exists()) {
                  boolean deleted = file.delete();
                  if (!deleted) {
                     file.deleteOnExit();
                  }
               }

               return Unit.INSTANCE;
            }
            case 1: {
               ResultUtils.throwOnFailure(result);
               FileHolder holder = (FileHolder)this.captured;
               // Same delete-or-defer rule as body 0, applied to the file held by the FileHolder.
               if (holder.file.exists()) {
                  boolean deleted = holder.file.delete();
                  if (!deleted) {
                     holder.file.deleteOnExit();
                  }
               }

               return Unit.INSTANCE;
            }
            case 2:
               ResultUtils.throwOnFailure(result);
               ((BusyStateHolder)this.captured).resetBusy();
               return Unit.INSTANCE;
            case 3: {
               ResultUtils.throwOnFailure(result);
               MapFileManager manager = (MapFileManager)this.captured;
               Context context = manager.context;
               // Removes four directories, two under the cache dir and two under the files dir;
               // the second argument is only a label passed to deleteFile.
               MapFileManager.deleteFile(new File(context.getCacheDir(), "tile_cache"), "legacy tile_cache");
               MapFileManager.deleteFile(new File(context.getCacheDir(), "disk_cache"), "old disk_cache");
               MapFileManager.deleteFile(new File(context.getFilesDir(), "Thumbnails"), "legacy Thumbnails");
               MapFileManager.deleteFile(new File(context.getFilesDir(), "Thumbnails_v2"), "Thumbnails_v2");
               return Unit.INSTANCE;
            }
            case 4: {
               ResultUtils.throwOnFailure(result);
               // The parser reads the captured bytes in memory, and the parsed marker list is
               // returned as the body's result.
               ByteArrayInputStream stream = new ByteArrayInputStream((byte[])this.captured);
               ArrayList markers;

               // If parsing throws, closeFinally closes the stream with that error as the cause
               // and the error is rethrown; on success the stream is closed afterwards at the
               // close call below.
               try {
                  markers = KmlCodec.parseMarkers(stream);
               } catch (Throwable error) {
                  try {
                     throw error;
                  } finally {
                     kotlin.io.CloseableKt.closeFinally(stream, error);
                  }
               }

               stream.close();
               return markers;
            }
            case 5: {
               ResultUtils.throwOnFailure(result);
               Context context = ((PointsApiClient)this.captured).context;
               CookiePattern invalidXmlChars = KmlCodec.invalidXmlChars;

               try {
                  // The three files are written in order: markers, tracks, then layers. Each list
                  // is serialized and saved under its own file name.
                  BlendModeNames.writeFile(context, "markers.kml", KmlCodec.writeMarkers(CollectionUtils.toList(DispatcherProvider.getMarkers())));
                  BlendModeNames.writeFile(context, "tracks.kml", KmlCodec.writeTracks(CollectionUtils.toList(DispatcherProvider.getTracks())));
                  BlendModeNames.writeFile(context, "layers.kml", KmlCodec.writeDraws(CollectionUtils.toList(DispatcherProvider.getDraws())));
               } catch (ConcurrentModificationException error) {
                  CallbackRegistry.EMPTY_ENTRY.error(error);
               }

               // The markers file is returned whether or not every write succeeded.
               return BlendModeNames.resolveFile(context, "markers.kml");
            }
            case 6: {
               ResultUtils.throwOnFailure(result);
               CompassBinding painter = (CompassBinding)this.captured;
               // The path is stored in AppConstants.appPath before it is checked, and the check
               // then reads it back from there.
               String path = ((Context)painter.host).getFilesDir().getPath();
               AppConstants.appPath = path;
               boolean invalidPath = true;

               // The path is invalid if it contains "999" or more than two dots.
               if (!StringUtils.contains(path, "999", false)) {
                  String appPath = AppConstants.appPath;
                  int length = appPath.length();
                  int dots = 0;

                  // The loop stops as soon as a third dot is counted: a path segment such as
                  // a.b.c.d ends the loop with dots at 3, while a single dot leaves dots at 1.
                  for (int i = 0; i < length && dots <= 2; ++i) {
                     if (appPath.charAt(i) == '.') {
                        ++dots;
                     }
                  }

                  // The path counts as valid only when it lacks the substring and has at most two
                  // dots, which clears invalidPath.
                  if (dots <= 2) {
                     invalidPath = false;
                  }
               }

               // The flag is published in both outcomes, but only an invalid path is reported
               // through logPiracyError.
               AppConstants.invalidAppPath = invalidPath;
               if (invalidPath) {
                  painter.logPiracyError("WrongAppPath", AppConstants.appPath);
               }

               // The path is logged under app_path on every run, valid or not.
               LogRouter.getInstance().log("app_path", AppConstants.appPath);
               return Unit.INSTANCE;
            }
            case 7: {
               ResultUtils.throwOnFailure(result);
               LocalMapsFragment fragment = (LocalMapsFragment)this.captured;
               // The list is cleared and refilled from the load state, and updateEmptyState runs
               // after the refill so it sees the new contents.
               fragment.getMMapList().clear();
               fragment.getMMapList().addAll(fragment.getLoadState().localMaps);
               fragment.updateEmptyState();
               BaseAdapter adapter = fragment.adapter;
               // An adapter that was never assigned throws UninitializedPropertyAccessException
               // here, before any notify call.
               if (adapter == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                  throw null;
               }

               adapter.notifyDataSetChanged();
               FragmentOnlineMapsBinding binding = fragment.getMBinding();
               // The refresh indicator is turned off only after the adapter has been told about
               // the new data.
               binding.swipeRefresh.setRefreshing(false);
               return Unit.INSTANCE;
            }
            case 8: {
               ResultUtils.throwOnFailure(result);
               // The counter object is obtained through counter.getValue(), its native handle is
               // incremented, and the new count is returned as the body's result.
               SharedCounterHandle counter = (SharedCounterHandle)((FileLocker)this.captured).counter.getValue();
               int count = SharedCounterHandle.sharedCounter.nativeIncrementAndGetCounterValue(counter.handle);
               return new Integer(count);
            }
            case 9: {
               ResultUtils.throwOnFailure(result);
               // requireActivity throws when the fragment is not attached; otherwise the startup
               // task is launched on the application's scope on the default dispatcher, so it is
               // not tied to the fragment, and this body returns without waiting for it.
               Application application = ((OnlineMapsFragment)this.captured).requireActivity().getApplication();
               MyApp app = (MyApp)application;
               kotlinx.coroutines.CoroutineScope scope = app.getApplicationScope();
               DispatcherHolder3 dispatchers = DispatcherHolder3.INSTANCE;
               CoroutineLauncher.launch(scope, Dispatchers2.DEFAULT, null, new AppStartupTask(app, null, (byte) 3), 2);
               return Unit.INSTANCE;
            }
            case 10: {
               ResultUtils.throwOnFailure(result);
               Object outcome = null;
               ThreadGuardedLogger logger = ((Dispatcher6)this.captured).logger;
               logger.logIfOwnerThread("Cannot close in a transaction block");
               // Blocks the current thread until markSettingsDirty has finished, before the scope
               // is cancelled.
               CloseableKt.runBlockingOn(EmptyContext.INSTANCE, (scope, cont) -> ActionCoroutine2.INSTANCE.markSettingsDirty(logger, (kotlin.coroutines.Continuation) cont));
               // Cancels the scope first, then closes the photo store, flushes, and releases the
               // executor.
               CoroutineBuilders.cancelScope(((Dispatcher6)this.captured).scope, null);
               LazyPhotoStore photoStore = ((Dispatcher6)this.captured).photoStore;
               CoroutineContextBase source = photoStore.source;
               // Reuses body 13 with no completion and runs it blocking on the store's own
               // context, so the store is closed only if it was initialized.
               SwitchableContinuation clearStore = new SwitchableContinuation(photoStore, null, (byte) 13);
               kotlinx.coroutines.BuildersKt.runBlocking(source, clearStore);
               ((Dispatcher6)this.captured).realmHolder.flush();
               // The handle is released according to its type; a null handle skips this whole
               // step.
               Object handle = ((Dispatcher6)this.captured).resource.executor;
               if (handle != null) {
                  // AutoCloseable is tested first, so any handle that implements it, an executor
                  // included, is released through close.
                  if (handle instanceof AutoCloseable) {
                     ((AutoCloseable)handle).close();
                  } else if (handle instanceof ExecutorService) {
                     ExecutorService service = (ExecutorService)handle;
                     // The shared common pool is never shut down; any other executor that is not
                     // already terminated is shut down and then awaited.
                     if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                           service.shutdown();

                           boolean interrupted = false;

                           while (!terminated) {
                              try {
                                 terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                              } catch (InterruptedException error) {
                                 if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                 }
                              }
                           }

                           if (interrupted) {
                              Thread.currentThread().interrupt();
                           }
                        }
                     }
                  } else if (handle instanceof TypedArray) {
                     ((TypedArray)handle).recycle();
                  } else if (handle instanceof MediaMetadataRetriever) {
                     ((MediaMetadataRetriever)handle).release();
                  } else {
                     // Any handle that is none of the listed types goes to throwIllegalArgument.
                     if (!(handle instanceof MediaDrm)) {
                        ThrowHelper.throwIllegalArgument();
                        return outcome;
                     }

                     ((MediaDrm)handle).release();
                  }
               }

               // The closing log message includes the object's own string form.
               MapObjectManager closedRealm = (Dispatcher6)this.captured;
               ((KeyPrefixInfo)closedRealm.map).info("Realm closed: " + closedRealm);
               outcome = Unit.INSTANCE;
               return outcome;
            }
            case 11:
               ResultUtils.throwOnFailure(result);
               // Returns the captured configuration unchanged as the result.
               return (SessionConfigs)this.captured;
            case 12: {
               ResultUtils.throwOnFailure(result);
               MapGroupsFragment fragment = (MapGroupsFragment)this.captured;
               ViewBindingHolder binding = fragment.binding;
               // A null binding means there is no view to update, so the body returns without
               // rebuilding anything.
               if (binding == null) {
                  return Unit.INSTANCE;
               }

               // The groups are rebuilt and stored on the fragment, and the group names are taken
               // from the map's keys in key-set iteration order.
               Set keys = (fragment.groups = fragment.buildGroups()).keySet();
               Collection collection = (Collection)keys;
               ArrayList names = fragment.groupNames = new ArrayList<>(collection);
               MapsExpandableListAdapter adapter = fragment.expandableListAdapter;
               // Both adapter reads throw UninitializedPropertyAccessException if the adapter was
               // never assigned.
               if (adapter == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("expandableListAdapter");
                  throw null;
               }

               adapter.updateData(names, fragment.groups);
               MapsExpandableListAdapter currentAdapter = fragment.expandableListAdapter;
               if (currentAdapter == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("expandableListAdapter");
                  throw null;
               }

               // The group count is read from the adapter after updateData, and each group index
               // from 0 up to that count is collapsed.
               int size = currentAdapter.groups.size();
               for (int i = 0; i < size; ++i) {
                  ((ExpandableListView)binding.primary).collapseGroup(i);
               }

               ((SwipeRefreshLayout)binding.tertiary).setRefreshing(false);
               // The empty state is updated last, after data, collapse and refresh changes.
               fragment.updateEmptyState();
               return Unit.INSTANCE;
            }
            case 13: {
               ResultUtils.throwOnFailure(result);
               LazyPhotoStore store = (LazyPhotoStore)this.captured;
               // The store is closed only if the lazy holder already created it, so this step
               // never builds a store just to close it.
               if (store.getLazyStore().isInitialized()) {
                  store.getStore().close();
               }

               return Unit.INSTANCE;
            }
            case 14: {
               ResultUtils.throwOnFailure(result);
               ThreadGuardedLogger guardedLogger = (ThreadGuardedLogger)this.captured;
               // Same rule as body 13: the presenter is closed only if it has already been
               // created.
               if (guardedLogger.presenterLazy.isInitialized()) {
                  guardedLogger.getPresenterValue().close();
               }

               return Unit.INSTANCE;
            }
            case 15:
               ResultUtils.throwOnFailure(result);
               // Returns the snapshot found for the dialog's track uuid.
               return DispatcherProvider.findSnapshot(((TrackTrimDialog)this.captured).getTrackUuid());
            case 16: {
               ResultUtils.throwOnFailure(result);
               Object trackData = null;
               Dispatcher6 realm = DispatcherProvider.getRealm();
               // An unknown id returns null. A found track always yields a pair of route list and
               // color index, and a track with no route gives a pair whose first element is null.
               VMTrack track = DispatcherProvider.findTrack((String)this.captured);
               if (track != null) {
                  EntryList route = track.getRoute();
                  if (route != null) {
                     trackData = CollectionUtils.toList(route);
                  }

                  ItemList3 colors = ColorItem.PALETTE;
                  String colorName = track.getTrackColor();
                  // The color index is the ordinal of the entry that findEntryByName returns for
                  // the track's color name.
                  int index = ColorItem.findEntryByName(colorName).ordinal();
                  Integer colorIndex = new Integer(index);
                  trackData = new Pair2(trackData, colorIndex);
               }

               return trackData;
            }
            default: {
               ResultUtils.throwOnFailure(result);
               UserAccountActivity activity = (UserAccountActivity)this.captured;
               int requestCode = UserAccountActivity.NO_FLAGS;
               // The log data is built through a ViewStateHolder2 with selector 8 and then
               // serialized to a string.
               String logs = CommonUtils.serializeLog(new ViewStateHolder2(activity, (byte) 8).buildLogsData());
               String encoded;

               try {
                  // Flags 11 combine Base64.NO_PADDING, NO_WRAP and URL_SAFE, giving a single
                  // URL-safe line with no padding.
                  encoded = Base64.encodeToString(BaseModel.toBytes(logs), 11);
               } catch (Exception error) {
                  CallbackRegistry.EMPTY_ENTRY.logErrorAndReport(error, "Error AppLog");
                  encoded = "full";
               }

               return encoded;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable from a body, checked or not, leaves unchanged through rethrow.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so this throws the original object as-is; the
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
