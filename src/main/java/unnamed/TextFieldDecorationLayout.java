package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The decoration of a text field (SharedHelpers.decorationLayout): the container behind the field,
 * the leading and trailing icons at its sides, centred vertically, and between them, inside the
 * padding, the label, then the prefix, the text field (or its placeholder) and the suffix on one
 * line under it; the supporting text goes below the field. The label moves with its progress from
 * the middle of the field (0) up to the top padding (1). Each slot that is set becomes one child
 * box, in slot order; present says which are set.
 */
public final class TextFieldDecorationLayout implements MeasurePolicy {
    private static final int CONTAINER = 0, LEADING = 1, TRAILING = 2, PREFIX = 3, SUFFIX = 4, LABEL = 5, PLACEHOLDER = 6,
            TEXT_FIELD = 7, SUPPORTING = 8;

    public final boolean[] present;
    public final boolean singleLine;
    public final Function0 labelProgress;
    public final FloatMetrics padding;

    public TextFieldDecorationLayout(boolean[] present, boolean singleLine, Function0 labelProgress, FloatMetrics padding) {
        this.present = present;
        this.singleLine = singleLine;
        this.labelProgress = labelProgress;
        this.padding = padding;
    }

    public static void layout(Function2 textField, Function2 label, Function2 placeholder, Function2 leading, Function2 trailing,
            Function2 prefix, Function2 suffix, boolean singleLine, Function0 labelProgress, Function2 container,
            Function2 supporting, FloatMetrics padding, Composer composer) {
        Function2[] slots = {container, leading, trailing, prefix, suffix, label, placeholder, textField, supporting};
        boolean[] present = new boolean[slots.length];
        for (int i = 0; i < slots.length; i++) {
            present[i] = slots[i] != null;
        }
        MeasurePolicy box = DrawUtils.measurePolicy(RealmTransport.TOP_START, true);
        ModifierLayouts.layout(EmptyModifier.INSTANCE, new TextFieldDecorationLayout(present, singleLine, labelProgress, padding),
                new ContinuationBlock(-1306520577, true, (Function2) (c, changed) -> {
                    Composer slotComposer = (Composer) c;
                    for (int i = 0; i < slots.length; i++) {
                        // A group of its own per slot, so a slot coming or going leaves the others in place.
                        slotComposer.startReplaceGroup(-1306520576 + i);
                        if (slots[i] != null) {
                            ModifierLayouts.layout(EmptyModifier.INSTANCE, box, new ContinuationBlock(-1306520560 + i, true, slots[i]),
                                    slotComposer, 0);
                        }
                        slotComposer.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }), composer, 0);
    }

    @Override
    public final MutableStateHolder measure(ElementFactory scope, List<? extends ValueAccessor> measurables, long constraints) {
        ValueAccessor[] children = new ValueAccessor[this.present.length];
        for (int i = 0, next = 0; i < children.length; i++) {
            if (this.present[i]) {
                children[i] = measurables.get(next++);
            }
        }
        LayoutDirection direction = scope.getLayoutDirection();
        boolean ltr = direction == LayoutDirection.Ltr;
        // getOffsetX/getOffsetY are the left and right padding, getZoom the top, getOpacity the bottom.
        int start = scope.roundToPx(ltr ? this.padding.getOffsetX(direction) : this.padding.getOffsetY(direction));
        int end = scope.roundToPx(ltr ? this.padding.getOffsetY(direction) : this.padding.getOffsetX(direction));
        int top = scope.roundToPx(this.padding.getZoom());
        int bottom = scope.roundToPx(this.padding.getOpacity());
        long loose = PackedConstraints.copy(constraints, 0, 0, 0, 0, 0xa);
        AbstractPackedLayout leading = measure(children[LEADING], loose);
        AbstractPackedLayout trailing = measure(children[TRAILING], SizeConstraints.offsetConstraints(-width(leading), 0, loose));
        int sides = width(leading) + width(trailing) + start + end;
        long inner = SizeConstraints.offsetConstraints(-sides, 0, loose);
        AbstractPackedLayout prefix = measure(children[PREFIX], inner);
        AbstractPackedLayout suffix = measure(children[SUFFIX], SizeConstraints.offsetConstraints(-width(prefix), 0, inner));
        AbstractPackedLayout label = measure(children[LABEL], SizeConstraints.offsetConstraints(0, -(top + bottom), inner));
        int textTop = top + height(label);
        int textOffsetX = -(sides + width(prefix) + width(suffix));
        int textOffsetY = -(textTop + bottom);
        // The text field keeps the minimum width, so it fills the line between prefix and suffix.
        AbstractPackedLayout textField = measure(children[TEXT_FIELD],
                SizeConstraints.offsetConstraints(textOffsetX, textOffsetY, PackedConstraints.copy(constraints, 0, 0, 0, 0, 0xb)));
        AbstractPackedLayout placeholder = measure(children[PLACEHOLDER], SizeConstraints.offsetConstraints(textOffsetX, textOffsetY, loose));
        int lineHeight = Math.max(Math.max(height(textField), height(placeholder)), Math.max(height(prefix), height(suffix)));
        int lineWidth = width(prefix) + Math.max(width(textField), width(placeholder)) + width(suffix);
        int width = SizeConstraints.coerceWidth(sides + Math.max(lineWidth, width(label)), constraints);
        int fieldHeight = Math.max(Math.max(textTop + lineHeight + bottom, Math.max(height(leading), height(trailing))),
                PackedConstraints.minHeight(constraints));
        int maxHeight = PackedConstraints.maxHeight(constraints);
        AbstractPackedLayout supporting = measure(children[SUPPORTING], PackedConstraints.create(0, Math.max(0, width - start - end), 0,
                maxHeight == Integer.MAX_VALUE ? maxHeight : Math.max(0, maxHeight - fieldHeight)));
        int height = SizeConstraints.coerceHeight(fieldHeight + height(supporting), constraints);
        AbstractPackedLayout containerPlaceable = measure(children[CONTAINER], PackedConstraints.create(width, width, fieldHeight, fieldHeight));
        return scope.create(width, height, EmptyMaps.EMPTY, (Function1) placementScope -> {
            SeekBase placement = (SeekBase) placementScope;
            int contentStart = width(leading) + start;
            // Without a label a single line sits in the middle of the field.
            int lineY = label == null && this.singleLine ? (fieldHeight - lineHeight) / 2 : textTop;
            place(placement, containerPlaceable, 0, 0);
            place(placement, leading, 0, (fieldHeight - height(leading)) / 2);
            place(placement, trailing, width - width(trailing), (fieldHeight - height(trailing)) / 2);
            if (label != null) {
                // Read while placing, so a change of progress only moves the label.
                float progress = ((Number) this.labelProgress.invoke()).floatValue();
                int middle = (fieldHeight - label.height) / 2;
                place(placement, label, contentStart, Math.round(middle + (top - middle) * progress));
            }
            place(placement, prefix, contentStart, lineY);
            place(placement, textField, contentStart + width(prefix), lineY);
            place(placement, placeholder, contentStart + width(prefix), lineY);
            place(placement, suffix, width - width(trailing) - end - width(suffix), lineY);
            place(placement, supporting, start, fieldHeight);
            return Unit.INSTANCE;
        });
    }

    private static AbstractPackedLayout measure(ValueAccessor child, long constraints) {
        return child != null ? child.measure(constraints) : null;
    }

    private static void place(SeekBase placement, AbstractPackedLayout placeable, int x, int y) {
        if (placeable != null) {
            SeekBase.seekAdjusted(placement, placeable, x, y);
        }
    }

    private static int width(AbstractPackedLayout placeable) {
        return placeable != null ? placeable.width : 0;
    }

    private static int height(AbstractPackedLayout placeable) {
        return placeable != null ? placeable.height : 0;
    }
}
