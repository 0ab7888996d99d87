/*
 * Implements a two-argument Kotlin function whose behavior is chosen by kind: each value from 0
 * through 13 has its own switch case, and any other value runs the default case. Most cases treat
 * arg1 as a Compose Composer and arg2 as an Integer change mask, and forward first and second to a
 * composable with Flags.update(1), or Flags.update(49) in kind 12. Cases 4, 7, 9 and 10 render
 * directly: they keep callbacks in the composer's remembered slots and skip the group when
 * shouldExecute declines. Case 13 alone takes a menu sink and an Android Context and fills a text
 * context menu instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.ralbemex.ralbemex.journal.JournalActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JournalLambda implements Function2 {
    /**
     * Captured value, cast differently per case: an ActionHandler2 in kind 0, a JournalActivity in
     * kind 7, a GestureAction in kind 13.
     */
    public final Object first;
    /**
     * Second captured value; in kind 7 it is the observable whose value is rendered as the
     * JournalUiState2, and in kind 10 the Function1 that receives tab intents.
     */
    public final Object second;
    /**
     * Selects the switch case in invoke and is fixed at construction.
     */
    public final byte kind;

    /**
     * Sets the three final fields from the arguments of the same name.
     */
    public JournalLambda(byte kind, int index, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Compose's Empty sentinel: rememberedValue returns it for a slot that has never been
        // written, so each remember block below rebuilds its value when it sees it.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                ActionHandler2 modifier = (ActionHandler2) this.first;
                Function2 selectedTab = (Function2) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The getClass call above only forces arg2 to be a non-null Integer, and a null
                // arg2 throws NullPointerException there; the mask itself is not read, and the
                // composable receives Flags.update(1) instead.
                HeatmapUtils.collectWithLifecycle(modifier, selectedTab, composer, Flags.update(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ContentSlotHolder source = (ContentSlotHolder) this.first;
                ContextMenuColors target = (ContextMenuColors) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                source.Content(target, composer, Flags.update(1));
                return Unit.INSTANCE;
            }
            case 2: {
                ComposableHost instance = (ComposableHost) this.first;
                LayoutStateHolder path = (LayoutStateHolder) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                instance.renderContent(path, composer, Flags.update(1));
                return Unit.INSTANCE;
            }
            case 3: {
                AppBarHost instance = (AppBarHost) this.first;
                RenderConfig src = (RenderConfig) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                instance.render(src, composer, Flags.update(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ContextMenuSource contentProvider = (ContextMenuSource) this.first;
                ContextMenuState state = (ContextMenuState) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // The body runs only when composer.shouldExecute accepts the low two bits of changed;
                // otherwise composer.skipToGroupEnd() is called.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Keyed on contentProvider alone: a new DerivedState is built on first
                    // composition or when the provider changes, and otherwise the remembered one
                    // is reused.
                    boolean invalid = composer.changed(contentProvider);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // The DerivedState wraps a MapActionRunnable that references
                        // contentProvider's data() method, not a value read at this point.
                        cached = new DerivedState(new MapActionRunnable(0, contentProvider, ContextMenuSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 3));
                        composer.updateRememberedValue(cached);
                    }
                    // Reads the remembered state's current value on every executing pass and
                    // passes it on with a zero change mask.
                    ContentLayouter.show(state, (MenuContent) ((ObservableValue) cached).getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ContextMenuState state = (ContextMenuState) this.first;
                MenuContent data = (MenuContent) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The same call that case 4 makes, except that the MenuContent is supplied
                // directly.
                ContentLayouter.show(state, data, composer, Flags.update(1));
                return Unit.INSTANCE;
            }
            case 6: {
                DrawRow item = (DrawRow) this.second;
                ActionHandler2 onClick = (ActionHandler2) this.first;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // writeKey receives the row before the click handler, the reverse of the field
                // order.
                DrawThumbnails.writeKey(item, onClick, composer, Flags.update(1));
                return Unit.INSTANCE;
            }
            case 7: {
                JournalActivity activity = (JournalActivity) this.first;
                ObservableValue selectedRadius$delegate = (ObservableValue) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                int RESULT_EXIT_CLICK = JournalActivity.DEFAULT_INDEX;
                // Builds four callbacks, draws the journal screen, then registers the drawn
                // predicate; remembered slots are positional, so these five remember blocks must
                // keep their order across recompositions.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    JournalUiState2 uiState = (JournalUiState2) selectedRadius$delegate.getValue();
                    // The view model is read again on every pass; the onIntent reference is
                    // rebuilt only when composer.changed reports a different view model.
                    MapViewModel3 viewModel = activity.getJournalViewModel();
                    boolean invalidIntent = composer.changed(viewModel);
                    Object intentRef = composer.rememberedValue();
                    if (invalidIntent || intentRef == empty) {
                        intentRef = new FunctionReferenceAdapter(1, viewModel, MapViewModel3.class, "onIntent", "onIntent(Lcom/ralbemex/ralbemex/journal/JournalIntent;)V", 0, (byte) 12);
                        composer.updateRememberedValue(intentRef);
                    }
                    Function1 onIntent = (Function1) intentRef;
                    // Back presses go through the activity's OnBackPressedDispatcher, and the
                    // reference is remembered per dispatcher instance.
                    androidx.activity.OnBackPressedDispatcher backHandler = activity.getOnBackPressedDispatcher();
                    boolean invalidBack = composer.changed(backHandler);
                    Object backRef = composer.rememberedValue();
                    if (invalidBack || backRef == empty) {
                        backRef = new ActionFunction2(0, backHandler, androidx.activity.OnBackPressedDispatcher.class, "onBackPressed", "onBackPressed()V", 0, (byte) 3);
                        composer.updateRememberedValue(backRef);
                    }
                    Function0 onBackPressed = (Function0) backRef;
                    // Import and export references are both keyed on the activity, but each one
                    // has its own slot.
                    boolean invalidImport = composer.changed(activity);
                    Object importRef = composer.rememberedValue();
                    if (invalidImport || importRef == empty) {
                        ActionFunction2 reference = new ActionFunction2(0, activity, JournalActivity.class, "openImportFileDialog", "openImportFileDialog()V", 0, (byte) 4);
                        composer.updateRememberedValue(reference);
                        importRef = reference;
                    }
                    Function0 onImport = (Function0) importRef;
                    boolean invalidExport = composer.changed(activity);
                    Object exportRef = composer.rememberedValue();
                    if (invalidExport || exportRef == empty) {
                        ActionFunction2 reference = new ActionFunction2(0, activity, JournalActivity.class, "exportKmz", "exportKmz()V", 0, (byte) 5);
                        composer.updateRememberedValue(reference);
                        exportRef = reference;
                    }
                    UiHelpers.ComposeJournalScreen(uiState, onIntent, null, onBackPressed, onImport, (Function0) exportRef, composer, 0, 4);
                    boolean invalidDrawn = composer.changed(selectedRadius$delegate);
                    Object drawnRef = composer.rememberedValue();
                    if (invalidDrawn || drawnRef == empty) {
                        // JournalPredicate captures the same observable that supplies uiState, and
                        // it is rebuilt only when that observable instance changes.
                        drawnRef = new JournalPredicate(selectedRadius$delegate, (byte) 0);
                        composer.updateRememberedValue(drawnRef);
                    }
                    // Runs only in the executing branch; when the group is skipped, neither the
                    // screen nor this call is made.
                    HeatmapUtils.reportDrawnWhen((Function0) drawnRef, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Finalizer activity = (Finalizer) this.first;
                ArrayList overlayIds = (ArrayList) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                Preconditions2.buildComposableList(activity, overlayIds, composer, Flags.update(1));
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 onScopeReady = (Function1) this.first;
                SettableValue currentScope = (SettableValue) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Uses | rather than || so both changed calls always run, whatever the first
                    // returns.
                    boolean invalid = composer.changed(onScopeReady) | composer.changed(currentScope);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        // FlagResetCallback captures both keys, so a new callback replaces the old
                        // one whenever either the function or the settable value changes.
                        cached = new FlagResetCallback(onScopeReady, currentScope, (byte) 1);
                        composer.updateRememberedValue(cached);
                    }
                    // The remembered callback is the button's click action, and
                    // TextButtons.CONFIRM_LAYOUT is the seventh argument; the other arguments are
                    // null or false.
                    TextButtons.TextButton((Function0) cached, null, false, null, null, null, TextButtons.CONFIRM_LAYOUT, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                JournalUiState2 uiState = (JournalUiState2) this.first;
                Function1 onIntent = (Function1) this.second;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Emits one toggle chip per Tab entry in ENTRIES order; each iteration uses
                    // one remember slot in turn.
                    for (Tab tab : (Iterable<Tab>) Tab.ENTRIES) {
                        // Starts from the tracks title, which ordinal 1 keeps because its case is
                        // empty; ordinals 0 and 2 overwrite it.
                        int titleRes = com.ralbemex.ralbemex.R.string.tracks_tab_title;
                        switch (tab.ordinal()) {
                            case 0:
                                titleRes = com.ralbemex.ralbemex.R.string.markers_tab_title;
                                break;
                            case 1:
                                break;
                            case 2:
                                titleRes = com.ralbemex.ralbemex.R.string.draws_tab_title;
                                break;
                            // Any ordinal beyond 2 calls throwNoWhenBranch, and the null return
                            // runs only if that call returns.
                            default:
                                DispatchHelper.throwNoWhenBranch();
                                return null;
                        }
                        int iconRes;
                        switch (tab.ordinal()) {
                            case 0:
                                iconRes = com.ralbemex.ralbemex.R.drawable.ic_round_place_24;
                                break;
                            case 1:
                                iconRes = com.ralbemex.ralbemex.R.drawable.ic_journal_route_24;
                                break;
                            case 2:
                                iconRes = com.ralbemex.ralbemex.R.drawable.ic_baseline_layers_24;
                                break;
                            default:
                                DispatchHelper.throwNoWhenBranch();
                                return null;
                        }
                        // Compared by enum identity with uiState.selectedTab, so at most one chip
                        // is selected on each pass.
                        boolean selected = uiState.selectedTab == tab;
                        // Locale.ROOT keeps the lowercasing independent of the device locale; for
                        // example, a constant named ABC gives the tag journal_tab_abc.
                        String lowerCase = tab.name().toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        String tag = "journal_tab_".concat(lowerCase);
                        ActionHandler2 modifier = TestTagElement.testTag(EmptyModifier.INSTANCE, tag);
                        // Keyed on onIntent and the tab's ordinal; the ActionDispatcher built here
                        // carries the tab, so each chip dispatches for its own tab.
                        boolean invalid = composer.changed(onIntent) | composer.changed(tab.ordinal());
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == empty) {
                            cached = new ActionDispatcher(onIntent, tab, (byte) 14);
                            composer.updateRememberedValue(cached);
                        }
                        // Title and icon content are wrapped by ByteUtils.rememberState with fixed
                        // int keys; ScopeLambda gets the chosen title resource, and
                        // JournalTabIconContent gets the icon resource and the tab.
                        ComponentDefaults.ToggleChipWithIcons(selected, (Function0) cached, modifier, false, ByteUtils.rememberState(1869461792, new ScopeLambda(titleRes, (byte) 1), composer), ByteUtils.rememberState(215524287, new JournalTabIconContent(iconRes, tab), composer), 0L, 0L, composer, 221184);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Function2 selected = (Function2) this.second;
                Function2 content = (Function2) this.first;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // ContentSlots receives second before first.
                ComponentDefaults.ContentSlots(selected, content, composer, Flags.update(1));
                return Unit.INSTANCE;
            }
            case 12: {
                PlatformTextFactory trackNumber = (PlatformTextFactory) this.first;
                Drawable arrow = (Drawable) this.second;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // Unlike the other forwarding cases, this one passes Flags.update(49).
                trackNumber.drawIcon(arrow, composer, Flags.update(49));
                return Unit.INSTANCE;
            }
            case 13: {
                // Builds the text context menu: arg1 is the menu sink and arg2 the Context, and no
                // Composer is involved.
                GestureAction st = (GestureAction) this.first;
                HasSupertype scrollState = (HasSupertype) this.second;
                MenuSink menuScope = (MenuSink) arg1;
                Context context = (Context) arg2;
                boolean isActive = st.isActive();
                StyledText rawText = st.getText();
                // text is null when getText returns null, which rules out the classifier path and
                // the later text actions.
                String text = rawText != null ? rawText.text : null;
                TextRange textRange = st.selectionRange;
                // selection stays null when there is no selectionRange; otherwise it holds the
                // range mapped through offsetMapping.
                TextRange selection = null;
                if (textRange != null) {
                    long packed = textRange.packedRange;
                    IndexMapper offsetMapping = st.offsetMapping;
                    // Maps both ends of the packed range (start in the high half, end in the low half)
                    selection = new TextRange(DelayHelper.pack(offsetMapping.encode((int) (packed >> 32)), offsetMapping.encode((int) (packed & 0xffffffffL))));
                }
                Store textClassifier = st.classifier;
                // shareCallback binds st, scrollState and context; it is either handed to the
                // classifier or invoked directly below.
                ActionInvoker4 shareCallback = new ActionInvoker4(st, scrollState, context, (byte) 9);
                FunctionFactory2 factory = Factories.defaultFactory;
                // The classifier path needs API 28 or later, non-null text and selection, and a
                // classifier that is a TextClassificationHelper; if any condition fails, the else
                // branch runs.
                if (Build.VERSION.SDK_INT >= 28 && text != null && selection != null && textClassifier != null && textClassifier instanceof TextClassificationHelper) {
                    ((TextClassificationHelper) textClassifier).applyActions(menuScope, text, selection.packedRange, shareCallback);
                    ContinuationInterceptorHelper.appendActions(menuScope, context, isActive, text, selection.packedRange);
                } else {
                    // The fallback always runs the callback on the menu sink, then appends text
                    // actions only when text and selection both exist; for example, on API 27 with
                    // both present, both steps run.
                    shareCallback.invoke(menuScope);
                    if (text != null && selection != null) {
                        ContinuationInterceptorHelper.appendActions(menuScope, context, isActive, text, selection.packedRange);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0 to 13 lands here; it checks the mask and forwards the same
                // way as case 6, but to MapIconComposable.
                TrackRowUi item = (TrackRowUi) this.second;
                ActionHandler2 onClick = (ActionHandler2) this.first;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                CacheUtils.MapIconComposable(item, onClick, composer, Flags.update(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same assignment, with kind passed last.
     */
    public JournalLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes second before first, so callers of this overload pass the two captured values in the
     * reverse order of the other constructors.
     */
    public JournalLambda(Object second, Object first, int index, byte kind, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}
