/*
 * Implements Function2 as a switch over caseIndex, where invoke receives a Composer and a boxed
 * int of changed flags and always returns Unit. Cases 0, 1 and 3 pass the stored slots and a fixed
 * flag value on to UiHelpers or BaseModel. Case 2 remembers a wrapper around its Function1 before
 * drawing the journal top bar. Case 5 emits a padded or plain Spacer, and every other index,
 * including 4, emits a layout node around a content lambda. The case 5 constructor nulls the five
 * slots, and the other constructors zero $size and null $this_then.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A single Function2 that serves six composable bodies, chosen by caseIndex. What each of the
 * five slots holds depends on the case, so a slot must be read with the type its case expects.
 * Case 5, built from a size and a modifier, keeps them in $size and $this_then.
 */
public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke: 5 goes to invokeSpacer, 0 to 3 go to their own cases, and any
     * other value, 4 included, goes to the default node-emitting branch.
     */
    public final byte caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final kotlin.Function fourth;
    public final Object fifth;
    /**
     * Packed size read only by case 5; the other constructors set it to 0.
     */
    public final long $size;
    public final ActionHandler2 $this_then;

    /**
     * Case 5 constructor: the five generic slots stay null, so only $size and $this_then matter.
     */
    public ComposeLambda(long size, ActionHandler2 $this_then) {
        this.caseIndex = 5;
        this.$size = size;
        this.$this_then = $this_then;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
    }

    /**
     * Case 2 constructor. Its parameter order puts fourth, a Function1, before third, which
     * matches case 2 reading fourth as Function1 and third as Function0.
     */
    public ComposeLambda(final JournalUiState2 first, final Function0 second, final Function1 fourth, final Function0 third, final Function0 fifth) {
        this.caseIndex = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.$size = 0L;
        this.$this_then = null;
    }

    /**
     * Case 4 constructor for the default branch. Fifth is the modifier, first is the SettableValue
     * handed to the remembered MutableStateSetter, second is the content lambda, third is the lock
     * and fourth is the Function0 given to it.
     */
    public ComposeLambda(final ActionHandler2 fifth, final SettableValue first, final ComposableLambdaImpl second, final ContentLock third, final Function0 fourth) {
        this.caseIndex = 4;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.$size = 0L;
        this.$this_then = null;
    }

    /**
     * Generic constructor for any case. The slot objects must match the casts of the chosen case,
     * or invoke fails with ClassCastException when it runs.
     */
    public ComposeLambda(final Object first, final Object second, final Object third, final kotlin.Function fourth, final Object fifth, final int flags, final byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.$size = 0L;
        this.$this_then = null;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final byte caseIndex = this.caseIndex;
        return switch (caseIndex) {
            case 5 -> invokeSpacer(p1, p2);
            case 0 -> {
                final ShareFormat shareFormat = (ShareFormat) this.first;
                final String s = (String) this.second;
                final String s2p = (String) this.third;
                final Function1 function1 = (Function1) this.fourth;
                final ActionHandler2 actionHandler2 = (ActionHandler2) this.fifth;
                final Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                UiHelpers.JournalListItem(shareFormat, s, s2p, function1, actionHandler2, composer, Flags.of(24583));
                yield Unit.INSTANCE;
            }
            case 1 -> {
                final JournalUiState2 journalUiState2 = (JournalUiState2) this.first;
                final Function0 function2 = (Function0) this.second;
                final Function0 function3 = (Function0) this.third;
                final Function0 function4 = (Function0) this.fourth;
                final Function0 function5 = (Function0) this.fifth;
                final Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                UiHelpers.ComposeJournalTopAppBar(journalUiState2, function2, function3, function4, function5, composer2, Flags.of(1));
                yield Unit.INSTANCE;
            }
            case 2 -> {
                final JournalUiState2 journalUiState2p = (JournalUiState2) this.first;
                final Function0 function6 = (Function0) this.second;
                final Function1 function7 = (Function1) this.fourth;
                final Function0 function8 = (Function0) this.third;
                final Function0 function9 = (Function0) this.fifth;
                final Composer composer3 = (Composer) p1;
                final int intValue = ((Integer) p2).intValue();
                // Example: changed 2 gives (2 & 3) == 2, so shouldExecute receives false and 0;
                // changed 3 gives true and 1.
                if (composer3.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // The wrapper is rebuilt only when composer.changed reports function7 changed
                    // or nothing is stored yet. Otherwise the remembered SwitchedFunction0 is
                    // reused, so the Function0 passed to the top bar stays the same object.
                    final boolean changed = composer3.changed(function7);
                    final Object rememberedValue2 = composer3.rememberedValue();
                    Object value2 = rememberedValue2;
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        value2 = new SwitchedFunction0(function7, (byte) 11);
                        composer3.updateRememberedValue(value2);
                    }
                    // Unlike case 1, the third argument here is the remembered wrapper instead of
                    // a stored Function0, and the flags are 0.
                    UiHelpers.ComposeJournalTopAppBar(journalUiState2p, function6, (Function0) value2, function8, function9, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                final Function2 function10 = (Function2) this.first;
                final Function2 function11 = (Function2) this.second;
                final ComposableLambdaImpl argumentHolder = (ComposableLambdaImpl) this.third;
                final Function2 function12 = (Function2) this.fourth;
                final Function2 function13 = (Function2) this.fifth;
                final Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                BaseModel.compose(function10, function11, argumentHolder, function12, function13, composer4, Flags.of(385));
                yield Unit.INSTANCE;
            }
            default -> {
                final ActionHandler2 actionHandler2p = (ActionHandler2) this.fifth;
                final SettableValue settableValue = (SettableValue) this.first;
                final ComposableLambdaImpl argumentHolder2 = (ComposableLambdaImpl) this.second;
                final ContentLock stateHandler = (ContentLock) this.third;
                final Function0 function14 = (Function0) this.fourth;
                final Composer composer5 = (Composer) p1;
                final int intValue2 = ((Integer) p2).intValue();
                if (composer5.shouldExecute((intValue2 & 0x3) != 0x2, intValue2 & 0x1)) {
                    // Remembered with no key, so the MutableStateSetter built around the first
                    // settableValue is kept for later compositions even if a different
                    // settableValue arrives.
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new MutableStateSetter(settableValue, (byte) 3);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    // Attaches the remembered setter as a layout callback on the modifier before
                    // BaseHost.wrap materializes it.
                    final ActionHandler2 trait = ComposeParcelUtils.withLayoutCallback(actionHandler2p, (Function1) rememberedValue3);
                    final MeasurePolicy traitGroup = DrawUtils.measurePolicy(RealmTransport.TOP_START, true);
                    final int hashCode = Long.hashCode(composer5.getCompositeKeyHashCode());
                    final androidx.compose.runtime.CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    final ActionHandler2 actionHandler2ppp = BaseHost.wrap(composer5, trait);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // The node start, the create-or-reuse step, the property writes, the content,
                    // the lock and endNode must run in this order, and the start needs its
                    // matching endNode.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(NodeFactories.CONSTRUCTOR);
                    } else {
                        composer5.useNode();
                    }
                    // Writes the measure policy, composition locals and key hash, then the
                    // modifier, in the same order invokeSpacer uses.
                    PlatformUtils.getOrPut(composer5, traitGroup, ValuePolicies.bytesKindPrivate);
                    PlatformUtils.getOrPut(composer5, localMap, ValuePolicies.bytesKindPackage);
                    PlatformUtils.getOrPut(composer5, hashCode, ValuePolicies.bytesKindAbstract);
                    PlatformUtils.emitUnit(composer5);
                    PlatformUtils.getOrPut(composer5, actionHandler2ppp, ValuePolicies.bytesKindFinally);
                    // The content lambda runs inside the node with flags 0, and stateHandler.lock
                    // follows it while still inside the node.
                    argumentHolder2.invoke(composer5, Integer.valueOf(0));
                    stateHandler.lock(function14, composer5, 6);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
        };
    }

   // Case 5: the Spacer body, padded by $size when one is given.
   private Object invokeSpacer(Object o, Object o1) {
      Composer composer = (Composer) o;
      int changed = (Integer) o1;
      // The body runs only when composer.shouldExecute approves, given bit 0 and whether the low two bits
      // differ from 2. Otherwise composer.skipToGroupEnd() is called instead.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         long size = this.$size;
         ActionHandler2 modifier = this.$this_then;
         // both packed float halves are NaN: no size given
         if (size != 9205357640488583168L) {
            // Each branch has its own replace-group key, so moving between a given and an absent
            // size replaces the group instead of reusing its slots.
            composer.startReplaceGroup(-1244013944);
            // The packed size is split: its height part and width part become the first two
            // padding values, the last two are zero, and 12 is the final argument.
            ActionHandler2 padded = PaddingPresets.paddingEach(modifier, PackedSize.heightOf(size), PackedSize.widthOf(size), 0.0F, 0.0F, 12);
            MeasurePolicy measurePolicy = DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ActionHandler2 materialized = BaseHost.applyModifier(composer, padded);
            composer.startReusableNode();
            // A new node is constructed when composer.getInserting() is set and reused otherwise. The property
            // updates below must come after this and before the Spacer child.
            if (composer.getInserting()) {
               composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
               composer.useNode();
            }

            NodeUpdater.getOrPut(composer, measurePolicy, ValuePolicies.bytesKindPrivate);
            NodeUpdater.getOrPut(composer, localMap, ValuePolicies.bytesKindPackage);
            NodeUpdater.getOrPut(composer, keyHash, ValuePolicies.bytesKindAbstract);
            NodeUpdater.emitUnit(composer);
            NodeUpdater.getOrPut(composer, materialized, ValuePolicies.bytesKindFinally);
            // The Spacer gets no modifier of its own, because the padding lives on the enclosing
            // node.
            IndicatorComposables.Spacer(null, composer, 0, 1);
            composer.endNode();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1243644858);
            // Without a size, the modifier goes straight to the Spacer and no wrapping node is
            // emitted.
            IndicatorComposables.Spacer(modifier, composer, 0, 0);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
