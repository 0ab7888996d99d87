/*
 * Bundles many unrelated small actions into one object that serves as both a no-argument and a
 * one-argument Kotlin function. The three-argument constructors store two operands and a selector
 * id, and invoke() switches on that id, casting first and second to the types that case expects,
 * so the id given at construction must match the operand types or the cast fails. The two
 * TextFieldSemanticsNode constructors set owner and type instead, leaving first and second null
 * and id 0, and only invoke(Object) reads owner and type. Any throwable raised inside invoke()
 * leaves it unchanged through rethrow.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassification;

import com.ralbemex.ralbemex.store.MapInfo;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonDecodingException;
import kotlin.ranges.RangesKt;

/**
 * Runs one of several small actions over two captured values, chosen by {@link #id}. Built with a
 * TextFieldSemanticsNode, it is instead one callback for several text field actions, picked by
 * type and run by invoke(Object): type 0 applies an autofill value and 1 adds layout bounds to a
 * list. Type 2 replaces the text and any other type inserts text.
 */
public final class ActionDispatcher implements Function0, Function1 {
   /**
    * Selects the case run by invoke(); only the three-argument constructors set it, and the owner
    * constructors leave it 0.
    */
   public final byte id;
   /**
    * Operand whose type depends on id, for example the AppWorkManager in case 5 or the permission
    * holder in case 11.
    */
   public final Object first;
   /**
    * Second operand whose type also depends on id, for example the UUID in case 5 or the result
    * map in case 11.
    */
   public final Object second;
   /**
    * Text field node used by every branch of invoke(Object); null when built through the
    * three-argument constructors.
    */
   public final TextFieldSemanticsNode owner;
   /**
    * Branch selector for invoke(Object); the three-argument constructors set it to 0.
    */
   public final byte type;

   /**
    * Delegates with type 3, which falls into the default branch of invoke(Object), the text
    * insertion path.
    */
   public ActionDispatcher(TextFieldSemanticsNode owner, ResultListener3 listener) {
      this(owner, (byte) 3);
   }

   public ActionDispatcher(TextFieldSemanticsNode owner, byte type) {
      this.type = type;
      this.owner = owner;
      this.id = 0;
      this.first = null;
      this.second = null;
   }

   /**
    * Stores source in second and value in first, the reverse of the parameter order, so cases
    * reading second get the source.
    */
   public ActionDispatcher(ValueSource source, Object value, byte id) {
      this.id = id;
      this.second = source;
      this.first = value;
      this.owner = null;
      this.type = 0;
   }

   /**
    * Runs the case chosen by id. Side-effect cases return Unit, cases 3 and 16 return
    * Boolean.TRUE, and cases 4, 7, 9, 15 and the default return a computed value. Any id not
    * listed, 23 or above included, reaches the default gesture case.
    */
   @Override
   public final Object invoke() {
      // Checked throwables, such as the one PendingIntent.send may raise in case 21, pass through
      // rethrow, so invoke() needs no throws clause.
      try {
         byte id = this.id;
         // Request code for the PendingIntent in case 21 when the classification has no text.
         int fallbackCode = 0;
         // Stays null unless case 4 finds an attached node or the default case builds an offset.
         // Case 4 and an unmatched handle in the default case return it null.
         Object result = null;
         switch (id) {
         // Case 0 calls the supplier once and stores its result in the holder's value; case 6
         // later hands that value on.
         case 0:
            ((ValueHolder7) this.first).value = ((Function0) this.second).invoke();
            return Unit.INSTANCE;
         // Only installs the producer; nothing calls it here.
         case 1:
            ((FutureCallbacks) this.first).producer = (Function0) this.second;
            return Unit.INSTANCE;
         case 2: {
            FilterBase filter = (FilterBase) this.first;
            Object listener = this.second;
            LiveStateHolder upstream = filter.upstream;
            // The removal, the emptiness check and the notification all happen under the
            // upstream's lock. onLastListenerRemoved fires only when this call removed the
            // listener and left the set empty, so removing an absent listener does nothing.
            synchronized (upstream.lock) {
               if (upstream.listeners.remove(listener) && upstream.listeners.isEmpty()) {
                  upstream.onLastListenerRemoved();
               }
            }
            return Unit.INSTANCE;
         }
         case 3: {
            HasSupertype scope = (HasSupertype) this.first;
            BusyStateHolder holder = (BusyStateHolder) this.second;
            // TRUE is returned as soon as the launch call returns.
            CoroutineBuilders.launch(scope, null, null, DispatchLambda6Kt.dispatchDefault(holder), 3);
            return Boolean.TRUE;
         }
         case 4: {
            Function0 provider = (Function0) this.second;
            LayoutNode5 node = (LayoutNode5) this.first;
            // A non-null rectangle from the provider wins. A null provider or null bounds falls
            // back to the node's own size.
            if (provider != null) {
               Rect2 bounds = (Rect2) provider.invoke();
               if (bounds != null) {
                  return bounds;
               }
            }
            // A detached node is treated like no node, so the case returns null when there are
            // neither provider bounds nor an attached node.
            if (!node.getNodeState().isAttached) {
               node = null;
            }
            if (node != null) {
               // Builds a rectangle at packed offset 0 that spans the node's size.
               result = ComposeParcelUtils.packedRect(0L, BaseHost.toSize(node.getSize()));
            }
            return result;
         }
         case 5: {
            AppWorkManager workManager = (AppWorkManager) this.first;
            UUID workId = (UUID) this.second;
            WorkDatabase database = workManager.workDatabase;
            // Attaching the work spec for the id's string form happens inside one database
            // transaction.
            database.beginTransaction();
            // endTransaction runs even if attachWorkSpec throws. setTransactionSuccessful runs only when
            // attachWorkSpec returns normally, and Schedulers.schedule is reached only on that same path.
            try {
               String idString = workId.toString();
               ContextBuilder.attachWorkSpec(workManager, idString);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            // Runs after endTransaction, outside the transaction, using the manager's launch
            // configuration and scheduler list.
            Schedulers.schedule(workManager.launchConfig, workManager.workDatabase, workManager.schedulers);
            return Unit.INSTANCE;
         }
         // The counterpart of case 0: passes the holder's current value to the callback.
         case 6:
            ((Function1) this.second).invoke(((ValueHolder7) this.first).value);
            return Unit.INSTANCE;
         case 7: {
            // The color space is fetched from the supplier on each call. The resolved value is
            // packed into a long and wrapped.
            long packed = ExecutorHelper.packOrDefault(((ContextMenuSource) this.first).resolve((ColorSpace) ((Function0) this.second).invoke()));
            return new PackedPoint(packed);
         }
         case 8:
            ((ContentHolder) this.first).callback.invoke((ContextMenuState) this.second);
            return Unit.INSTANCE;
         // Builds an enum descriptor named serialName with one element per constant, in array
         // order, each named by name() and marked not optional. Example: constants A and B give a
         // descriptor of length 2 with elements "A" and "B".
         case 9: {
            EnumCodec holder = (EnumCodec) this.first;
            String serialName = (String) this.second;
            Enum[] values = (Enum[]) holder.values;
            int length = values.length;
            PluginGeneratedSerialDescriptor descriptor = new EnumEntries(serialName, length);
            for (Enum entry : values) {
               descriptor.addElement(entry.name(), false);
            }
            return descriptor;
         }
         case 10:
            ((ImageRequestManager) this.first).track((RunnableController) this.second);
            return Unit.INSTANCE;
         // Handles a permission result map from name to granted flag. It sorts each name into the
         // builder's sets, rechecks the leftovers against the context, and then either finishes
         // the task or prompts again through the listener, callback or settings listener.
         case 11: {
            TaskHolder holder = (TaskHolder) this.first;
            Map results = (Map) this.second;
            // Unless the holder still needs the request and is active, the result is dropped and
            // Unit is returned.
            if (holder.isRequestNeeded() && holder.isActive()) {
               PermissionRequester builder = holder.permissions;
               // Each read of holder.permissions is checked again for null. A null value is passed
               // to un3.synchronized_ with the field name and is followed by throw null.
               if (builder == null) {
                  un3.synchronized_("pb");
                  throw null;
               }

               // rationaleShown is rebuilt from this result alone, so names from earlier rounds do
               // not linger in it.
               builder.rationaleShown.clear();
               ArrayList pendingList = new ArrayList<>();
               ArrayList requestedList = new ArrayList<>();
               for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
                  String name = (String) entry.getKey();
                  // A granted name goes into rationaleShown and leaves both pendingPermissions and
                  // requestedPermissions.
                  if ((Boolean) entry.getValue()) {
                     builder = holder.permissions;
                     if (builder == null) {
                        un3.synchronized_("pb");
                        throw null;
                     }

                     builder.rationaleShown.add(name);
                     builder = holder.permissions;
                     if (builder == null) {
                        un3.synchronized_("pb");
                        throw null;
                     }

                     builder.pendingPermissions.remove(name);
                     builder = holder.permissions;
                     if (builder == null) {
                        un3.synchronized_("pb");
                        throw null;
                     }

                     builder.requestedPermissions.remove(name);
                     continue;
                  }

                  // A denied name for which isGranted is true is kept as pending and also recorded
                  // in the local pendingList.
                  if (holder.isGranted(name)) {
                     pendingList.add(name);
                     builder = holder.permissions;
                     if (builder == null) {
                        un3.synchronized_("pb");
                        throw null;
                     }

                     builder.pendingPermissions.add(name);
                     continue;
                  }

                  // Any other denied name moves into requestedPermissions and out of
                  // pendingPermissions. Example: {CAMERA=true, MIC=false} with isGranted(MIC)
                  // false gives rationaleShown {CAMERA}, requestedPermissions containing MIC and
                  // requestedList [MIC].
                  requestedList.add(name);
                  builder = holder.permissions;
                  if (builder == null) {
                     un3.synchronized_("pb");
                     throw null;
                  }

                  builder.requestedPermissions.add(name);
                  builder = holder.permissions;
                  if (builder == null) {
                     un3.synchronized_("pb");
                     throw null;
                  }

                  builder.pendingPermissions.remove(name);
               }

               // With partial media access granted, images and videos count as allowed for now
               if (Build.VERSION.SDK_INT >= 34) {
                  builder = holder.permissions;
                  if (builder == null) {
                     un3.synchronized_("pb");
                     throw null;
                  }

                  // Applies only when the partial-selection permission is among the granted names.
                  // Images and video are then each moved from pending or requested into
                  // allowedPermissions and out of the matching local list.
                  if (builder.rationaleShown.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                     builder = holder.permissions;
                     if (builder == null) {
                        un3.synchronized_("pb");
                        throw null;
                     }

                     // Pending is checked first, so a name in both sets is moved only out of
                     // pendingPermissions and stays in requestedPermissions.
                     boolean imagesPending = builder.pendingPermissions.contains("android.permission.READ_MEDIA_IMAGES");
                     builder = holder.permissions;
                     if (imagesPending) {
                        if (builder == null) {
                           un3.synchronized_("pb");
                           throw null;
                        }

                        builder.pendingPermissions.remove("android.permission.READ_MEDIA_IMAGES");
                        pendingList.remove("android.permission.READ_MEDIA_IMAGES");
                        builder = holder.permissions;
                        if (builder == null) {
                           un3.synchronized_("pb");
                           throw null;
                        }

                        builder.allowedPermissions.add("android.permission.READ_MEDIA_IMAGES");
                     } else {
                        if (builder == null) {
                           un3.synchronized_("pb");
                           throw null;
                        }

                        if (builder.requestedPermissions.contains("android.permission.READ_MEDIA_IMAGES")) {
                           builder = holder.permissions;
                           if (builder == null) {
                              un3.synchronized_("pb");
                              throw null;
                           }

                           builder.requestedPermissions.remove("android.permission.READ_MEDIA_IMAGES");
                           requestedList.remove("android.permission.READ_MEDIA_IMAGES");
                           builder = holder.permissions;
                           if (builder == null) {
                              un3.synchronized_("pb");
                              throw null;
                           }

                           builder.allowedPermissions.add("android.permission.READ_MEDIA_IMAGES");
                        }
                     }

                     builder = holder.permissions;
                     if (builder == null) {
                        un3.synchronized_("pb");
                        throw null;
                     }

                     boolean videoPending = builder.pendingPermissions.contains("android.permission.READ_MEDIA_VIDEO");
                     builder = holder.permissions;
                     if (videoPending) {
                        if (builder == null) {
                           un3.synchronized_("pb");
                           throw null;
                        }

                        builder.pendingPermissions.remove("android.permission.READ_MEDIA_VIDEO");
                        pendingList.remove("android.permission.READ_MEDIA_VIDEO");
                        builder = holder.permissions;
                        if (builder == null) {
                           un3.synchronized_("pb");
                           throw null;
                        }

                        builder.allowedPermissions.add("android.permission.READ_MEDIA_VIDEO");
                     } else {
                        if (builder == null) {
                           un3.synchronized_("pb");
                           throw null;
                        }

                        if (builder.requestedPermissions.contains("android.permission.READ_MEDIA_VIDEO")) {
                           builder = holder.permissions;
                           if (builder == null) {
                              un3.synchronized_("pb");
                              throw null;
                           }

                           builder.requestedPermissions.remove("android.permission.READ_MEDIA_VIDEO");
                           requestedList.remove("android.permission.READ_MEDIA_VIDEO");
                           builder = holder.permissions;
                           if (builder == null) {
                              un3.synchronized_("pb");
                              throw null;
                           }

                           builder.allowedPermissions.add("android.permission.READ_MEDIA_VIDEO");
                        }
                     }
                  }
               }

               // Every pending name and then every requested name is checked against the context.
               // Those returning 0 leave pendingPermissions and join rationaleShown. They stay in
               // requestedPermissions.
               ArrayList toRecheck = new ArrayList<>();
               builder = holder.permissions;
               if (builder == null) {
                  un3.synchronized_("pb");
                  throw null;
               }

               toRecheck.addAll(builder.pendingPermissions);
               builder = holder.permissions;
               if (builder == null) {
                  un3.synchronized_("pb");
                  throw null;
               }

               toRecheck.addAll(builder.requestedPermissions);
               for (String permission : (ArrayList<String>) toRecheck) {
                  if (CoroutineBuilders.checkPermission(holder.getContext(), permission) == 0) {
                     builder = holder.permissions;
                     if (builder == null) {
                        un3.synchronized_("pb");
                        throw null;
                     }

                     builder.pendingPermissions.remove(permission);
                     builder = holder.permissions;
                     if (builder == null) {
                        un3.synchronized_("pb");
                        throw null;
                     }

                     builder.rationaleShown.add(permission);
                  }
               }

               builder = holder.permissions;
               if (builder == null) {
                  un3.synchronized_("pb");
                  throw null;
               }

               // The number of names in rationaleShown after the recheck; it is compared with the
               // size of deniedPermissions.
               int grantedCount = builder.rationaleShown.size();
               builder = holder.permissions;
               if (builder == null) {
                  un3.synchronized_("pb");
                  throw null;
               }

               // When the counts match, the task finishes at once. dialogShown is reset only in
               // the other branch.
               if (grantedCount == builder.deniedPermissions.size()) {
                  ListSink task = holder.task;
                  if (task == null) {
                     un3.synchronized_("task");
                     throw null;
                  }

                  ((PermissionTask) task).finish();
               } else {
                  builder = holder.permissions;
                  if (builder == null) {
                     un3.synchronized_("pb");
                     throw null;
                  }

                  // finish and retry are labeled blocks. break retry skips the prompts and goes on
                  // to restoring allowed names and finishing. break finish skips both and only
                  // resets dialogShown.
                  finish: {
                     retry: {
                        // The settings path is taken when both callback and listener are null, or
                        // when pendingList is empty. Otherwise the rationale listener, or else the
                        // callback, is asked about the pending names.
                        if (builder.callback == null && builder.listener == null || pendingList.isEmpty()) {
                           builder = holder.permissions;
                           if (builder == null) {
                              un3.synchronized_("pb");
                              throw null;
                           }

                           // Without a permissionListener nothing is prompted, and the round goes
                           // straight to finishing.
                           if (builder.permissionListener == null) {
                              break retry;
                           }

                           // With no names requested this round, the settings listener is called
                           // only if names remain in permanentlyDenied from an earlier round.
                           if (requestedList.isEmpty()) {
                              builder = holder.permissions;
                              if (builder == null) {
                                 un3.synchronized_("pb");
                                 throw null;
                              }

                              if (builder.permanentlyDenied.isEmpty()) {
                                 break retry;
                              }
                           }

                           builder = holder.permissions;
                           if (builder == null) {
                              un3.synchronized_("pb");
                              throw null;
                           }

                           // permanentlyDenied is emptied, and the settings listener receives a
                           // new list copied from requestedPermissions together with the task's
                           // settingsPrompt.
                           builder.permanentlyDenied.clear();
                           builder = holder.permissions;
                           if (builder == null) {
                              un3.synchronized_("pb");
                              throw null;
                           }

                           ArgumentsCallback denialCallback = builder.permissionListener;
                           ListSink task = holder.task;
                           if (task == null) {
                              un3.synchronized_("task");
                              throw null;
                           }

                           CommandDispatcher scope = ((PermissionTask) task).settingsPrompt;
                           builder = holder.permissions;
                           if (builder == null) {
                              un3.synchronized_("pb");
                              throw null;
                           }

                           LinkedHashSet requested = builder.requestedPermissions;
                           denialCallback.accept(scope, new ArrayList<>(requested));
                        } else {
                           builder = holder.permissions;
                           if (builder == null) {
                              un3.synchronized_("pb");
                              throw null;
                           }

                           // When the listener is set it is used instead of the callback. Either
                           // one receives a new list copied from pendingPermissions and the task's
                           // permissions dispatcher.
                           PermissionRationale listener = builder.listener;
                           if (listener != null) {
                              ListSink task = holder.task;
                              if (task == null) {
                                 un3.synchronized_("task");
                                 throw null;
                              }

                              CommandDispatcher scope = ((PermissionTask) task).permissions;
                              builder = holder.permissions;
                              if (builder == null) {
                                 un3.synchronized_("pb");
                                 throw null;
                              }

                              LinkedHashSet pending = builder.pendingPermissions;
                              listener.request(scope, new ArrayList<>(pending), false);
                           } else {
                              PermissionResultListener callback = builder.callback;
                              ListSink task = holder.task;
                              if (task == null) {
                                 un3.synchronized_("task");
                                 throw null;
                              }

                              CommandDispatcher scope = ((PermissionTask) task).permissions;
                              builder = holder.permissions;
                              if (builder == null) {
                                 un3.synchronized_("pb");
                                 throw null;
                              }

                              LinkedHashSet pending = builder.pendingPermissions;
                              callback.request(scope, new ArrayList<>(pending));
                           }

                           builder = holder.permissions;
                           if (builder == null) {
                              un3.synchronized_("pb");
                              throw null;
                           }

                           // Names requested this round are recorded as permanently denied. A
                           // later round with nothing newly requested can therefore still reach
                           // the settings listener through the check above.
                           builder.permanentlyDenied.addAll(requestedList);
                        }

                        builder = holder.permissions;
                        if (builder == null) {
                           un3.synchronized_("pb");
                           throw null;
                        }

                        // With dialogShown set, break finish skips re-adding the allowed names and
                        // the finish; dialogShown is then reset to false.
                        if (builder.dialogShown) {
                           break finish;
                        }
                     }

                     builder = holder.permissions;
                     if (builder == null) {
                        un3.synchronized_("pb");
                        throw null;
                     }

                     // The media names moved into allowedPermissions return to pendingPermissions,
                     // and the set is cleared before the finish so they do not carry into the
                     // next round.
                     for (String permission : (LinkedHashSet<String>) builder.allowedPermissions) {
                        PermissionRequester current = holder.permissions;
                        if (current == null) {
                           un3.synchronized_("pb");
                           throw null;
                        }

                        current.pendingPermissions.add(permission);
                     }

                     builder = holder.permissions;
                     if (builder == null) {
                        un3.synchronized_("pb");
                        throw null;
                     }

                     builder.allowedPermissions.clear();
                     ListSink task = holder.task;
                     if (task == null) {
                        un3.synchronized_("task");
                        throw null;
                     }

                     ((PermissionTask) task).finish();
                  }

                  builder = holder.permissions;
                  if (builder == null) {
                     un3.synchronized_("pb");
                     throw null;
                  }

                  // Every path through this branch ends here, so dialogShown is false after any
                  // round whose counts did not match.
                  builder.dialogShown = false;
               }
            }

            return Unit.INSTANCE;
         }
         // Forwards the menu action's intent to the callback.
         case 12:
            ((Function1) this.first).invoke(((MenuAction) this.second).intent);
            return Unit.INSTANCE;
         // Wraps the share format in an EventWrapper before handing it to the callback.
         case 13:
            ((Function1) this.first).invoke(new EventWrapper((ShareFormat) this.second));
            return Unit.INSTANCE;
         // Wraps the tab in a SelectTabEvent before handing it to the callback.
         case 14:
            ((Function1) this.first).invoke(new SelectTabEvent((Tab) this.second));
            return Unit.INSTANCE;
         // Builds a map from each alternative JSON name to the index of the element that declares
         // it, insertion order kept by LinkedHashMap.
         case 15: {
            SerialDescriptorLike descriptor = (SerialDescriptorLike) this.first;
            JsonConfig config = (JsonConfig) this.second;
            Map names = new LinkedHashMap<>();
            // The config and descriptor are validated before any name is collected.
            NamingValidator.validate(config, descriptor);
            int count = descriptor.getElementsCount();
            for (int index = 0; index < count; index++) {
               Iterable annotations = descriptor.getElementAnnotations(index);
               ArrayList matching = new ArrayList<>();
               for (Object annotation : annotations) {
                  if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                     matching.add(annotation);
                  }
               }

               // singleOrNull gives null when an element has no JsonNames annotation or more than
               // one, and such elements add no names.
               kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) kotlin.collections.CollectionsKt.singleOrNull(matching);
               if (jsonNames != null) {
                  String[] alternatives = jsonNames.names();
                  if (alternatives != null) {
                     for (String alternative : alternatives) {
                        String elementKind;
                        // The kind word only shapes the error text: "enum value" when the
                        // descriptor's kind equals PrimaryInstance.INSTANCE, "property" otherwise.
                        if (un3.nullSafeEquals(descriptor.getKind(), PrimaryInstance.INSTANCE)) {
                           elementKind = "enum value";
                        } else {
                           elementKind = "property";
                        }

                        // A name that is already mapped, whether by another element or earlier in
                        // the same array, is a conflict. Example: element 0 with names ["a"] and
                        // element 2 with ["a"] throws, naming both elements and the descriptor.
                        if (names.containsKey(alternative)) {
                           String errorMessage = ViewFinder.buildJsonErrorMessage(-1,
                                 "The suggested name '" + alternative + "' for " + elementKind + " "
                                 + descriptor.getElementName(index) + " is already one of the names for " + elementKind
                                 + " " + descriptor.getElementName(((Number) MapFactory.lookup(alternative, names)).intValue()) + " in "
                                 + descriptor, null, null, null);
                           throw new JsonDecodingException(errorMessage);
                        }

                        names.put(alternative, index);
                     }
                  }
               }
            }

            // When no element has alternative names, callers receive the shared empty map
            // (EmptyMaps.EMPTY) instead of the new one.
            return names.isEmpty() ? EmptyMaps.EMPTY : names;
         }
         // Launches the state-machine lambda only if the draggable state's confirmValueChange
         // accepts PartiallyExpanded. TRUE is returned either way.
         case 16: {
            DraggableSheetController controller = (DraggableSheetController) this.first;
            HasSupertype scope = (HasSupertype) this.second;
            if ((Boolean) ((Function1) controller.draggableState.confirmValueChange).invoke(BottomSheetState.PartiallyExpanded)) {
               CoroutineBuilders.launch(scope, null, null, new StateMachineLambda(controller, null, (byte) 7), 3);
            }

            return Boolean.TRUE;
         }
         case 17: {
            ByteBufferSource source = (ByteBufferSource) this.first;
            DeferredVolatileAction callback = (DeferredVolatileAction) this.second;
            // The callback runs only when the source's counter reads 0 at this moment; otherwise
            // nothing happens.
            if (((AtomicCounter) source.counter).get() == 0) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         }
         case 18: {
            Activity activity = (ProductPageActivity) this.first;
            MapInfo product = (MapInfo) this.second;
            int companion = ProductPageActivity.DEFAULT_VALUE;
            // runOnUiThread runs the runnable at once when called on the UI thread, and otherwise
            // posts it, so this case can return before the product is handled.
            activity.runOnUiThread(new DispatchRunnable(product, activity, (byte) 22));
            return Unit.INSTANCE;
         }
         case 19:
            ((BooleanHolder2) this.first).value = (Boolean) ((Function0) this.second).invoke();
            return Unit.INSTANCE;
         case 20: {
            FunctionAdapter2 adapter = (FunctionAdapter2) this.first;
            ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
            // Holding NetworkStateMonitor.lock keeps the removal, the emptiness check and the
            // reset of the shared fields together, relative to other code that takes the same
            // lock.
            synchronized (NetworkStateMonitor.lock) {
               Map callbacks = NetworkStateMonitor.callbacks;
               callbacks.remove(adapter);
               // The last observer is gone: stop listening for network changes
               if (callbacks.isEmpty()) {
                  ValuePolicies logger = ValuePolicies.getInstance();
                  int level = ConstraintTrackers.TAG;
                  connectivityManager.unregisterNetworkCallback(NetworkStateMonitor.instance);
                  // After unregistering, the blocked status, the capabilities and the flag that
                  // they arrived are reset, so the next observer does not see the previous
                  // network's values.
                  NetworkStateMonitor.blocked = null;
                  NetworkStateMonitor.lastCapabilities = null;
                  NetworkStateMonitor.hasCapabilities = false;
               }
            }

            return Unit.INSTANCE;
         }
         // Wraps the classification's intent in a PendingIntent and sends it. The request code
         // follows the text's hashCode, or 0 for null text. On API 34 and above the send goes
         // through PendingIntentHelper.
         case 21: {
            Context context = (Context) this.first;
            TextClassification classification = (TextClassification) this.second;
            String text = classification.getText();
            PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : fallbackCode,
                  classification.getIntent(), 201326592);
            if (Build.VERSION.SDK_INT >= 34) {
               PendingIntentHelper.send(activity);
            } else {
               activity.send();
            }

            return Unit.INSTANCE;
         }
         // Starts a CoroutineEffect around block in scope with UNDISPATCHED start.
         case 22: {
            HasSupertype scope = (HasSupertype) this.first;
            Function1 block = (Function1) this.second;
            CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, new CoroutineEffect(block, null, (byte) 23), 1);
            return Unit.INSTANCE;
         }
         // Places the dragged selection handle on the line that holds its text offset, with x
         // clamped to that line's horizontal extent and y at the line's vertical middle. Any
         // missing input or rejected point falls back to the unspecified offset.
         default: {
            GestureAction action = (GestureAction) this.first;
            // The touch-area size, packed into a long; its high 32 bits feed the distance test
            // below.
            long size = ((PackedSize2) ((SettableValue) this.second).getValue()).packed;
            PackedOffset offset = action.getOffset();
            long packed;
            computed: {
               if (offset != null) {
                  long position = offset.packedValue;
                  StyledText text = action.getText();
                  if (text != null && text.text.length() != 0) {
                     SelectionField field = action.getDraggingHandle();
                     int mapped;
                     // mapped is ordinal plus 1, so -1 means no handle is dragged. Values 1 and 2
                     // read the selection start, 3 reads the end, and anything else hits
                     // noWhenBranchMatched and returns null.
                     if (field == null) {
                        mapped = -1;
                     } else {
                        mapped = field.ordinal() + 1;
                     }

                     if (mapped != -1) {
                        long rawOffset;
                        if (mapped != 1 && mapped != 2) {
                           if (mapped != 3) {
                              Failures.noWhenBranchMatched();
                              return result;
                           }

                           long selection = action.getSelection().selection;
                           int textRangeMarker = TextRange.ZERO;
                           // end of the selection
                           rawOffset = selection & 0xffffffffL;
                        } else {
                           long selection = action.getSelection().selection;
                           int textRangeMarker = TextRange.ZERO;
                           // start of the selection
                           rawOffset = selection >> 32;
                        }

                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32. Example: start 3, end 7 is (3L << 32) | 7, which gives 3 or 7 here.
                        int offsetIndex = (int) rawOffset;
                        LegacyTextState layoutState = action.textState;
                        if (layoutState != null) {
                           PointMapper mapper = layoutState.getPointMapper();
                           if (mapper != null) {
                              LegacyTextState currentState = action.textState;
                              if (currentState != null) {
                                 AnnotatedString layoutText = currentState.getPointMapper().bounds.layoutInput.text;
                                 if (layoutText != null) {
                                    // The offset is transformed by the new value and clamped to
                                    // [0, text length]. Example: a transformed offset of 12 in a
                                    // 10-character text becomes 10.
                                    int textOffset = RangesKt.coerceIn(action.getNewValue().encode(offsetIndex), 0,
                                          layoutText.text.length());
                                    // x is the high 32 bits of the mapped position, reinterpreted
                                    // as a float.
                                    float x = Float.intBitsToFloat((int) (mapper.applyPrimary(position)
                                          >> 32));
                                    TextLayoutResult layout = mapper.bounds;
                                    MultiParagraph paragraph = layout.multiParagraph;
                                    int line = paragraph.getLineForOffset(textOffset);
                                    float lineStart = layout.getHorizontalPosition(line);
                                    float lineEnd = layout.getLineRight(line);
                                    // Taking min and max keeps the range valid when lineStart is
                                    // greater than lineEnd, as on right-to-left lines.
                                    float clampedX = RangesKt.coerceIn(x,
                                          Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                    // Only use the point if it stays within half the width of the touch position
                                    if (PackedSize2.sameValue(size, 0L) || !(Math.abs(x - clampedX)
                                          > (int) (size >> 32) / 2)) {
                                       // A size equal to 0 skips the distance test. Otherwise x
                                       // may be at most half the int in the size's high 32 bits
                                       // away from clampedX. Example: that int is 40, so the limit
                                       // is 20; x = 105 on a line spanning 0..100 clamps to 100, a
                                       // gap of 5, and is accepted.
                                       float top = paragraph.getLineTop(line);
                                       // Vertical middle of the line. Example: top 20 and bottom
                                       // 40 give y = 30.
                                       float y = (paragraph.getLineBottom(line) - top) / 2.0F + top;
                                       // Packs clampedX's bits in the high half and y's bits in
                                       // the low half, the same layout the mapped position was
                                       // read with.
                                       packed = (long) Float.floatToRawIntBits(clampedX) << 32
                                             | Float.floatToRawIntBits(y) & 0xffffffffL;
                                       break computed;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               // unspecified offset
               packed = 9205357640488583168L;
            }

            result = new PackedOffset(packed);
            return result;
         }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * General form used by most ids, storing first and second in parameter order.
    */
   public ActionDispatcher(Object first, Object second, byte id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.owner = null;
      this.type = 0;
   }

   /**
    * Throws the given throwable unchanged. T is inferred as an unchecked type, so checked
    * exceptions need no declaration. The RuntimeException return type lets callers write throw
    * rethrow(...) so the compiler sees the method end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

    /**
     * Returns true, or for types 1 and 3 whether anything was handled. All branches read and write
     * owner.state.
     */
    @Override
    public final Object invoke(Object p1) {
        boolean handled = false;

        switch (this.type) {
            case 0: {
                TextFieldSemanticsNode owner = this.owner;
                AutofillValueHolder holder = (AutofillValueHolder) p1;
                // Both autofill flags are set before the text is applied, whatever kind of value
                // arrived.
                owner.state.autofilled.setValue(true);
                owner.state.autofillHighlighted.setValue(true);
                CharSequence text = null;
                AutofillValue value = holder.value;
                if (value.isText()) {
                    text = value.getTextValue();
                }
                // Acts as a null check: a non-text autofill value leaves text null, and this
                // throws NullPointerException before applyText runs.
                text.getClass();
                TextFieldSemanticsNode.applyText(owner.state, (String) text, owner.editable);
                return true;
            }
            
            case 1: {
                TextFieldSemanticsNode owner = this.owner;
                List list = (List) p1;
                // Without a layout result, the list is left untouched and false is returned.
                if (owner.state.getLayoutResult() != null) {
                    handled = true;
                    PointMapper point = owner.state.getLayoutResult();
                    point.getClass();
                    list.add(point.bounds);
                }
                return handled;
            }
            
            case 2: {
                TextFieldSemanticsNode owner = this.owner;
                AnnotatedString insertText = (AnnotatedString) p1;
                // Applies the text without the editable check that the default branch makes.
                TextFieldSemanticsNode.applyText(owner.state, insertText.text, owner.editable);
                return true;
            }
            
            default: {
                TextFieldSemanticsNode owner = this.owner;
                AnnotatedString insertText = (AnnotatedString) p1;
                // A field that is not editable returns false and changes nothing.
                if (owner.editable) {
                    handled = true;
                    LinkedNodeNotifier notifier = owner.state.inputSession;
                    // With an input session, the text is applied as two edit commands, finishing
                    // composition and then committing the text. The resulting value goes to the
                    // session and then to onValueChange.
                    if (notifier != null) {
                        List list = BoundsUtils.listOf(new Listener3[]{
                            new FinishComposingTextCommand(),
                            new CommitTextCommand(insertText.text, 1)
                        });
                        LegacyTextState state = owner.state;
                        MultiRoleHolder holder = state.editProcessor;
                        BranchedLambda host = state.onValueChange;
                        Interval2 interval = holder.applyEdits(list);
                        notifier.dispatch(null, interval);
                        host.invoke(interval);
                    } else {
                        // Without a session, the selected range is replaced directly and the
                        // cursor is placed after the inserted text. Example: "hello" with
                        // selection 1..3 and insert "XY" gives "hXYlo" with the cursor at 1 + 2 =
                        // 3.
                        Interval2 current = owner.value;
                        String text = current.content.text;
                        long range = current.selection;
                        int marker = TextRange.ZERO;
                        int start = (int) (range >> 32);
                        int end = (int) (range & 0xFFFFFFFFL);
                        
                        text = StringUtils.replaceRange(text, start, end, insertText.text).toString();

                        int insertPosition = (int) (owner.value.selection >> 32);
                        int cursorPos = insertPosition + insertText.text.length();

                        // A collapsed range, start equal to end, so the result has a cursor and no
                        // selection.
                        long selectionRange = DelayHelper.TextRange(cursorPos, cursorPos);

                        Interval2 finalState = new Interval2(text, selectionRange, 4);
                        owner.state.onValueChange.invoke(finalState);
                    }
                }
                return handled;
            }
        }
    }
}
