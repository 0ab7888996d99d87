/*
 * Renders the body of one saved-items tab in Jetpack Compose, with the variant byte choosing the
 * branch: 0 for draws, 1 for markers, and any other value for tracks. Each branch reads its list
 * and the loading-tab set from the shared state, then shows a loading view, an empty message or a
 * lazy list. The row content of each list comes from a SavedItemsListContentLambda built with the
 * same state, callback and variant. That lambda is remembered in the composition and rebuilt only
 * when the state instance or the callback changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SavedItemsContentLambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 and 1 pick draws and markers, and every other value falls
     * through to the tracks branch.
     */
    public final byte variant;
    public final JournalUiState2 state;
    /**
     * Selection callback, never called here; it is only handed to the remembered row-content
     * lambda.
     */
    public final Function1 onSelect;

    public SavedItemsContentLambda(JournalUiState2 state, Function1 onSelect, byte variant) {
        this.variant = variant;
        this.state = state;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        byte variant = this.variant;
        // Sentinel that rememberedValue returns when nothing is stored yet; it is compared by
        // identity below so the row lambda gets built on first composition.
        Object defaultCode = ProtocolConstants.DEFAULT_CODE;
        Function1 onSelect = this.onSelect;
        JournalUiState2 state = this.state;
        switch (variant) {
            case 0: {
                // case 0: Draws
                ComposableScope scope = (ComposableScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Calling getClass throws if the scope is null, so a missing scope fails before
                // anything is drawn.
                scope.getClass();
                // Runs the body unless the changed flags show nothing changed. For example,
                // changed = 16 gives 16 & 0x11 = 16, so the first argument is false and bit 0 is
                // clear, which lets the composer skip; skipToGroupEnd then keeps the previous
                // output.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    List draws = state.draws;
                    // The loading view appears only while the list is empty, so a non-empty list
                    // is drawn even if the draws tab is still loading.
                    if (draws.isEmpty() && state.loadingTabs.contains(Tab.DRAWS)) {
                        // Each outcome opens a replace group with its own key, so switching
                        // between loading, empty and list output replaces the old group rather
                        // than mixing their slots.
                        composer.startReplaceGroup(2041792661);
                        ActionDispatcher6.loadingContent(null, composer, 0);
                        composer.endReplaceGroup();
                    } else if (draws.isEmpty()) {
                        composer.startReplaceGroup(2041883832);
                        ActionDispatcher6.emptyContent(Hashing.stringResource(com.ralbemex.ralbemex.R.string.no_saved_draws, composer), PaddingPresets.BOTH_FILL, "draws_empty_state", composer, 432, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2042154896);
                        Finalizer finalizer = Finalizers.rememberFinalizer(composer);
                        ArrayList filtered = new ArrayList();
                        Iterator iterator = draws.iterator();
                        while (iterator.hasNext()) {
                            Object next;
                            Object nextCopy = next = iterator.next();
                            // Only draws flagged as shown on the map contribute ids; every draw
                            // still reaches the row lambda through state.
                            if (((DrawRow) next).isShownOnMap) {
                                filtered.add(nextCopy);
                            }
                        }
                        // The initial capacity is derived from the filtered list, so it can hold
                        // one id per kept draw.
                        ArrayList ids = new ArrayList(CollectionMath.collectionSizeOrDefault(filtered, 10));
                        for (DrawRow draw : (ArrayList<DrawRow>) filtered) {
                            ids.add(draw.id);
                        }
                        // The kept ids go in with the remembered finalizer, and the same finalizer
                        // is then passed to the lazy column.
                        Preconditions2.buildComposableList(finalizer, ids, composer, 0);
                        WrapperNodeElement modifier = PaddingPresets.BOTH_FILL;
                        Padding padding = ComposeParcelUtils.cornerRadiusAll(64.0f);
                        // The non-short-circuit | makes both checks always run; each Compose
                        // changed call reads and updates its own slot, so skipping the second
                        // would shift later slots.
                        boolean invalid = composer.changedInstance(state) | composer.changed(onSelect);
                        Object cached = composer.rememberedValue();
                        // Rebuilds the row lambda only when the state instance or the callback
                        // changed, or when nothing was remembered, so other recompositions reuse
                        // the same instance.
                        if (invalid || cached == defaultCode) {
                            cached = new SavedItemsListContentLambda(state, onSelect, (byte) 0);
                            composer.updateRememberedValue(cached);
                        }
                        LazyColumns.lazyColumn(390, 504, null, null, null, null, composer, finalizer, modifier, padding, (Function1) cached, false);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // case 1: Markers
                ComposableScope scope = (ComposableScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                // Same skip test as the draws branch.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Markers get no map filter and no finalizer, and the lazy column below
                    // receives null where the other branches pass one.
                    if (state.markers.isEmpty() && state.loadingTabs.contains(Tab.MARKERS)) {
                        composer.startReplaceGroup(1115337385);
                        ActionDispatcher6.loadingContent(null, composer, 0);
                        composer.endReplaceGroup();
                    } else if (state.markers.isEmpty()) {
                        composer.startReplaceGroup(1115429021);
                        ActionDispatcher6.emptyContent(Hashing.stringResource(com.ralbemex.ralbemex.R.string.no_saved_markers, composer), PaddingPresets.BOTH_FILL, null, composer, 48, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1115643231);
                        WrapperNodeElement modifier = PaddingPresets.BOTH_FILL;
                        Density density = (Density) composer.consume(UiLocals.localDensity);
                        // The padding is the margin_huge dimension in pixels divided by the screen
                        // density, which gives dp; for example, 96 px at density 2.0 yields 48.
                        Padding padding = ComposeParcelUtils.cornerRadiusAll(((Resources) composer.consume(AndroidLocals.localResources)).getDimension(com.ralbemex.ralbemex.R.dimen.margin_huge) / density.getDensity());
                        boolean invalid = composer.changedInstance(state) | composer.changed(onSelect);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == defaultCode) {
                            // Built from the same state and callback as the other branches, but
                            // with variant 1 to match this markers branch.
                            cached = new SavedItemsListContentLambda(state, onSelect, (byte) 1);
                            composer.updateRememberedValue(cached);
                        }
                        LazyColumns.lazyColumn(6, 506, null, null, null, null, composer, null, modifier, padding, (Function1) cached, false);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 2 and for any byte other than 0 or 1.
            default: {
                // case 2: Tracks
                ComposableScope scope = (ComposableScope) scopeObj;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    List tracks = state.tracks;
                    // As with draws, the loading view needs both an empty track list and the
                    // tracks tab marked as loading.
                    if (tracks.isEmpty() && state.loadingTabs.contains(Tab.TRACKS)) {
                        composer.startReplaceGroup(631018545);
                        ActionDispatcher6.loadingContent(null, composer, 0);
                        composer.endReplaceGroup();
                    } else if (tracks.isEmpty()) {
                        composer.startReplaceGroup(631110832);
                        ActionDispatcher6.emptyContent(Hashing.stringResource(com.ralbemex.ralbemex.R.string.no_saved_tracks, composer), PaddingPresets.BOTH_FILL, "tracks_empty", composer, 432, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(631390731);
                        Finalizer finalizer = Finalizers.rememberFinalizer(composer);
                        ArrayList filtered = new ArrayList();
                        Iterator iterator = tracks.iterator();
                        while (iterator.hasNext()) {
                            Object next;
                            Object nextCopy = next = iterator.next();
                            // As with draws, only tracks shown on the map have their row ids
                            // collected.
                            if (((TrackRowUi) next).shownOnMap) {
                                filtered.add(nextCopy);
                            }
                        }
                        ArrayList ids = new ArrayList(CollectionMath.collectionSizeOrDefault(filtered, 10));
                        for (TrackRowUi track : (ArrayList<TrackRowUi>) filtered) {
                            ids.add(track.rowId);
                        }
                        Preconditions2.buildComposableList(finalizer, ids, composer, 0);
                        // Tags the fill modifier with tracks_list so tests can find the list; the
                        // draws list carries no such tag.
                        ActionHandler2 handler = TestTagElement.testTag(PaddingPresets.BOTH_FILL, "tracks_list");
                        Padding padding = ComposeParcelUtils.cornerRadiusAll(64.0f);
                        boolean invalid = composer.changedInstance(state) | composer.changed(onSelect);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == defaultCode) {
                            // Variant 2 matches the row lambda to this tracks branch, and it is
                            // cached under the same invalidation rule as the others.
                            cached = new SavedItemsListContentLambda(state, onSelect, (byte) 2);
                            composer.updateRememberedValue(cached);
                        }
                        LazyColumns.lazyColumn(390, 504, null, null, null, null, composer, finalizer, handler, padding, (Function1) cached, false);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit, since the Function3 contract needs a return value
                // even for composable content.
                return Unit.INSTANCE;
            }
        }
    }
}
