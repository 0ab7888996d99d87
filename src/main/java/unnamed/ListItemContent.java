/*
 * Item-content lambda for a lazy list, where kind picks the row type: 0 renders a DrawRow, 1 a
 * MarkerRowUi, and any other value a TrackRowUi, each taken from items at the given index. Every
 * branch first merges change flags for the item scope and index, skips the group when the composer
 * reports nothing to redo, and otherwise renders the row with a selected flag computed from state
 * and the shared onClick. Branches 0 and default wrap the row in a column layout node and must
 * close both that node and the replace group; branch 1 emits no node and closes only the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    /**
     * Selects the branch in invoke and therefore the element type that items must hold.
     */
    public final byte kind;
    /**
     * Elements must match kind, otherwise the cast in invoke throws ClassCastException.
     */
    public final List items;
    public final JournalUiState2 state;
    public final Function1 onClick;

    public ListItemContent(List items, JournalUiState2 state, Function1 onClick, byte kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        Function1 onClick = this.onClick;
        Function0 applicationScope = NodeFactories.uiNodeFactory;
        Arrangement vertical = SpaceDistributor.ALIGN_CENTER;
        JournalUiState2 state = this.state;
        List items = this.items;
        // Flag values meaning unchanged for the index (16) and scope (2) slots; the changed
        // counterparts are 32 and 4.
        int indexUnchanged = 16;
        int itemUnchanged = 2;

        switch (kind) {
            case 0: {
                ItemScope itemsIndexed = (ItemScope) o;
                int intValue2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                int i;

                // When the caller left the scope bits (mask 6) empty, the composer is asked and 4
                // or 2 is recorded; otherwise the caller's bits are kept.
                if ((changedFlags & 6) == 0) {
                    i = changedFlags | (composer.changed(itemsIndexed) ? 4 : itemUnchanged);
                } else {
                    i = changedFlags;
                }

                // The same is done for the index bits, mask 0x30, which record 32 or 16.
                if ((changedFlags & 0x30) == 0) {
                    i |= composer.changed(intValue2) ? 32 : indexUnchanged;
                }

                // 0x93 keeps bits 1, 2, 16 and 128, and 146 is 2 + 16 + 128. Example: with both
                // inputs unchanged, bit 128 set by the caller and bit 1 clear, the test is false
                // and the composer may skip; a changed scope (4) gives 144, so the row runs.
                if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
                    // The index must be in range; List.get throws otherwise.
                    DrawRow drawRow = (DrawRow) items.get(intValue2);
                    // Each branch uses its own group key; the matching composer.endReplaceGroup() below
                    // must close it.
                    composer.startReplaceGroup(1420914722);

                    ActionHandler2 itemJournalSheet = ItemScope.itemModifier(itemsIndexed);
                    ColumnPolicy parseSubsetTuple = ColumnPolicies.columnMeasurePolicy(
                            vertical,
                            RealmTransport.START_EDGE,
                            composer,
                            0
                    );
                    int selectable3 =
                            Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap composed =
                            composer.getCurrentCompositionLocalMap();
                    ActionHandler2 modifierInspectorInfo =
                            BaseHost.materialize(composer, itemJournalSheet);
                    ConfigDefaults.DEFAULT_POLICY.getClass();
                    // A node is created when the composer is inserting and reused otherwise. Its
                    // measure policy, composition locals, key hash and modifier are then stored
                    // through getOrPut, in that order.
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(applicationScope);
                    } else {
                        composer.useNode();
                    }

                    PlatformUtils.getOrPut(composer, parseSubsetTuple, ValuePolicies.bytesKindPrivate);
                    PlatformUtils.getOrPut(composer, composed, ValuePolicies.bytesKindPackage);
                    PlatformUtils.getOrPut(composer, selectable3, ValuePolicies.bytesKindAbstract);
                    PlatformUtils.emitUnit(composer);
                    PlatformUtils.getOrPut(composer, modifierInspectorInfo, ValuePolicies.bytesKindFinally);

                    // The row is selected only when the draws tab is active and the selected id
                    // equals the row's id.
                    AbstractKeyWriter.renderDrawRow(
                            drawRow,
                            (state.selectedItemTab == Tab.DRAWS && ComposeParcelUtils.nullSafeEquals(state.selectedItemId, drawRow.id)),
                            onClick,
                            composer,
                            0
                    );

                    Preconditions2.renderEmptyComposable(null, composer, 0);
                    // The closing order mirrors the opening order: endNode closes
                    // startReusableNode, then endReplaceGroup closes the group.
                    composer.endNode();
                    composer.endReplaceGroup();

                } else {
                    // Reuses the previous output for an unchanged item.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Flag handling here is identical to case 0.
                ItemScope itemsIndexed = (ItemScope) o;
                int intValue2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                int i;

                if ((changedFlags & 6) == 0) {
                    i = changedFlags | (composer.changed(itemsIndexed) ? 4 : itemUnchanged);
                } else {
                    i = changedFlags;
                }

                if ((changedFlags & 0x30) == 0) {
                    i |= composer.changed(intValue2) ? 32 : indexUnchanged;
                }

                if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
                    MarkerRowUi markerRowUi = (MarkerRowUi) items.get(intValue2);
                    composer.startReplaceGroup(-760183268);

                    String markerId = markerRowUi.markerId;
                    MarkerRowUi selectedMarker = state.findSelectedMarker();
                    // equals(null) is false, so no marker row is selected while findSelectedMarker
                    // returns null.
                    boolean z = markerId.equals(selectedMarker != null ? selectedMarker.markerId : null);
                    LocalMapConfig.markerRow(markerRowUi, z, this.onClick, null, composer, 0);

                    Preconditions2.renderEmptyComposable(null, composer, 0);
                    composer.endReplaceGroup();

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemsIndexed = (ItemScope) o;
                int intValue2 = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                int i;

                if ((changedFlags & 6) == 0) {
                    i = changedFlags | (composer.changed(itemsIndexed) ? 4 : itemUnchanged);
                } else {
                    i = changedFlags;
                }

                if ((changedFlags & 0x30) == 0) {
                    i |= composer.changed(intValue2) ? 32 : indexUnchanged;
                }

                if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
                    // This is the fallback for every kind other than 0 and 1.
                    TrackRowUi trackRowUi = (TrackRowUi) items.get(intValue2);
                    composer.startReplaceGroup(-588744841);

                    ActionHandler2 itemJournalSheet = ItemScope.itemModifier(itemsIndexed);
                    ColumnPolicy parseSubsetTuple = ColumnPolicies.columnMeasurePolicy(
                            vertical,
                            RealmTransport.START_EDGE,
                            composer,
                            0
                    );
                    int selectable4 =
                            Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap composed =
                            composer.getCurrentCompositionLocalMap();
                    ActionHandler2 modifierInspectorInfo =
                            BaseHost.materialize(composer, itemJournalSheet);
                    ConfigDefaults.DEFAULT_POLICY.getClass();
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(applicationScope);
                    } else {
                        composer.useNode();
                    }

                    PlatformUtils.getOrPut(composer, parseSubsetTuple, ValuePolicies.bytesKindPrivate);
                    PlatformUtils.getOrPut(composer, composed, ValuePolicies.bytesKindPackage);
                    PlatformUtils.getOrPut(composer, selectable4, ValuePolicies.bytesKindAbstract);
                    PlatformUtils.emitUnit(composer);
                    PlatformUtils.getOrPut(composer, modifierInspectorInfo, ValuePolicies.bytesKindFinally);

                    TrackRowUi selectedTrack = state.findSelectedTrack();
                    // Compares by rowId, so the selected track matches this row even when it is a
                    // different object.
                    boolean z = ComposeParcelUtils.nullSafeEquals(
                            selectedTrack != null ? selectedTrack.rowId : null,
                            trackRowUi.rowId
                    );
                    CacheUtils.TrackRow(trackRowUi, z, onClick, composer, 0);

                    Preconditions2.renderEmptyComposable(null, composer, 0);
                    // The node and group opened above are closed here in reverse order.
                    composer.endNode();
                    composer.endReplaceGroup();

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
