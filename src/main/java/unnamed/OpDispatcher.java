/*
 * Provides shared two-argument functions chosen by opcode. invoke casts both arguments to the
 * types that opcode expects, so a wrong pairing throws ClassCastException. Opcodes 0 and 1 look up
 * a member signature in one of two annotation tables. Opcodes 2 to 13 and 17 are composable
 * bodies, 14 always answers false, and 15 and 16 load a property. Opcodes 18 and 19 run an RE2/J
 * pattern over a string, and any other opcode pairs its two arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.HashSet;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OpDispatcher implements Function2 {

    public static final OpDispatcher TRY_LOOKUP;

    public static final OpDispatcher NEW_LOOKUP;

    public static final OpDispatcher REQUIRE_FLAG;

    public static final OpDispatcher FINALLY_FLAG;

    public static final OpDispatcher PACKAGE_FLAG;

    public static final OpDispatcher PRIVATE_FLAG;

    public static final OpDispatcher ABSTRACT_FLAG;

    public static final OpDispatcher CONTINUE_FLAG;

    public static final OpDispatcher STRICTFP_FLAG;

    public static final OpDispatcher VOLATILE_FLAG;

    public static final OpDispatcher INTERFACE_FLAG;

    public static final OpDispatcher PROTECTED_FLAG;

    public static final OpDispatcher TRANSIENT_FLAG;

    public static final OpDispatcher IMPLEMENTS_FLAG;

    public static final OpDispatcher INSTANCEOF_FLAG;

    public static final OpDispatcher SYNCHRONIZED_FLAG;

    public static final OpDispatcher OP_16;

    public static final OpDispatcher OP_17;

    public static final OpDispatcher OP_18;

    public static final OpDispatcher OP_19;

    /**
     * The static fields hold one instance for each opcode from 0 to 19, but the public constructor
     * accepts any byte.
     */
    public final byte opcode;

    static {
        TRY_LOOKUP = new OpDispatcher((byte) 0);
        NEW_LOOKUP = new OpDispatcher((byte) 1);
        REQUIRE_FLAG = new OpDispatcher((byte) 2);
        FINALLY_FLAG = new OpDispatcher((byte) 3);
        PACKAGE_FLAG = new OpDispatcher((byte) 4);
        PRIVATE_FLAG = new OpDispatcher((byte) 5);
        ABSTRACT_FLAG = new OpDispatcher((byte) 6);
        CONTINUE_FLAG = new OpDispatcher((byte) 7);
        STRICTFP_FLAG = new OpDispatcher((byte) 8);
        VOLATILE_FLAG = new OpDispatcher((byte) 9);
        INTERFACE_FLAG = new OpDispatcher((byte) 10);
        PROTECTED_FLAG = new OpDispatcher((byte) 11);
        TRANSIENT_FLAG = new OpDispatcher((byte) 12);
        IMPLEMENTS_FLAG = new OpDispatcher((byte) 13);
        INSTANCEOF_FLAG = new OpDispatcher((byte) 14);
        SYNCHRONIZED_FLAG = new OpDispatcher((byte) 15);
        OP_16 = new OpDispatcher((byte) 16);
        OP_17 = new OpDispatcher((byte) 17);
        OP_18 = new OpDispatcher((byte) 18);
        OP_19 = new OpDispatcher((byte) 19);
    }

    public OpDispatcher(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        com.google.re2j.Pattern pattern = null;
        switch (this.opcode) {
            case 0: {
                MemberAnnotations table = (MemberAnnotations) object;
                MemberSignature key = (MemberSignature) object2;
                return table.primary.get(key);
            }
            case 1: {
                MemberAnnotations table = (MemberAnnotations) object;
                MemberSignature key = (MemberSignature) object2;
                // Opcode 1 does the same lookup as opcode 0, but against the secondary table.
                return table.secondary.get(key);
            }
            case 2:
            case 3:
            case 4:
            case 5:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12: {
                Composer composer = (Composer) object;
                int changed = ((Number) object2).intValue();
                // These opcodes emit nothing. When execution is requested the body is empty;
                // otherwise the composer skips to the group end, which is what changed 2 allows.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6:
            case 7: {
                Composer composer = (Composer) object;
                int changed = ((Number) object2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the bottom sheet drag handle, leaving the modifier and shape arguments
                    // null or zero.
                    BottomSheetDefaults.instance.DragHandle(0.0F, 0.0F, 196608, 0L, composer, null, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) object;
                int changed = ((Number) object2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Draws the styled box with a null modifier and zero values for the rest.
                    AppUtils2.styledBox(null, 0.0F, 0L, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                DeclRef first = (DeclRef) object;
                DeclRef second = (DeclRef) object2;
                // Both references are ignored and the answer is always false.
                return Boolean.FALSE;
            }
            case 15: {
                MemberLoader resolver = (MemberLoader) object;
                ProtoProperty descriptor = (ProtoProperty) object2;
                HashSet entries = TypeResolver.kotlinClassNames;
                // Opcodes 15 and 16 both end in the same loadProperty call with true.
                return resolver.loadProperty(descriptor, true);
            }
            case 16: {
                MemberLoader resolver = (MemberLoader) object;
                ProtoProperty descriptor = (ProtoProperty) object2;
                int level = FileFacadeClass.DEFAULT_VALUE;
                return resolver.loadProperty(descriptor, true);
            }
            case 17: {
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // startReplaceGroup and endReplaceGroup must pair. The insets are built between
                // them and returned only after the group closes.
                composer.startReplaceGroup(-511854661);
                BottomSheetDefaults decorations = BottomSheetDefaults.instance;
                WeakHashMap cache = WindowInsetsHolder.viewMap;
                AndroidWindowInsets palette = WindowInsetsHolder.current(composer).systemBars;
                // Wraps the current system bar insets, read through the composer, in a side
                // filter.
                SidesFilteredInsets entry = new SidesFilteredInsets(palette, 48);
                composer.endReplaceGroup();
                return entry;
            }
            case 18: {
                String input = (String) object;
                String regex = (String) object2;
                try {
                    // Any compile failure, including a syntax error, leaves the pattern null and
                    // yields FALLBACK.
                    pattern = com.google.re2j.Pattern.compile(regex);
                } catch (Exception e) {}
                FontPresetBase outcome;
                if (pattern == null) {
                    outcome = FontPresetFallback.FALLBACK;
                } else {
                    com.google.re2j.Matcher matcher = pattern.matcher(input);
                    // Only the first match is used; when nothing matches, the result is WIDE.
                    if (matcher.find()) {
                        try {
                            EvaluateResultValue defaultSingle = FontPresetBase.DEFAULT;
                            int groupCount = matcher.groupCount();
                            // Zero groups takes the whole match. A pattern such as (a)(b), with
                            // two groups, throws here and is caught below as FALLBACK.
                            if (groupCount > 1) {
                                throw new IllegalArgumentException("At most one capture group is supported");
                            }
                            ExpressionNode value;
                            if (groupCount == 0) {
                                String group = matcher.group(0);
                                value = NameUtil.fromString(group);
                            } else if (matcher.group(1) != null) {
                                String group = matcher.group(1);
                                value = NameUtil.fromString(group);
                            } else {
                                // A group that took no part in the match gives TRY; for example,
                                // a(b)? on "ac" matches "a" with group 1 null.
                                value = NameUtil.TRY;
                            }
                            outcome = new EvaluateResultValue(value);
                        } catch (IllegalArgumentException e) {
                            outcome = FontPresetFallback.FALLBACK;
                        }
                    } else {
                        outcome = FontPresetBase.WIDE;
                    }
                }
                return outcome;
            }
            case 19: {
                String input = (String) object;
                String regex = (String) object2;
                try {
                    pattern = com.google.re2j.Pattern.compile(regex);
                } catch (Exception e) {}
                FontPresetBase outcome;
                if (pattern == null) {
                    outcome = FontPresetFallback.FALLBACK;
                } else {
                    // Collects one value per match, using the same group rules as opcode 18; for
                    // example, \d on "a1b2" collects values for "1" and "2".
                    java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
                    com.google.re2j.Matcher matcher = pattern.matcher(input);
                    try {
                        while (matcher.find()) {
                            int groupCount = matcher.groupCount();
                            if (groupCount > 1) {
                                // groupCount depends only on the pattern, so a two-group pattern
                                // fails at the first match. The same pattern on text with no match
                                // never reaches this check.
                                throw new IllegalArgumentException("At most one capture group is supported");
                            }
                            ExpressionNode value;
                            if (groupCount == 0) {
                                String group = matcher.group(0);
                                value = NameUtil.fromString(group);
                            } else if (matcher.group(1) != null) {
                                String group = matcher.group(1);
                                value = NameUtil.fromString(group);
                            } else {
                                value = NameUtil.TRY;
                            }
                            builder.add(value);
                        }
                        EvaluateResultValue defaultSingle = FontPresetBase.DEFAULT;
                        java.util.List values = kotlin.collections.CollectionsKt.build(builder);
                        // When nothing matches, an empty list is passed to fromList rather than
                        // returning FALLBACK.
                        outcome = AppUtils.fromList(values);
                    } catch (IllegalArgumentException e) {
                        outcome = FontPresetFallback.FALLBACK;
                    }
                }
                return outcome;
            }
            default: {
                Object start = object;
                Object end = object2;
                // Any opcode outside 0 to 19 returns its arguments as a Pair, in order.
                return new kotlin.Pair(start, end);
            }
        }
    }
}
