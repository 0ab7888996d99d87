/*
 * Packs five unrelated three-argument callbacks into one Function3, chosen by the kind byte fixed
 * at construction; each casts the captured object and the three arguments to its own types. Kind 0
 * forwards a Throwable, kind 1 applies a text-selection change, kinds 2 and 4 measure content
 * under packed constraints, kind 3 emits composable share-format content, and any other kind
 * builds a remembered gesture modifier. Kinds 0 and 3 return Unit and kind 1 a Boolean. The
 * measuring kinds return what the element factory creates, and the default returns the modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.ralbemex.ralbemex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Several three-argument lambdas sharing one class; {@link #kind} selects which body runs. */
public final class SwitchFunction3 implements Function3 {

    /**
     * Values 0 to 4 select a case in invoke; every other value runs the default branch.
     */
    public final byte kind;

    /**
     * Its type depends on kind, from a DispatchFunction1 for kind 0 to a GestureAction for the
     * default, and each case casts it without checking.
     */
    public final Object captured;

    public SwitchFunction3(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        Object captured = this.captured;
        // Width passed to ConstraintBounds.constrain in kind 4 when Dp.areEqual reports the supplied
        // value equal to NaN.
        int i = 0;
        EmptyMaps emptyMaps = EmptyMaps.EMPTY;
        switch (kind) {
            case 0:
                ((DispatchFunction1) captured).invoke((Throwable) first);
                return Unit.INSTANCE;
            case 1: {
                SetSelectionState selectionState = (SetSelectionState) captured;
                int start = ((Integer) first).intValue();
                int end = ((Integer) second).intValue();
                boolean alreadyMapped = ((Boolean) third).booleanValue();
                // When alreadyMapped is false, both offsets pass through the mapper first; when it
                // is true, they are used as given.
                if (!alreadyMapped) {
                    start = selectionState.mapper.decode(start);
                }
                if (!alreadyMapped) {
                    end = selectionState.mapper.decode(end);
                }
                boolean handled = false;
                if (selectionState.enabled) {
                    // The current selection is packed with start in the high 32 bits and end in
                    // the low 32; a request equal to both leaves handled false.
                    long selection = selectionState.snapshot.selection;
                    int stableFlag = TextRange.ZERO;
                    // Only act when the requested range differs from the packed current selection
                    if (start != ((int) (selection >> 32)) || end != ((int) (4294967295L & selection))) {
                        // Offsets may equal the text length but not exceed it. With a 5-character
                        // text, the range 2..5 is accepted, while 2..7 is out of range and only
                        // hides the toolbar and resets the handle state.
                        boolean outOfRange = Math.min(start, end) < 0 || Math.max(start, end) > selectionState.snapshot.annotated.text.length();
                        HandleState selectionChange = HandleState.None;
                        if (!outOfRange) {
                            // A new non-empty range enters selection mode, while a collapsed or
                            // already-mapped range hides the toolbar and resets the handles;
                            // either way the new range is reported through onValueChange.
                            if (!alreadyMapped && start != end) {
                                selectionState.config.enterSelectionMode();
                            } else {
                                selectionState.config.setToolbarVisible(false);
                                selectionState.config.updateHandleState(selectionChange);
                            }
                            selectionState.listener.onValueChange.invoke(new Interval2(selectionState.snapshot.annotated, DelayHelper.packRange(start, end), null));
                            handled = true;
                        } else {
                            selectionState.config.setToolbarVisible(false);
                            selectionState.config.updateHandleState(selectionChange);
                        }
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 2: {
                LazyHolder4 holder = (LazyHolder4) captured;
                ElementFactory elementFactory = (ElementFactory) first;
                ValueAccessor valueAccessor = (ValueAccessor) second;
                PackedConstraints constraints = (PackedConstraints) third;
                elementFactory.getClass();
                valueAccessor.getClass();
                long packed = constraints.packedValue;
                int minWidth;
                // Only bounded sides contribute their maximum; the size is stored only when both
                // values pass BlendModeNames.isValid.
                if (PackedConstraints.hasBoundedWidth(packed)) {
                    minWidth = PackedConstraints.maxWidth(packed);
                } else {
                    // Integer.MIN_VALUE (the original size) stands for an unbounded side.
                    minWidth = Integer.MIN_VALUE;
                }
                int minHeight = Integer.MIN_VALUE;
                if (PackedConstraints.hasBoundedHeight(packed)) {
                    minHeight = PackedConstraints.maxHeight(packed);
                }
                SizeValue sizeValue = null;
                if (BlendModeNames.isValid(minWidth) && BlendModeNames.isValid(minHeight)) {
                    sizeValue = new SizeValue(minWidth, minHeight);
                }
                if (sizeValue != null) {
                    holder.store.put(sizeValue);
                }
                // Measurement uses the original constraints whether or not a size was stored, and
                // the element is then created from the measured height and width.
                AbstractPackedLayout layout = valueAccessor.toLayout(constraints.packedValue);
                return elementFactory.create(layout.height, layout.width, emptyMaps, new KindedLambda(layout, (byte) 1));
            }
            case 3: {
                Function1 onSelect = (Function1) captured;
                SingletonHolder2 scope = (SingletonHolder2) first;
                Composer composer = (Composer) second;
                // shouldExecute receives whether (changedFlags & 17) differs from 16, plus bit 0
                // of changedFlags; for example, flags of 16 pass false and 0.
                int changedFlags = ((Integer) third).intValue();
                scope.getClass();
                // Skip recomposition when nothing changed and skipping is allowed
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    String title = Hashing.stringResource(R.string.share_format_title, composer);
                    TextRun textStyle = ((Typography) composer.consume(JavaKeywordLookup.KEYWORD_TOKENS)).titleMedium;
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // A title row comes first, then the KMZ and KML entries in that order, each
                    // wired to the same onSelect callback and given its own test tag.
                    ContentBuilder.Text(title, ComposeParcelUtils.paddingSymmetricModifier(emptyModifier, 24.0f, 8.0f), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131068);
                    String kmzLabel = Hashing.stringResource(R.string.share_format_kmz, composer);
                    String kmzDescription = Hashing.stringResource(R.string.share_format_kmz_description, composer);
                    ActionHandler2 kmzModifier = TestTagElement.testTag(emptyModifier, "journal_share_format_kmz");
                    UiHelpers.JournalListItem(ShareFormat.KMZ, kmzLabel, kmzDescription, onSelect, kmzModifier, composer, 24582);
                    String kmlLabel = Hashing.stringResource(R.string.share_format_kml, composer);
                    String kmlDescription = Hashing.stringResource(R.string.share_format_kml_description, composer);
                    ActionHandler2 kmlModifier = TestTagElement.testTag(emptyModifier, "journal_share_format_kml");
                    UiHelpers.JournalListItem(ShareFormat.KML, kmlLabel, kmlDescription, onSelect, kmlModifier, composer, 24582);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 sizeSupplier = (Function0) captured;
                ElementFactory elementFactory = (ElementFactory) first;
                ValueAccessor valueAccessor = (ValueAccessor) second;
                PackedConstraints constraints = (PackedConstraints) third;
                float value = ((Dp) sizeSupplier.invoke()).value;
                long packed = constraints.packedValue;
                // Otherwise the Dp value is converted with elementFactory.B before it is
                // constrained to the incoming constraints.
                int bound = ConstraintBounds.constrain(!Dp.areEqual(value, Float.NaN) ? elementFactory.B(value) : i, packed);
                // Measurement uses a copy of the constraints that carries the constrained bound,
                // and the result is built as in kind 2 but with a KindedLambda of kind 2.
                AbstractPackedLayout layout = valueAccessor.toLayout(PackedConstraints.copy(constraints.packedValue, 0, 0, bound, 0, 11));
                return elementFactory.create(layout.height, layout.width, emptyMaps, new KindedLambda(layout, (byte) 2));
            }
            default: {
                GestureAction gestureAction = (GestureAction) captured;
                ActionHandler2 modifier = (ActionHandler2) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // Closed by endReplaceGroup() just before returning; both calls must stay on the
                // single path.
                composer.startReplaceGroup(1980580247);
                Density density = (Density) composer.consume(UiLocals.localDensity);
                // Slots are read in a fixed order (state, then action, then factory); Compose
                // matches remembered values by position, so reordering or skipping a read would
                // hand a slot the wrong object.
                Object rememberedState = composer.rememberedValue();
                // A rememberedValue result identical to this sentinel marks an empty slot that
                // must be filled and stored.
                Object empty = ProtocolConstants.DEFAULT_CODE;
                if (rememberedState == empty) {
                    // The size state starts at PackedSize2(0L) and is shared by the action
                    // dispatcher and the magnifier factory created below.
                    rememberedState = BoundsSupplier.mutableStateOf(new PackedSize2(0L));
                    composer.updateRememberedValue(rememberedState);
                }
                SettableValue settableValue = (SettableValue) rememberedState;
                boolean actionChanged = composer.changed(gestureAction);
                Object rememberedAction = composer.rememberedValue();
                // The dispatcher is rebuilt when gestureAction changes and the factory when
                // density changes; otherwise the stored instances are reused across
                // recompositions.
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new ActionDispatcher(gestureAction, settableValue, (byte) 23);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 actionSupplier = (Function0) rememberedAction;
                boolean densityChanged = composer.changed(density);
                Object rememberedFactory = composer.rememberedValue();
                if (densityChanged || rememberedFactory == empty) {
                    rememberedFactory = new MagnifierFactory(density, settableValue, (byte) 0);
                    composer.updateRememberedValue(rememberedFactory);
                }
                Function1 sizeCallback = (Function1) rememberedFactory;
                MagnifierStyle magnifierStyle = MagnifierStyle.TEXT_DEFAULT;
                // The remembered action supplier and size callback are combined into one handler
                // attached to the incoming modifier.
                ActionHandler2 withHandler = BaseHost.withHandler(modifier, new CompositionLambda(actionSupplier, sizeCallback, (byte) 2));
                composer.endReplaceGroup();
                return withHandler;
            }
        }
    }
}
