/*
 * Supplies three composable bodies for a delete confirmation dialog behind one Function2: a back
 * handler, a confirm button and the dialog's text column. invoke reads variant to pick the body,
 * casts target to the type that body needs, and reads flag either as the enabled state or as the
 * track-versus-drawing switch. Each body takes the Composer and the changed-flags Integer passed
 * in by Compose and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies used by the delete confirmation dialog; {@code variant} selects which one runs.
 */
public final class DeleteConfirmContent implements Function2 {
    public final byte variant;
    public final Object target;
    public final boolean flag;

    /**
     * Always builds the back-handler variant 0, with flag as the enabled state and onBack as the
     * target.
     */
    public DeleteConfirmContent(boolean flag, Function0 onBack, int changedFlags) {
        this.variant = 0;
        this.flag = flag;
        this.target = onBack;
    }

    /**
     * The type of target depends on variant: 0 expects a Function0, 1 expects a Function1, and any
     * other value expects a DeleteDialog. A mismatched pair fails with a ClassCastException only
     * when invoked.
     */
    public DeleteConfirmContent(byte variant, Object target, boolean flag) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant other than 0 or 1 falls through to the text column in the default branch.
        switch (this.variant) {
            case 0: {
                // Back handler that dismisses the dialog
                Function0 onBack = (Function0) this.target;
                boolean enabled = this.flag;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The enabled state and the dismiss callback go to backHandlerEffect with
                // Flags.update(1) as its changed mask; unlike the other two bodies, this one has
                // no skip path.
                LocalMapConfig.backHandlerEffect(enabled, onBack, composer, Flags.update(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Confirm button
                Function1 onConfirm = (Function1) this.target;
                boolean isTrack = this.flag;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The body runs unless the two low bits of the changed mask equal 2; for example,
                // a mask of 2 gives false with flag bit 0, and the composer may then take the
                // skipToGroupEnd branch.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changed(onConfirm);
                    Object rememberedValue = composer.rememberedValue();
                    // The SwitchedFunction0 wrapper is rebuilt only when onConfirm changed or the
                    // remembered slot holds ProtocolConstants.DEFAULT_CODE, so recompositions with
                    // the same callback reuse one instance.
                    if (changed || rememberedValue == ProtocolConstants.DEFAULT_CODE) {
                        rememberedValue = new SwitchedFunction0(onConfirm, (byte) 9);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The button is tagged journal_delete_confirm, and its label content is a
                    // remembered DeleteConfirmAction built from isTrack.
                    TextButtons.TextButton((Function0) rememberedValue, TestTagElement.testTag(EmptyModifier.INSTANCE, "journal_delete_confirm"), false, null, null, null, ByteUtils.rememberState(1927174494, new DeleteConfirmAction(isTrack), composer), composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Dialog text: item name, warning and optional on-map note
                DeleteDialog state = (DeleteDialog) this.target;
                boolean isTrack = this.flag;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The column node is emitted by hand: its measure policy, composite key hash,
                    // locals and modifier are gathered first and then set on the node.
                    ColumnPolicy rememberBox = ColumnPolicies.columnMeasurePolicy(SpaceDistributor.ALIGN_CENTER, RealmTransport.START_EDGE, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    ActionHandler2 materializeModifier = BaseHost.rememberCallback(composer, modifier);
                    composer.startReusableNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused, and the endNode call further down closes either
                    // case.
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in this order, with commitKey after the key hash and before
                    // the modifier.
                    NodeUpdater.set(composer, rememberBox, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, currentCompositionLocalMap, NodeSetters.SET_LOCALS);
                    NodeUpdater.set(composer, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
                    NodeUpdater.commitKey(composer);
                    NodeUpdater.set(composer, materializeModifier, NodeSetters.SET_MODIFIER);
                    // The name line is shown only when the name is non-empty.
                    if (!TextChecks.isEmpty(state.name)) {
                        // Each branch opens its own replace group with a distinct key, so the slot
                        // table stays aligned when the name appears or disappears between
                        // compositions.
                        composer.startReplaceGroup(781045447);
                        String str = state.name;
                        TextRun bodyMedium = ((Typography) composer.consume(JavaKeywordLookup.KEYWORD_TOKENS)).bodyMedium;
                        long value = ((ColorScheme) composer.consume(PaletteLocal.KEY)).primary;
                        // The name is drawn in bodyMedium with the scheme's primary color and a
                        // padding modifier from edgeInsetsModifier.
                        ContentBuilder.Text(str, ComposeParcelUtils.edgeInsetsModifier(modifier, 0.0f, 0.0f, 7), value, 0L, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 48, 0, 131064);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(781339110);
                        composer.endReplaceGroup();
                    }
                    // The warning line is always shown; isTrack selects the track warning, and
                    // otherwise the drawing warning is used.
                    ContentBuilder.Text(Hashing.stringResource(isTrack ? com.ralbemex.ralbemex.R.string.delete_track_warning : com.ralbemex.ralbemex.R.string.delete_draw_warning, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // The on-map note appears only when shownOnMap is true, again inside paired
                    // replace groups with distinct keys.
                    if (state.shownOnMap) {
                        composer.startReplaceGroup(781499473);
                        ContentBuilder.Text(Hashing.stringResource(com.ralbemex.ralbemex.R.string.delete_shown_on_map_note, composer), ComposeParcelUtils.edgeInsetsModifier(modifier, 0.0f, 0.0f, 13), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(781704166);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    // Reached when shouldExecute returns false; the column and all its text lines
                    // are skipped as one group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
