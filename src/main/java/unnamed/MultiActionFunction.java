/*
 * Dispatches one Function1 call to one of nine behaviours, chosen by the kind byte, each acting on
 * the receiver held by the base reference. The branches send a string to a coroutine on the line
 * store, turn a 0–100 integer into a float for a render holder, and show a wiki place in an open
 * dialog. Others save map info, spread a remote config snapshot across several stores and flows,
 * open a context menu, add a filter, map a key event to committed text or an editor action, or
 * report a WikiMapia place and restart its search. The receiver's type must match the kind, or the
 * cast in that branch throws ClassCastException. Every branch returns Unit except the key-event
 * branch, which returns a boxed Boolean telling whether the event was consumed.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.ralbemex.ralbemex.store.MapInfo;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class serves several unrelated callbacks. The receiver passed to the constructor fixes which
 * type each branch casts it to, so a receiver and kind must always be paired to match.
 */
public final class MultiActionFunction extends FunctionReference2 implements Function1 {

    // Selects which bound function this reference invokes.
    public final byte kind;

    /**
     * The first six arguments go unchanged to the base reference, which keeps the receiver that
     * invoke later casts. The kind cannot change after construction.
     */
    public MultiActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 7 have their own case, and every other value, including negative bytes, takes
        // the default branch.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // The getClass() call makes a null argument throw NullPointerException before any
                // receiver state is touched, and the later getClass() calls do the same.
                str.getClass();
                LineOverlayManager updater = (LineOverlayManager) this.receiver;
                updater.getClass();
                // The work runs inside the launched continuation, so this branch returns Unit at
                // once, before the string has been handled.
                CoroutineLauncher.launch(updater.lineStore, null, null, new MapActionContinuation(str, updater, null, (byte) 1), 3);
                return Unit.INSTANCE;

            case 1:
                // Any Number is accepted and truncated by intValue(), so 42.9 becomes 42.
                int intValue = ((Number) obj).intValue();
                // The holder is fetched through the delegate on each call, so the value below is
                // written to whatever holder the delegate returns now.
                FloatHolder floatHolder = (FloatHolder) ((MapLayerController) this.receiver).renderContext$delegate.getValue();
                floatHolder.getClass();
                // The input is clamped to 0..100 and inverted, so the value falls as the input
                // rises: 30 gives (100-30)/100 = 0.7, 150 clamps to 100 and gives 0.0, and -5
                // clamps to 0 and gives 1.0.
                float opacity = floatHolder.value = (100 - MathUtils.clamp(intValue, 0, 100)) / 100.0f;
                // The same value is stored in the holder and passed to its source, so both always
                // agree after this branch.
                floatHolder.source.invoke(opacity);
                return Unit.INSTANCE;

            case 2:
                WikiPlace wikiPlace = (WikiPlace) obj;
                wikiPlace.getClass();
                MapsGestures mapsGestures = (MapsGestures) this.receiver;
                // The current place is stored before the dialog lookup, so it is kept even when no
                // dialog is showing.
                mapsGestures.currentPlace = wikiPlace;
                Fragment findFragmentByTag = mapsGestures.fragmentManager.findFragmentByTag("wikiPlaceDialog");
                WikiPlaceDialog wikiPlaceDialog = null;
                // The instanceof test covers both a missing fragment (null) and a fragment under
                // that tag that has another type, and neither is updated.
                if (findFragmentByTag instanceof WikiPlaceDialog) {
                    wikiPlaceDialog = (WikiPlaceDialog) findFragmentByTag;
                }
                if (wikiPlaceDialog != null) {
                    wikiPlaceDialog.updateData(wikiPlace);
                }
                return Unit.INSTANCE;

            case 3:
                MapInfo mapInfo = (MapInfo) obj;
                mapInfo.getClass();
                ((MapStateManager) this.receiver).saveMapInfo(mapInfo);
                return Unit.INSTANCE;

            case 4:
                RemoteConfigSnapshot configSnapshot = (RemoteConfigSnapshot) obj;
                configSnapshot.getClass();
                RemoteConfigApplier configUpdateHandler = (RemoteConfigApplier) this.receiver;
                configUpdateHandler.getClass();
                // The callback gets true for every fetch status except FAILED.
                configUpdateHandler.enabledCallback.invoke(configSnapshot.fetchStatus != FetchStatus.FAILED);
                ImageConfigStore imageConfigStore = configUpdateHandler.imageConfigStore;
                // The seven image and optimizer settings are copied into one config object, so the
                // store is replaced in a single update rather than field by field.
                CatalogImageConfig catalogImageConfig = new CatalogImageConfig(configSnapshot.imageBaseUrl, configSnapshot.regionalImageBaseUrl, configSnapshot.iconOptimizerUrl, configSnapshot.regionalIconOptimizerUrl, configSnapshot.screenshotOptimizerUrl, configSnapshot.regionalScreenshotOptimizerUrl, configSnapshot.loadOptimizedImages);
                imageConfigStore.getClass();
                imageConfigStore.flow.updateState(null, catalogImageConfig);
                SharedStateHolder sharedStateHolder = configUpdateHandler.sharedState;
                String backgroundMapIds = configSnapshot.backgroundMapIds;
                sharedStateHolder.getClass();
                MutableState backgroundFlow = sharedStateHolder.flow;
                // Split the ';'-separated ids, trim them and drop empty entries.
                Iterable segments = StringUtils.split(backgroundMapIds, new char[]{';'});
                // The list is presized from the segment count when the helper can get one, falling
                // back to 10. For "a; b ;;c" the segments "a", " b ", "" and "c" trim to "a", "b",
                // "" and "c".
                ArrayList trimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(segments, 10));
                for (String segment : (Iterable<String>) segments) {
                    trimmed.add(StringUtils.trim(segment).toString());
                }
                ArrayList nonEmpty = new ArrayList<>();
                for (Object item : trimmed) {
                    // Blank segments became empty after trimming and are dropped here, so "a;;b"
                    // yields only a and b, and an empty or all-separator string yields none.
                    if (((String) item).length() > 0) {
                        nonEmpty.add(item);
                    }
                }
                // Turning the list into a set drops duplicates, so "a;a;b" gives the ids a and b.
                Set ids = ByteListUtils.toSet(nonEmpty);
                backgroundFlow.updateState(null, new BackgroundMapConfiguration(ids));
                MutableStateFlow flagFlow = configUpdateHandler.stateFlow.state;
                ((FlagState) flagFlow.getValue()).getClass();
                flagFlow.setValue(new FlagState(configSnapshot.customLocationSourceEnabled));
                ((MutableState) configUpdateHandler.regionState.wikiFlow).updateState(null, new WikiSettings(configSnapshot.wikiEnabled));
                UpdateTarget updateTarget = configUpdateHandler.updateTarget;
                updateTarget.cookie = configSnapshot.wikiCookie;
                // The key goes into a static field, so every later reader in the process sees the
                // new value.
                AppConstants.apiKey = configSnapshot.mapTilesKey;
                ValueSource valueSource = configUpdateHandler.flagState;
                valueSource.getClass();
                // The flag is only ever set to true here and never cleared. With the requirement
                // present, a minSupportedBuild of 886 sets it, while 885 or less leaves it as it
                // was.
                if (configSnapshot.hasMinimumBuildRequirement && 885 < configSnapshot.minSupportedBuild) {
                    valueSource.enabled = true;
                }
                // The reload runs after all the stores, flows and fields above are written, so
                // anything it reads from them already holds this snapshot's values.
                configUpdateHandler.reloadCallback.invoke();
                // The refresh runs only when the blacklist is enabled and StringUtils.contains
                // finds the provider's text within blacklistedDevices.
                if (configSnapshot.blacklistEnabled && StringUtils.contains(configSnapshot.blacklistedDevices, (CharSequence) configUpdateHandler.textProvider.invoke(), false)) {
                    configUpdateHandler.refreshCallback.invoke();
                }
                return Unit.INSTANCE;

            case 5:
                // The packed long is unwrapped once and passed unchanged to both the menu and the
                // coroutine.
                long packedValue = ((LongValue) obj).value;
                TrackingViewModel trackingViewModel = (TrackingViewModel) this.receiver;
                trackingViewModel.getClass();
                ContextMenuPresenter providedValue = (ContextMenuPresenter) FlowHelper.readCompositionLocal(trackingViewModel, Codecs.primary);
                // When no presenter is provided, nothing is launched and no menu is built, and the
                // branch still returns Unit.
                if (providedValue != null) {
                    AnchoredContextMenu anchoredContextMenu = new AnchoredContextMenu(trackingViewModel, packedValue);
                    CoroutineLauncher.launch(trackingViewModel.getCoroutineScope(), null, null, new DelayedEmitCoroutine(trackingViewModel, packedValue, providedValue, anchoredContextMenu, null), 3);
                }
                return Unit.INSTANCE;

            case 6:
                Function1 function1 = (Function1) obj;
                ((MenuSink) this.receiver).filters.add(function1);
                return Unit.INSTANCE;

            case 7:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).getKeyEvent();
                KeyInputHandler keyInputHandler = (KeyInputHandler) this.receiver;
                // Both values are read once before any handling, so a change to composing during
                // this call does not affect the branches below.
                FloatHolder2 pendingValue = keyInputHandler.pendingValue;
                boolean composing = keyInputHandler.composing;
                CommitTextCommand commitTextCommand;
                // Only ACTION_DOWN events (action 0) whose Unicode character is not an ISO control
                // character can produce text, and all others go straight to the action mapping.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    StateHolder deadKeyState = keyInputHandler.deadKey;
                    deadKeyState.getClass();
                    int unicodeChar = ExceptionUtils.unicodeChar(keyEvent);
                    Integer codePoint;
                    // The sign bit marks a combining accent, as with Android's KeyCharacterMap,
                    // and the remaining 31 bits hold the accent itself.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // A dead key: remember it so it combines with the next character.
                        deadKeyState.deadKeyCode = unicodeChar & Integer.MAX_VALUE;
                        // A dead key commits nothing by itself, so no text command is built for
                        // this event.
                        codePoint = null;
                    } else {
                        Integer deadKeyCode = deadKeyState.deadKeyCode;
                        if (deadKeyCode != null) {
                            // The stored accent is cleared whether or not it combines, so it
                            // affects only the next character.
                            deadKeyState.deadKeyCode = null;
                            int deadChar = KeyCharacterMap.getDeadChar(deadKeyCode, unicodeChar);
                            Integer combined = deadChar;
                            // getDeadChar returns 0 when the accent and the character do not
                            // combine. In that case the plain character is committed and the
                            // accent is dropped.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        // appendCodePoint writes code points above U+FFFF as two UTF-16 chars, so
                        // the string can be one or two chars long.
                        String sb = new StringBuilder().appendCodePoint(codePoint).toString();
                        commitTextCommand = new CommitTextCommand(sb, 1);
                    } else {
                        commitTextCommand = null;
                    }
                } else {
                    commitTextCommand = null;
                }
                boolean handled;
                if (commitTextCommand != null) {
                    // Text is committed only while composing. Otherwise the event is reported
                    // unhandled, and because this branch was taken, no editor action is looked up
                    // for it.
                    if (composing) {
                        keyInputHandler.sendCommands(ListUtils.listOf(commitTextCommand));
                        // The pending value is cleared after every commit.
                        pendingValue.value = null;
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else if (CoroutineUtils.hasFlag(ExceptionUtils.keyEventType(keyEvent), 2)) {
                    int keyCode = Dispatcher5.getKeyCode(keyEvent);
                    int defaultFlags = ContextBuilder.defaultFlags;
                    EditorAction editorAction;
                    // The action is chosen from four tables in turn, and a later table is
                    // consulted only when every earlier one gave null. This first table maps arrow
                    // bindings under key codes 9 and 1 to line and document moves, with or without
                    // selection.
                    if (keyCode == 9) {
                        long modifiers = ExceptionUtils.keyOf(keyEvent);
                        int mask = KeyMatcher.DEFAULT_MASK;
                        if (KeyMatcher.matches(modifiers, SupertypeStep.getLeftKey())) {
                            editorAction = EditorAction.SELECT_LINE_LEFT;
                        } else if (KeyMatcher.matches(modifiers, SupertypeStep.getRightKey())) {
                            editorAction = EditorAction.SELECT_LINE_RIGHT;
                        } else if (KeyMatcher.matches(modifiers, SupertypeStep.getUpKey())) {
                            editorAction = EditorAction.SELECT_HOME;
                        } else if (KeyMatcher.matches(modifiers, SupertypeStep.getDownKey())) {
                            editorAction = EditorAction.SELECT_END;
                        } else {
                            editorAction = null;
                        }
                    } else if (keyCode == 1) {
                        long modifiers2 = ExceptionUtils.keyOf(keyEvent);
                        int mask2 = KeyMatcher.DEFAULT_MASK;
                        if (KeyMatcher.matches(modifiers2, SupertypeStep.getLeftKey())) {
                            editorAction = EditorAction.LINE_LEFT;
                        } else if (KeyMatcher.matches(modifiers2, SupertypeStep.getRightKey())) {
                            editorAction = EditorAction.LINE_RIGHT;
                        } else if (KeyMatcher.matches(modifiers2, SupertypeStep.getUpKey())) {
                            editorAction = EditorAction.HOME;
                        } else if (KeyMatcher.matches(modifiers2, SupertypeStep.getDownKey())) {
                            editorAction = EditorAction.END;
                        } else if (KeyMatcher.matches(modifiers2, SupertypeStep.getBackspaceKey())) {
                            editorAction = EditorAction.DELETE_FROM_LINE_START;
                        } else {
                            editorAction = null;
                        }
                    } else {
                        editorAction = null;
                    }
                    if (editorAction == null) {
                        FlexibleHolder flexibleHolder = DefaultHolder3.defaultInstance;
                        // DELETE_PREV_CHAR is preset here and serves as the default result in two
                        // tables below.
                        EditorAction secondaryAction = EditorAction.DELETE_PREV_CHAR;
                        int caseFlags = ContextBuilder.caseFlags;
                        int keyCode2 = Dispatcher5.getKeyCode(keyEvent);
                        long modifiers3 = ExceptionUtils.keyOf(keyEvent);
                        int mask3 = KeyMatcher.DEFAULT_MASK;
                        // A backspace binding gives DELETE_PREV_CHAR for codes 0, 8 and 12,
                        // DELETE_PREV_WORD for codes 2 and 10, and null for any other code.
                        if (KeyMatcher.matches(modifiers3, SupertypeStep.getBackspaceKey())) {
                            if (keyCode2 != 0 && keyCode2 != 8) {
                                int elseFlags = ContextBuilder.elseFlags;
                                if (keyCode2 != 12) {
                                    if (keyCode2 == 2 || keyCode2 == 10) {
                                        editorAction = EditorAction.DELETE_PREV_WORD;
                                    } else {
                                        editorAction = null;
                                    }
                                } else {
                                    editorAction = secondaryAction;
                                }
                            } else {
                                editorAction = secondaryAction;
                            }
                        } else if (!KeyMatcher.matches(modifiers3, SupertypeStep.getEnterKey()) && !KeyMatcher.matches(modifiers3, SupertypeStep.getAltEnterKey())
                                || keyCode2 != 0 && keyCode2 != 8 && keyCode2 != 2
                                && keyCode2 != 10) {
                            editorAction = null;
                        } else {
                            editorAction = EditorAction.NEW_LINE;
                        }
                        // The third table covers word, paragraph and line-boundary moves and a few
                        // deletes. It writes its result into secondaryAction, which still holds
                        // the DELETE_PREV_CHAR preset.
                        if (editorAction == null) {
                            int keyCode3 = Dispatcher5.getKeyCode(keyEvent);
                            if (keyCode3 == 10) {
                                long modifiers4 = ExceptionUtils.keyOf(keyEvent);
                                if (KeyMatcher.matches(modifiers4, SupertypeStep.getLeftKey()) || KeyMatcher.matches(modifiers4, SupertypeStep.getAltLeftKey())) {
                                    secondaryAction = EditorAction.SELECT_LEFT_WORD;
                                } else if (KeyMatcher.matches(modifiers4, SupertypeStep.getRightKey()) || KeyMatcher.matches(modifiers4, SupertypeStep.getAltRightKey())) {
                                    secondaryAction = EditorAction.SELECT_RIGHT_WORD;
                                } else if (KeyMatcher.matches(modifiers4, SupertypeStep.getUpKey()) || KeyMatcher.matches(modifiers4, SupertypeStep.getAltUpKey())) {
                                    secondaryAction = EditorAction.SELECT_PREV_PARAGRAPH;
                                } else if (KeyMatcher.matches(modifiers4, SupertypeStep.getDownKey()) || KeyMatcher.matches(modifiers4, SupertypeStep.getAltDownKey())) {
                                    secondaryAction = EditorAction.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    secondaryAction = null;
                                }
                            } else if (keyCode3 == 2) {
                                long modifiers5 = ExceptionUtils.keyOf(keyEvent);
                                if (KeyMatcher.matches(modifiers5, SupertypeStep.getLeftKey()) || KeyMatcher.matches(modifiers5, SupertypeStep.getAltLeftKey())) {
                                    secondaryAction = EditorAction.LEFT_WORD;
                                } else if (KeyMatcher.matches(modifiers5, SupertypeStep.getRightKey()) || KeyMatcher.matches(modifiers5, SupertypeStep.getAltRightKey())) {
                                    secondaryAction = EditorAction.RIGHT_WORD;
                                } else if (KeyMatcher.matches(modifiers5, SupertypeStep.getUpKey()) || KeyMatcher.matches(modifiers5, SupertypeStep.getAltUpKey())) {
                                    secondaryAction = EditorAction.PREV_PARAGRAPH;
                                } else if (KeyMatcher.matches(modifiers5, SupertypeStep.getDownKey()) || KeyMatcher.matches(modifiers5, SupertypeStep.getAltDownKey())) {
                                    secondaryAction = EditorAction.NEXT_PARAGRAPH;
                                } else if (!KeyMatcher.matches(modifiers5, SupertypeStep.getDeletePrevCharKey())) {
                                    if (KeyMatcher.matches(modifiers5, SupertypeStep.getDeleteKey())) {
                                        secondaryAction = EditorAction.DELETE_NEXT_WORD;
                                    } else if (KeyMatcher.matches(modifiers5, SupertypeStep.getDeselectKey())) {
                                        secondaryAction = EditorAction.DESELECT;
                                    } else {
                                        secondaryAction = null;
                                    }
                                }
                            } else if (keyCode3 == 8) {
                                long modifiers6 = ExceptionUtils.keyOf(keyEvent);
                                if (KeyMatcher.matches(modifiers6, SupertypeStep.getLineStartKey()) || KeyMatcher.matches(modifiers6, SupertypeStep.getAltLineStartKey())) {
                                    secondaryAction = EditorAction.SELECT_LINE_START;
                                } else if (KeyMatcher.matches(modifiers6, SupertypeStep.getLineEndKey()) || KeyMatcher.matches(modifiers6, SupertypeStep.getAltLineEndKey())) {
                                    secondaryAction = EditorAction.SELECT_LINE_END;
                                } else {
                                    secondaryAction = null;
                                }
                            } else if (keyCode3 == 1 && KeyMatcher.matches(ExceptionUtils.keyOf(keyEvent), SupertypeStep.getDeleteKey())) {
                                secondaryAction = EditorAction.DELETE_TO_LINE_END;
                            } else {
                                secondaryAction = null;
                            }
                            // The fourth table runs only when the third gave null. It presets
                            // editorAction to REDO, so any case that assigns nothing keeps REDO.
                            if (secondaryAction == null) {
                                Object target = flexibleHolder.target;
                                EditorAction copyAction = EditorAction.COPY;
                                EditorAction cutAction = EditorAction.CUT;
                                editorAction = EditorAction.REDO;
                                EditorAction pasteAction = EditorAction.PASTE;
                                int keyCode4 = Dispatcher5.getKeyCode(keyEvent);
                                // Code 10 is handled in the final else: an undo binding leaves the
                                // REDO preset and anything else gives null.
                                if (keyCode4 != 10) {
                                    if (keyCode4 == 2) {
                                        long modifiers7 = ExceptionUtils.keyOf(keyEvent);
                                        int mask4 = KeyMatcher.DEFAULT_MASK;
                                        // Under code 2, copy, insert and alt-insert give COPY.
                                        // Paste gives PASTE, and a matching redo binding keeps the
                                        // REDO preset.
                                        if (KeyMatcher.matches(modifiers7, SupertypeStep.getCopyKey())
                                                || KeyMatcher.matches(modifiers7, SupertypeStep.getInsertKey())
                                                || KeyMatcher.matches(modifiers7, SupertypeStep.getAltInsertKey())) {
                                            editorAction = copyAction;
                                        } else if (!KeyMatcher.matches(modifiers7, SupertypeStep.getPasteKey())) {
                                            if (KeyMatcher.matches(modifiers7, SupertypeStep.getCutKey())) {
                                                editorAction = cutAction;
                                            } else if (KeyMatcher.matches(modifiers7, SupertypeStep.getSelectAllKey())) {
                                                editorAction = EditorAction.SELECT_ALL;
                                            } else if (!KeyMatcher.matches(modifiers7, SupertypeStep.getRedoKey())) {
                                                if (KeyMatcher.matches(modifiers7, SupertypeStep.getUndoKey())) {
                                                    editorAction = EditorAction.UNDO;
                                                } else {
                                                    editorAction = null;
                                                }
                                            }
                                        } else {
                                            editorAction = pasteAction;
                                        }
                                    } else if (keyCode4 == 8) {
                                        long modifiers8 = ExceptionUtils.keyOf(keyEvent);
                                        int mask5 = KeyMatcher.DEFAULT_MASK;
                                        if (KeyMatcher.matches(modifiers8, SupertypeStep.getLeftKey()) || KeyMatcher.matches(modifiers8, SupertypeStep.getAltLeftKey())) {
                                            editorAction = EditorAction.SELECT_LEFT_CHAR;
                                        } else if (KeyMatcher.matches(modifiers8, SupertypeStep.getRightKey()) || KeyMatcher.matches(modifiers8, SupertypeStep.getAltRightKey())) {
                                            editorAction = EditorAction.SELECT_RIGHT_CHAR;
                                        } else if (KeyMatcher.matches(modifiers8, SupertypeStep.getUpKey()) || KeyMatcher.matches(modifiers8, SupertypeStep.getAltUpKey())) {
                                            editorAction = EditorAction.SELECT_UP;
                                        } else if (KeyMatcher.matches(modifiers8, SupertypeStep.getDownKey()) || KeyMatcher.matches(modifiers8, SupertypeStep.getAltDownKey())) {
                                            editorAction = EditorAction.SELECT_DOWN;
                                        } else if (KeyMatcher.matches(modifiers8, SupertypeStep.getPageUpKey()) || KeyMatcher.matches(modifiers8, SupertypeStep.getAltPageUpKey())) {
                                            editorAction = EditorAction.SELECT_PAGE_UP;
                                        } else if (KeyMatcher.matches(modifiers8, SupertypeStep.getPageDownKey()) || KeyMatcher.matches(modifiers8, SupertypeStep.getAltPageDownKey())) {
                                            editorAction = EditorAction.SELECT_PAGE_DOWN;
                                        } else if (KeyMatcher.matches(modifiers8, SupertypeStep.getLineStartKey()) || KeyMatcher.matches(modifiers8, SupertypeStep.getAltLineStartKey())) {
                                            editorAction = EditorAction.SELECT_LINE_START;
                                        } else if (KeyMatcher.matches(modifiers8, SupertypeStep.getLineEndKey()) || KeyMatcher.matches(modifiers8, SupertypeStep.getAltLineEndKey())) {
                                            editorAction = EditorAction.SELECT_LINE_END;
                                        } else if (!KeyMatcher.matches(modifiers8, SupertypeStep.getInsertKey()) && !KeyMatcher.matches(modifiers8, SupertypeStep.getAltInsertKey())) {
                                            editorAction = null;
                                        } else {
                                            editorAction = pasteAction;
                                        }
                                    } else if (keyCode4 != 0) {
                                        editorAction = null;
                                    } else {
                                        // Code 0 holds the plain moves and edits, so the order of
                                        // these tests decides which binding wins when more than
                                        // one matches.
                                        long modifiers9 = ExceptionUtils.keyOf(keyEvent);
                                        int mask6 = KeyMatcher.DEFAULT_MASK;
                                        if (KeyMatcher.matches(modifiers9, SupertypeStep.getLeftKey()) || KeyMatcher.matches(modifiers9, SupertypeStep.getAltLeftKey())) {
                                            editorAction = EditorAction.LEFT_CHAR;
                                        } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getRightKey()) || KeyMatcher.matches(modifiers9, SupertypeStep.getAltRightKey())) {
                                            editorAction = EditorAction.RIGHT_CHAR;
                                        } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getUpKey()) || KeyMatcher.matches(modifiers9, SupertypeStep.getAltUpKey())) {
                                            editorAction = EditorAction.UP;
                                        } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getDownKey()) || KeyMatcher.matches(modifiers9, SupertypeStep.getAltDownKey())) {
                                            editorAction = EditorAction.DOWN;
                                        } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getCenterKey())) {
                                            editorAction = EditorAction.CENTER;
                                        } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getPageUpKey()) || KeyMatcher.matches(modifiers9, SupertypeStep.getAltPageUpKey())) {
                                            editorAction = EditorAction.PAGE_UP;
                                        } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getPageDownKey()) || KeyMatcher.matches(modifiers9, SupertypeStep.getAltPageDownKey())) {
                                            editorAction = EditorAction.PAGE_DOWN;
                                        } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getLineStartKey()) || KeyMatcher.matches(modifiers9, SupertypeStep.getAltLineStartKey())) {
                                            editorAction = EditorAction.LINE_START;
                                        } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getLineEndKey()) || KeyMatcher.matches(modifiers9, SupertypeStep.getAltLineEndKey())) {
                                            editorAction = EditorAction.LINE_END;
                                        } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getEnterKey()) || KeyMatcher.matches(modifiers9, SupertypeStep.getAltEnterKey())) {
                                            editorAction = EditorAction.NEW_LINE;
                                        } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getBackspaceKey())) {
                                            editorAction = EditorAction.DELETE_PREV_CHAR;
                                        } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getDeleteKey())) {
                                            editorAction = EditorAction.DELETE_NEXT_CHAR;
                                        } else if (!KeyMatcher.matches(modifiers9, SupertypeStep.getPasteFunctionKey())) {
                                            if (KeyMatcher.matches(modifiers9, SupertypeStep.getCutFunctionKey())) {
                                                editorAction = cutAction;
                                            } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getCopyFunctionKey())) {
                                                editorAction = copyAction;
                                            } else if (KeyMatcher.matches(modifiers9, SupertypeStep.getTabKey())) {
                                                editorAction = EditorAction.TAB;
                                            } else {
                                                editorAction = null;
                                            }
                                        } else {
                                            editorAction = pasteAction;
                                        }
                                    }
                                } else {
                                    long modifiers10 = ExceptionUtils.keyOf(keyEvent);
                                    int mask7 = KeyMatcher.DEFAULT_MASK;
                                    if (!KeyMatcher.matches(modifiers10, SupertypeStep.getUndoKey())) {
                                        editorAction = null;
                                    }
                                }
                            } else {
                                // A non-null result from the third table takes priority over the
                                // fourth table.
                                editorAction = secondaryAction;
                            }
                        }
                    }
                    // Repeatable actions run only while composing, so a repeatable action while
                    // not composing returns false without touching the text.
                    if (editorAction != null && (!editorAction.repeatable || composing)) {
                        BooleanHolder2 booleanHolder = new BooleanHolder2();
                        // The holder starts true, and the binding may lower it to report the event
                        // unhandled.
                        booleanHolder.value = true;
                        Binding binding = new Binding(editorAction, keyInputHandler, booleanHolder, (byte) 9);
                        LegacyTextState editorWidgetView = keyInputHandler.editor;
                        Interval2 provider2 = keyInputHandler.composition;
                        // The edit state is a working copy built from the composition, text,
                        // layout result and pending value, and the binding mutates this copy.
                        EditState editState = new EditState(provider2, keyInputHandler.text, editorWidgetView.getLayoutResult(), pendingValue);
                        binding.invoke(editState);
                        // The emitter is called only when the binding changed the selection or the
                        // text, so a no-op action emits nothing.
                        if (!TextRange.isSame(editState.selection, provider2.selection) || !ObjectEquality.nullSafeEquals(editState.text, provider2.annotated)) {
                            keyInputHandler.emitter.invoke(Interval2.copy(provider2, editState.text, editState.selection, 4));
                        }
                        // dirty is set whenever an action ran, even when the binding leaves the
                        // handled flag false.
                        keyInputHandler.keyState.dirty = true;
                        // The result is whatever the binding left in the holder, not simply
                        // whether an action was found.
                        handled = booleanHolder.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                // This branch alone returns a Boolean, which is boxed because invoke returns
                // Object.
                return handled;

            default:
                // Every kind outside 0–7 ends here, so a receiver of another type fails on the
                // cast below.
                WikiMapiaPlace wikiMapiaPlace = (WikiMapiaPlace) obj;
                wikiMapiaPlace.getClass();
                WikiSearchController wikiSearchController = (WikiSearchController) this.receiver;
                // The result is reported first and always, even when the detail URL is blank.
                wikiSearchController.onResult.invoke(new WikiPlace(25, wikiMapiaPlace.getDetailUrl(), wikiMapiaPlace.getTitle()));
                // A search starts only for a non-blank detail URL, so whitespace-only URLs are
                // skipped.
                if (!StringUtils.isBlank(wikiMapiaPlace.getDetailUrl())) {
                    ClientConfig2 cameraIdleState = wikiSearchController.search;
                    PlaceSearchRequest placeSearchRequest = new PlaceSearchRequest(wikiMapiaPlace.getDetailUrl(), wikiMapiaPlace.getTitle());
                    Job coroutineHandle = (Job) cameraIdleState.job;
                    // Any earlier search job is cancelled before the new one is launched, so only
                    // the latest job is kept in the job field.
                    if (coroutineHandle != null) {
                        coroutineHandle.cancel(null);
                    }
                    // The new job replaces the old one in the same field, so the next call can
                    // cancel it.
                    cameraIdleState.job = CoroutineLauncher.launch((HasSupertype) cameraIdleState.scope, null, null, new BackgroundJobCoroutine(cameraIdleState, placeSearchRequest, null, (byte) 3), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
