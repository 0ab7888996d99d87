/*
 * A composable lambda with two bodies, chosen by a byte tag that depends on which constructor was
 * used. Tag 0 lays out the journal screen: a box padded by the content padding, holding a column
 * with a tab row for the selected tab, a weighted pager and, while importing, a centred progress
 * wheel. Any other tag draws the import and KMZ export action buttons. The three object fields
 * hold different types for each tag and invoke casts them back, so they must come from the
 * matching constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class JournalComposable implements Function3 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke treats any value other than 0 the
     * way it treats 1.
     */
    public final byte tag;
    public final Object journalState;
    public final Object modifier;
    public final kotlin.Function onAction;

    public JournalComposable(JournalUiState2 journalUiState2, LazyIntSetting lazyIntSetting, Function1 function1) {
        tag = 0;
        this.journalState = journalUiState2;
        this.modifier = lazyIntSetting;
        this.onAction = function1;
    }

    public JournalComposable(Function0 function0, Function0 function02, Function0 function03, boolean z) {
        this.tag = (byte) 1;
        this.journalState = function0;
        this.modifier = function02;
        this.onAction = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Composer composer = (Composer) obj2;
        // The third argument is the Integer of change flags that both branches test below.
        int byteValue = ((Integer) obj3).intValue();
        switch (this.tag) {
            case 0:
                // Journal content: tab row, pager and the import progress indicator
                FloatMetrics contentPadding = (FloatMetrics) obj;
                // When neither bit 2 nor bit 4 is set, the padding's state is not yet known, so it
                // is checked: bit 4 is set if the instance changed, bit 2 if not.
                if ((byteValue & 6) == 0) {
                    byteValue |= composer.changedInstance(contentPadding) ? 4 : 2;
                }
                // The first argument is false only when the masked flags equal 18 (bits 16 and 2
                // set, bit 1 clear), meaning the padding is known to be unchanged.
                if (!composer.shouldExecute((byteValue & 19) != 18, byteValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    JournalUiState2 state = (JournalUiState2) this.journalState;
                    LazyIntSetting lazyIntSetting = (LazyIntSetting) this.modifier;
                    Function1 actionHandler = (Function1) this.onAction;
                    WrapperNodeElement fillModifier = PaddingPresets.BOTH_FILL;
                    ActionHandler2 paddedModifier = ComposeParcelUtils.paddingValuesModifier(fillModifier, contentPadding);
                    MeasurePolicy boxPolicy = DrawUtils.measurePolicy(RealmTransport.TOP_START, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
                    ActionHandler2 composeGenerated = BaseHost.observeHost(composer, paddedModifier);
                    // Each node is reused when recomposing and created only on first insertion.
                    // Its measure policy, composition locals, key hash and modifier are then set
                    // in that order.
                    composer.startNode();
                    boolean inserting = composer.getInserting();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    PlatformUtils.getOrPut(composer, boxPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    PlatformUtils.getOrPut(composer, currentLocals, setLocals);
                    Integer keyHash = hashCode;
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    PlatformUtils.getOrPut(composer, keyHash, setKeyHash);
                    PlatformUtils.emitUnit(composer);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    PlatformUtils.getOrPut(composer, composeGenerated, setModifier);
                    // The column is built the same way inside the box and fills it, so the tab row
                    // and the pager stack from the top.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, RealmTransport.START_EDGE, composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
                    ActionHandler2 composeGenerated2 = BaseHost.observeHost(composer, fillModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    PlatformUtils.getOrPut(composer, columnPolicy, setMeasurePolicy);
                    PlatformUtils.getOrPut(composer, currentLocals2, setLocals);
                    PlatformUtils.getOrPut(composer, hashCode2, setKeyHash);
                    PlatformUtils.emitUnit(composer);
                    PlatformUtils.getOrPut(composer, composeGenerated2, setModifier);
                    // The tab row's selection is the ordinal of state.selectedTab. Its content
                    // lambda is remembered under a fixed key, so it persists across
                    // recompositions.
                    TabRows.tabRow(state.selectedTab.ordinal(), null, 0L, 0L, null, null, ByteUtils.rememberState(-1807966921, new JournalLambda(state, actionHandler, (byte) 10), composer), composer, 1572864);
                    ActionHandler2 pagerModifier = TestTagElement.testTag(new WeightElement(1.0F, true), "journal_pager");
                    // The pager's callback is created once and stored in the slot; later passes
                    // read it back instead of allocating a new one.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ProtocolConstants.DEFAULT_CODE) {
                        rememberedValue = new ExpressionFunction((byte) 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The pager is driven by the lazy setting and given weight 1, so it takes the
                    // column's remaining height below the tab row.
                    ContinuationInterceptorHelper.launch(lazyIntSetting, pagerModifier, null, null, null, null, false, (Function1) rememberedValue, null, null, null, ByteUtils.rememberState(1733708418, new ComposableContentWrapper(state, actionHandler), composer), composer, 0);
                    // This closes the column; the second endNode below closes the box, matching
                    // the two startNode calls in reverse order.
                    composer.endNode();
                    if (state.isImporting) {
                        // Both branches open a replaceable group with distinct keys, so toggling
                        // isImporting swaps groups instead of misaligning the slots that follow.
                        composer.startReplaceableGroup(2088871087);
                        WheelAnimationKt.animateWheel(TestTagElement.testTag(ComposableScope.createCallback(emptyModifier, RealmTransport.CENTER), "journal_import_progress"), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(2089063287);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    break;
                }
            default:
                // Journal actions: import and KMZ export
                SingletonHolder2 scope = (SingletonHolder2) obj;
                // Here the mask is 17, so skipping depends only on bits 16 and 1; the scope
                // argument is never checked for change.
                if (!composer.shouldExecute((byteValue & 17) != 16, byteValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Function0 function0 = (Function0) this.journalState;
                    Function0 function02 = (Function0) this.modifier;
                    // The first stored function runs on import and the second on KMZ export, and
                    // each button carries its own test tag.
                    BaseModel.renderAction(function0, TestTagElement.testTag(emptyModifier, "journal_action_import"), false, null, null, ErrorReporter2.importIcon, composer, 1572912, 60);
                    BaseModel.renderAction(function02, TestTagElement.testTag(emptyModifier, "journal_action_export_kmz"), false, null, null, ErrorReporter2.exportIcon, composer, 1572912, 60);
                    composer.startReplaceableGroup(-1968812674);
                    composer.endReplaceGroup();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
