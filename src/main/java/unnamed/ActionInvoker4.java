/*
 * Bundles a branch selector and three captured objects into one single-argument function. invoke
 * casts first, second and third to the types that classId's case expects, uses arg as that case's
 * input, and returns that case's value. Cases 0, 1 and 9 feed menu and action builders, 2 places a
 * layout at a swipe offset, 3 and 5 register a lifecycle observer or launch a coroutine, 7 moves a
 * text selection, and 8 builds a sheet controller. Case 4, case 10 and the default branch read and
 * write map records through the handle passed as arg. The captured objects must match the types
 * the chosen case casts them to.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.ralbemex.ralbemex.models.VMDraw;
import com.ralbemex.ralbemex.models.VMMarker;
import com.ralbemex.ralbemex.models.VMMarkerPhoto;
import com.ralbemex.ralbemex.models.VMTrack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker4 implements Function1 {
   /**
    * Selects the branch that invoke takes: values 0 to 10 have their own cases, and every other
    * value runs the track import in the default branch.
    */
   public final byte classId;
   /**
    * first, second and third have no fixed type; each case casts them, so their meaning depends on
    * classId.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Builds the case-5 form: each target value passed to invoke launches a collector for first
    * inside second, and third is handed to the completion callback.
    */
   public ActionInvoker4(DraggableSheetController first, HasSupertype second, Function0 third) {
      this.classId = 5;
      this.second = second;
      this.first = first;
      this.third = third;
   }

   @Override
   public final Object invoke(Object arg) {
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // The fields are read into locals once before the switch. Most cases return Unit; case 4
      // returns a Boolean, 8 a controller, 3 a release object, and 10 either the persist result or
      // Unit.
      switch (this.classId) {
         case 0: {
            String label = (String)first;
            HasSupertype scope = (HasSupertype)second;
            ContinuationHolder holder = (ContinuationHolder)third;
            ResultListener3 listener = (ResultListener3)arg;
            // Wraps scope and holder in a dispatcher and reports it to the listener under
            // actionKey, paired with the label, so the label and its action arrive as one value.
            ActionDispatcher dispatcher = new ActionDispatcher(scope, holder, (byte)3);
            ClassifierType[] properties = Columns.properties;
            listener.onResult(ViewKeys.actionKey, new ValueHolder(label, dispatcher));
            return Unit.INSTANCE;
         }
         case 1: {
            MenuContent content = (MenuContent)first;
            Context context = (Context)second;
            ContextMenuState menuState = (ContextMenuState)third;
            ContentSlotHolder slotHolder = (ContentSlotHolder)arg;
            List items = content.items;
            int size = items.size();

            // Walks the items by index. ContentHolder entries become slots, text classification
            // items are added only from API 28, separators add the shared divider, and any other
            // item type is skipped.
            for (int index = 0; index < size; ++index) {
               ValueHolder8 item = (ValueHolder8)items.get(index);
               if (item instanceof ContentHolder) {
                  ContentHolder entry = (ContentHolder)item;
                  Function2Dispatch labelContent = new Function2Dispatch(entry, (byte)2);
                  ComposableLambdaImpl iconContent;
                  // Entries without an icon attribute get no leading icon
                  if (entry.iconAttr == 0) {
                     iconContent = null;
                  } else {
                     DrawableContentLambda drawable = new DrawableContentLambda(entry, (byte)2);
                     iconContent = new ComposableLambdaImpl(-1930700965, true, drawable);
                  }
                  // Each slot pairs the label content and the optional icon with a dispatcher
                  // built from the entry and menuState.
                  ContentSlotHolder.addSlot(slotHolder, labelContent, iconContent, new ActionDispatcher(entry, menuState, (byte)8), 6);
               } else if (item instanceof TextClassificationMenuItem) {
                  // Below API 28 a text classification item adds nothing to the menu.
                  if (Build.VERSION.SDK_INT >= 28) {
                     PlatformTextFactory.addTextClassificationActions(slotHolder, context, (TextClassificationMenuItem)item);
                  }
               } else if (item instanceof MenuSeparatorEntry) {
                  slotHolder.slots.add(ContentSlotHolder.divider);
               }
            }

            return Unit.INSTANCE;
         }
         case 2: {
            ElementFactory factory = (ElementFactory)first;
            ValueStoreNode node = (ValueStoreNode)second;
            AbstractPackedLayout layout = (AbstractPackedLayout)third;
            SeekBase seek = (SeekBase)arg;
            // When factory.l() is true, the offset comes from the anchor position of the target
            // value; otherwise it comes from the state's current offset. In the first case the
            // layout is placed at the target anchor rather than at the live offset.
            boolean active = factory.l();
            SwipeAnchorState state = node.state;
            float offset;
            if (active) {
               offset = state.getAnchors().positionOf(((GraphNode2)node.state.targetValueState).getValue());
            } else {
               offset = state.requireOffset();
            }

            Orientation orientation = node.scheduler;
            // Only the axis matching the orientation receives the offset; for example, Horizontal
            // with offset 12 places the layout at x 12 and y 0.
            float horizontal = orientation == Orientation.Horizontal ? offset : 0.0F;
            float vertical = orientation != Orientation.Vertical ? 0.0F : offset;
            // switchState is true only while seekRange runs and is reset right after it.
            seek.switchState = true;
            SeekBase.seekRange(seek, layout, Preconditions5.roundToInt(horizontal), Preconditions5.roundToInt(vertical));
            seek.switchState = false;
            return Unit.INSTANCE;
         }
         case 3: {
            Dispatcher5 dispatcher = (Dispatcher5)first;
            RendererHolder renderer = (RendererHolder)second;
            Function1 callback = (Function1)third;
            androidx.compose.runtime.DisposableEffectScope target = (androidx.compose.runtime.DisposableEffectScope)arg;
            // One fresh holder is shared by the observer and the returned ReleaseAction, which
            // also receives the same dispatcher and listener that were registered.
            ValueHolder7 holder = new ValueHolder7();
            LifecycleStateListener listener = new LifecycleStateListener(renderer, holder, callback);
            dispatcher.getLifecycle().addObserver(listener);
            return new ReleaseAction(dispatcher, listener, holder);
         }
         case 4: {
            // The marker uuid is bound to $0 of the query. The first marker found is then searched
            // for a photo whose uuid equals photoUuid, using a null-safe comparison.
            Object[] args = new Object[]{(String)first};
            String photoUuid = (String)second;
            String note = (String)third;
            PresenterImpl realm = (PresenterImpl)arg;
            realm.getClass();
            VMMarker marker = (VMMarker)realm.query(
                  AdapterFactory.factory.classOf(VMMarker.class), "uuid = $0", Arrays.copyOf(args, 1)
               )
               .snapshot()
               .findFirstObject();
            // Returns true only when both the marker and the matching photo exist and the note was
            // set; a missing marker or photo leaves the store untouched and returns false.
            boolean updated = false;
            if (marker != null) {
               Object match = null;
               Iterator iterator = marker.getPhotos().iterator();

               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  // Only the first matching photo is updated, even if several share the uuid,
                  // because the loop breaks on the first hit.
                  if (ComposeParcelUtils.nullSafeEquals(((VMMarkerPhoto)next).getUuid(), photoUuid)) {
                     match = next;
                     break;
                  }
               }

               VMMarkerPhoto photo = (VMMarkerPhoto)match;
               if (photo != null) {
                  photo.setNote(note);
                  updated = true;
               }
            }

            return updated;
         }
         case 5: {
            HasSupertype scope = (HasSupertype)second;
            DraggableSheetController controller = (DraggableSheetController)first;
            Function0 onFinished = (Function0)third;
            float target = (Float)arg;
            // The collector runs in scope for the target value, and the completion handler built
            // from controller and onFinished is attached to the launched job.
            CoroutineBuilders.launch(scope, null, null, new FloatStateCollector(controller, target, null), 3)
               .invokeOnCompletion(new ConditionalCallback(controller, onFinished, (byte)1));
            return Unit.INSTANCE;
         }
         case 6: {
            Set keys = (Set)first;
            SubscriptionManager tracker = (SubscriptionManager)second;
            ValueHolder7 collected = (ValueHolder7)third;
            // Keys outside the set are ignored. A subscription entry is either a single converter
            // or an ObjectSet of them, and each converter found is appended to a list created
            // lazily in collected.value, which stays null if nothing matches.
            if (keys.contains(arg)) {
               Object entry = tracker.subscriptions.get(arg);
               if (entry != null) {
                  if (entry instanceof ObjectSet) {
                     ObjectSet set = (ObjectSet)entry;
                     Object[] elements = set.elements;
                     long[] metadata = set.metadata;
                     int lastIndex = metadata.length - 2;
                     if (lastIndex >= 0) {
                        int index = 0;

                        // Walks the metadata groups and collects every occupied slot
                        while (true) {
                           long slots = metadata[index];
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              // count is 8 for every group before lastIndex and 7 for the group at
                              // lastIndex; for example, with 3 metadata longs lastIndex is 1, so
                              // group 0 scans 8 slots and group 1 scans 7.
                              int count = 8 - (~(index - lastIndex) >>> 31);

                              for (int slot = 0; slot < count; ++slot) {
                                 // The low byte of slots is the current slot; a value below 128
                                 // counts as occupied, and its element sits at index*8+slot, so
                                 // group 1 slot 2 reads elements[10].
                                 if ((0xffL & slots) < 128L) {
                                    ValueConverter3 converter = (ValueConverter3)elements[(index << 3) + slot];
                                    Object list = collected.value;
                                    if (list == null) {
                                       list = new ArrayList<>();
                                       collected.value = list;
                                    }

                                    ((List)list).add(converter);
                                 }

                                 // Shifting by 8 brings the next slot's byte into the low
                                 // position.
                                 slots >>= 8;
                              }

                              // A group scanned with fewer than 8 slots is the last one, so the
                              // walk stops there.
                              if (count != 8) {
                                 break;
                              }
                           }

                           if (index == lastIndex) {
                              break;
                           }

                           ++index;
                        }
                     }
                  } else {
                     ValueConverter3 converter = (ValueConverter3)entry;
                     Object list = collected.value;
                     if (list == null) {
                        list = new ArrayList<>();
                        collected.value = list;
                     }

                     ((List)list).add(converter);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 7: {
            LocationSourceDelegate delegate = (LocationSourceDelegate)first;
            Converter adjuster = (Converter)second;
            FlagHolder handled = (FlagHolder)third;
            DelaySpec change = (DelaySpec)arg;
            long position = change.position;
            ConfigBlock manager = (ConfigBlock)delegate.manager;
            boolean updated = false;
            // The selection moves to the change position only when the field has focus, its text
            // is non-empty and a layout result exists. Otherwise the change is left unconsumed and
            // handled keeps its value.
            if (manager.hasFocus() && manager.currentValue().text.length() != 0) {
               LegacyTextState layoutState = manager.textState;
               if (layoutState != null && layoutState.getLayoutResult() != null) {
                  manager.updateSelection(manager.currentValue(), position, false, false, adjuster, false, null);
                  updated = true;
               }
            }

            if (updated) {
               // Consuming the change and setting handled happen together, so handled becomes true
               // only after a selection update.
               change.consume();
               handled.value = true;
            }

            return Unit.INSTANCE;
         }
         case 8: {
            Function0 onShow = (Function0)first;
            Function0 onHide = (Function0)second;
            Function1 onChange = (Function1)third;
            BottomSheetState sheetState = (BottomSheetState)arg;
            // Returns a new controller on every call, combining the captured callbacks with the
            // sheet state given as arg.
            return new DraggableSheetController(onShow, onHide, sheetState, onChange);
         }
         case 9: {
            ConfigBlock manager = (ConfigBlock)first;
            HasSupertype scope = (HasSupertype)second;
            Context context = (Context)third;
            MenuSink builder = (MenuSink)arg;
            // head and items are the same list, so the leading separator, the actions and the
            // trailing separator all land in order in builder.menuItems.
            ObjectList head = builder.menuItems;
            ObjectList items = builder.menuItems;
            MenuSeparatorEntry separator = MenuSeparatorEntry.INSTANCE;
            head.add(separator);
            // Each action is built whether or not it is shown, and only its flag decides whether
            // an entry is added. Cut needs a non-collapsed selection, an editable field and a
            // clipboard manager.
            boolean canCut = !TextRange.isCollapsed(manager.currentValue().selection)
               && manager.isEditable()
               && manager.clipboardManager != null;
            ContinuationLambda cutLambda = new ContinuationLambda(manager, null, (byte)1);
            ActionDispatcher cutDispatcher = new ActionDispatcher(scope, cutLambda, (byte)22);
            Resources cutResources = context.getResources();
            FunctionAdapter2 cutAction = new FunctionAdapter2(cutDispatcher, null, (byte)22);
            if (canCut) {
               Object cutId = CoreUtils.SENTINEL;
               String label = cutResources.getString(android.R.string.cut);
               items.add(new ContentHolder(cutId, label, android.R.attr.actionModeCutDrawable, cutAction));
            }

            // Copy drops the editable requirement, so read-only text with a selection still offers
            // it.
            boolean canCopy = !TextRange.isCollapsed(manager.currentValue().selection) && manager.clipboardManager != null;
            ContinuationLambda copyLambda = new ContinuationLambda(manager, null, (byte)2);
            ActionDispatcher copyDispatcher = new ActionDispatcher(scope, copyLambda, (byte)22);
            Resources copyResources = context.getResources();
            FunctionAdapter2 copyAction = new FunctionAdapter2(copyDispatcher, null, (byte)22);
            if (canCopy) {
               Object copyId = CoreUtils.MARKER;
               String label = copyResources.getString(android.R.string.copy);
               items.add(new ContentHolder(copyId, label, android.R.attr.actionModeCopyDrawable, copyAction));
            }

            // Paste needs an editable field, clipboard content reported by hasClipboardContent and
            // a clipboard manager, and it ignores the selection.
            boolean canPaste = manager.isEditable()
               && ((Boolean)manager.hasClipboardContent.getValue()).booleanValue()
               && manager.clipboardManager != null;
            ContinuationLambda pasteLambda = new ContinuationLambda(manager, null, (byte)3);
            ActionDispatcher pasteDispatcher = new ActionDispatcher(scope, pasteLambda, (byte)22);
            Resources pasteResources = context.getResources();
            FunctionAdapter2 pasteAction = new FunctionAdapter2(pasteDispatcher, null, (byte)22);
            if (canPaste) {
               Object pasteId = CoreUtils.TOKEN;
               String label = pasteResources.getString(android.R.string.paste);
               items.add(new ContentHolder(pasteId, label, android.R.attr.actionModePasteDrawable, pasteAction));
            }

            // Select all is offered when the selection length differs from the text length. For
            // example, an editable field holding abc with a collapsed cursor and clipboard content
            // yields: separator, paste, select all, autofill, separator.
            boolean canSelectAll = TextRange.getLength(manager.currentValue().selection)
               != manager.currentValue().text.length();
            // Only select all passes a second invoker to its adapter; every other action passes
            // null in that position.
            DeferredActionInvoker selectAllClose = new DeferredActionInvoker(manager, (byte)0);
            DeferredActionInvoker selectAllInvoker = new DeferredActionInvoker(manager, (byte)1);
            Resources selectAllResources = context.getResources();
            FunctionAdapter2 selectAllAction = new FunctionAdapter2(selectAllInvoker, selectAllClose, (byte)22);
            if (canSelectAll) {
               Object selectAllId = CoreUtils.PLACEHOLDER;
               String label = selectAllResources.getString(android.R.string.selectAll);
               items.add(new ContentHolder(selectAllId, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
            }

            TextActionType autofill = TextActionType.Autofill;
            // Autofill takes its id, label and icon from TextActionType.Autofill and shows only
            // for a collapsed selection in an editable field.
            boolean canAutofill = manager.isEditable() && TextRange.isCollapsed(manager.currentValue().selection);
            DeferredActionInvoker autofillInvoker = new DeferredActionInvoker(manager, (byte)2);
            Resources autofillResources = context.getResources();
            FunctionAdapter2 autofillAction = new FunctionAdapter2(autofillInvoker, null, (byte)22);
            if (canAutofill) {
               Object mode = autofill.mode;
               String label = autofillResources.getString(autofill.labelRes);
               int iconRes = autofill.iconRes;
               items.add(new ContentHolder(mode, label, iconRes, autofillAction));
            }

            items.add(separator);
            return Unit.INSTANCE;
         }
         case 10: {
            String uuid = (String)first;
            EntryList lines = (EntryList)second;
            String title = (String)third;
            PresenterImpl realm = (PresenterImpl)arg;
            realm.getClass();
            // Looks up the drawing by uuid. An existing record is updated in place; otherwise a
            // new one is created with the given title and an empty description.
            Object[] args = new Object[]{uuid};
            VMDraw draw = (VMDraw)realm.query(
                  AdapterFactory.factory.classOf(VMDraw.class), "uuid = $0", Arrays.copyOf(args, 1)
               )
               .snapshot()
               .findFirstObject();
            Object result;
            if (draw != null) {
               CallbackRegistry.EMPTY_ENTRY.log("Draw record is existing lets update");
               RealmInstantType.Companion.getClass();
               // The title is not changed on update; only the date, map visibility and lines are.
               draw.setDate(Clocks.now());
               draw.setShowOnMap(Boolean.TRUE);
               EntryList oldLines = draw.getLines();
               if (oldLines != null) {
                  // Old tracks are deleted through deleteTrack while iterating a list built from
                  // the lines, not the lines object itself.
                  Iterator iterator = CollectionHelpers.toList(oldLines).iterator();

                  while (iterator.hasNext()) {
                     StorageAction.deleteTrack(realm, (VMTrack)iterator.next());
                  }
               }

               // Lines are read again after the deletions; if the record has none, an empty
               // unmanaged list is attached first so that addAll has a target.
               EntryList currentLines = draw.getLines();
               if (currentLines == null) {
                  currentLines = RealmListFactory.unmanagedListOf(new VMTrack[0]);
                  draw.setLines(currentLines);
               }

               currentLines.addAll(lines);
               result = Unit.INSTANCE;
            } else {
               CallbackRegistry.EMPTY_ENTRY.log("Draw record is not existing lets create");
               VMDraw newDraw = new VMDraw();
               newDraw.setUuid(uuid);
               RealmInstantType.Companion.getClass();
               newDraw.setDate(Clocks.now());
               newDraw.setTitle(title);
               newDraw.setDescription("");
               newDraw.setShowOnMap(Boolean.TRUE);
               newDraw.setLines(lines);
               // A new record returns the result of persist, while an existing one returns Unit.
               result = PresenterImpl.persist(realm, newDraw);
            }

            return result;
         }
         default: {
            List tracks = (List)first;
            Counter skipped = (Counter)second;
            Counter imported = (Counter)third;
            PresenterImpl realm = (PresenterImpl)arg;
            Object[] noArgs = new Object[0];
            // Collects the uuids of all stored tracks once, with TRUEPREDICATE matching every
            // record, and then turns them into a set for lookups.
            RealmResultsWrapper stored = realm.query(
                  AdapterFactory.factory.classOf(VMTrack.class), "TRUEPREDICATE", Arrays.copyOf(noArgs, 0)
               )
               .buildNativeQuery();
            ArrayList uuids = new ArrayList<>(CollectionMath.collectionSizeOrDefault(stored, 10));
            MultiIterator iterator = new MultiIterator(stored, (byte)0);

            while (iterator.hasNext()) {
               uuids.add(((VMTrack)iterator.next()).getUuid());
            }

            Set existing = CollectionHelpers.toSet(uuids);

            // Each incoming track whose uuid is already stored increments skipped; every other
            // track is copied in and increments imported. existing is not updated inside the loop,
            // so two incoming tracks sharing a new uuid are both copied.
            for (VMTrack track : (List<VMTrack>)tracks) {
               if (existing.contains(track.getUuid())) {
                  ++skipped.count;
                  continue;
               }

               realm.copyToRealm(track, ErrorPolicy2.ALL);
               ++imported.count;
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Serves every case; it checks nothing, so the caller must pair classId with objects of the
    * types that case casts to.
    */
   public ActionInvoker4(Object first, Object second, Object third, byte classId) {
      this.classId = classId;
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
