package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.core.graphics.ColorUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Base of several model classes, with shared helpers: color science constants and conversions
 * for the CAM16 color model, lenient message formatting, gzip text encoding, CSV row splitting
 * and collection joining.
 */
public abstract class BaseModel {

    /** The tags of form controls whose values a form submits (jsoup's FormSubmitTags). */
    public static final String[] defaults = {"input", "keygen", "object", "select", "textarea"};

    /** Linear sRGB (0 to 100) to CIE XYZ. */
    public static final float[][] RGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    /** CIE XYZ to CAM16 cone responses. */
    public static final float[][] XYZ_TO_CONE = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** CAM16 cone responses back to CIE XYZ. */
    public static final float[][] XYZ_TO_CONE_INVERSE = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    /** The D65 white point in XYZ, Y scaled to 100. */
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

    /** A color channel (0 to 255) as linear light from 0 to 100. */
    public static float linearize(int channel) {
        float normalized = channel / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** The relative luminance Y (0 to 100) of the given L*. */
    public static float yFromLstar(float lstar) {
        if (lstar > 8.0f) {
            float cube = (lstar + 16.0f) / 116.0f;
            return cube * cube * cube * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }

    /** Luminance of the default background (L* 50), used by the default viewing conditions. */
    public static float getLuminance() {
        return yFromLstar(50.0f);
    }

    /** The opaque gray with the given L*; below 1 black, above 99 white. */
    public static int lstarToGray(float lstar) {
        if (lstar < 1.0f) {
            return 0xff000000;
        }
        if (lstar > 99.0f) {
            return 0xffffffff;
        }
        float kappa = 24389.0f / 27.0f;
        float epsilon = 216.0f / 24389.0f;
        float f = (lstar + 16.0f) / 116.0f;
        float cube = f * f * f;
        float y = lstar > 8.0f ? cube : lstar / kappa;
        float xz = cube > epsilon ? cube : (116.0f * f - 16.0f) / kappa;
        return ColorUtils.XYZToColor(xz * WHITE_POINT[0], y * WHITE_POINT[1], xz * WHITE_POINT[2]);
    }

    /**
     * Replaces each %s in template by the next argument; arguments left over are appended in
     * square brackets, and missing ones leave the %s in place.
     */
    public static String format(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[]{"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder).append(args[i++]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** The text as gzip-compressed UTF-8. */
    public static byte[] encode(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    /** Like encode, but null when compressing fails. */
    public static byte[] toBytes(String text) {
        try {
            return encode(text);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Splits one CSV row at commas outside double quotes. Quotes around a field are dropped and a
     * doubled quote inside one stands for a quote.
     */
    public static String[] split(String line) {
        List<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == '"') {
                    if (i + 1 < line.length() && line.charAt(i + 1) == '"') {
                        field.append('"');
                        i++;
                    } else {
                        quoted = false;
                    }
                } else {
                    field.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                fields.add(field.toString());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        fields.add(field.toString());
        return fields.toArray(new String[0]);
    }

    /** Joins two collections keeping order and dropping repeats; a null first side gives the second. */
    public static Collection concat(Collection first, Collection second) {
        if (second == null || second.isEmpty()) {
            return first;
        }
        if (first == null) {
            return second;
        }
        if (first instanceof LinkedHashSet) {
            first.addAll(second);
            return first;
        }
        LinkedHashSet joined = new LinkedHashSet(first);
        joined.addAll(second);
        return joined;
    }

    /** The troubleshooting page section for the given problem id. */
    public static String createUrl(String id) {
        return "https://github.com/google/gson/blob/main/Troubleshooting.md#" + id;
    }

    /**
     * The Material icon button: a 40 dp circle, clickable as a button with a ripple, whose content
     * is centred and drawn in the button's content colour. Each set bit of defaults leaves a
     * parameter at its default: 0x2 modifier, 0x4 enabled (true), 0x8 colors (no container, the
     * content colour in force, at 38% while disabled), 0x10 interactionSource (the clickable's
     * own); 0x20 is the shape, which is always the circle.
     */
    public static void renderAction(Function0 onClick, ActionHandler2 modifier, boolean enabled, MultiLongKey colors,
            EventBus interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1142754217);
        // The defaults read composition locals, so the body runs on each recomposition.
        if (composer.shouldExecute(true, changed & 1)) {
            composer.startDefaults();
            if ((defaults & 0x2) != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if ((defaults & 0x4) != 0) {
                enabled = true;
            }
            if ((defaults & 0x8) != 0) {
                long inherited = ((Color2) composer.consume(ContentColors.local)).packed;
                colors = new MultiLongKey(Color2.TRANSPARENT, inherited, Color2.TRANSPARENT, inherited, Color2.TRANSPARENT,
                        Color2.withAlpha(ColorToken.DISABLED_ALPHA, inherited));
            }
            if ((defaults & 0x10) != 0) {
                interactionSource = null;
            }
            composer.endDefaults();
            Dispatcher3 shape = TypeMappings2.resolveTypeFor(ShapeToken.CornerFull, composer);
            long containerColor = enabled ? colors.containerColor : colors.disabledContainerColor;
            long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
            ActionHandler2 buttonModifier = ClipModifiers.clip(SizeModifiers.size(modifier, 40.0F), shape)
                    .then(new BackgroundElement(containerColor, shape))
                    .then(new ClickableElement(interactionSource, RegistryLookupImpl.create(7, 0L), enabled, null, new ModifierChain(0), onClick));
            MeasurePolicy policy = DrawUtils.measurePolicy(RealmTransport.CENTER, false);
            int hash = PlatformUtils.hashOf(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ActionHandler2 materialized = BaseHost.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, hash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // content's slot (bits 19 to 21, after the shape's) becomes the provider's second slot.
            CompositionLocalKt.CompositionLocalProvider(ContentColors.local.provides(new Color2(contentColor)), content, composer,
                    (changed >> 15) & 0x70);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ActionHandler2 restartModifier = modifier;
            boolean restartEnabled = enabled;
            MultiLongKey restartColors = colors;
            EventBus restartSource = interactionSource;
            scope.updateScope((restartComposer, ignored) -> {
                renderAction(onClick, restartModifier, restartEnabled, restartColors, restartSource, content,
                        (Composer) restartComposer, Flags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * content in a box clipped to shape that runs onClick when clicked while enabled; the box hands
     * its minimum size on to the content. anchor only goes on to the restart.
     */
    public static void show(ActionHandler2 modifier, Function0 onClick, boolean enabled, Dispatcher3 shape, Anchor anchor,
            androidx.compose.runtime.internal.ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1097214262);
        // Every argument counts as changed.
        if (composer.shouldExecute(true, changed & 1)) {
            ModifierLayouts.layout(Clickables.clickable(ClipModifiers.clip(modifier, shape), enabled, null, onClick, 0),
                    DrawUtils.measurePolicy(RealmTransport.TOP_START, true), new ContinuationBlock(content.getKey(), true, content), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda3(modifier, onClick, enabled, shape, anchor, content, changed));
        }
    }

    /**
     * The five slots composed in order, each in its own group, a null slot left out. ComposeLambda
     * kind 3 restarts it.
     */
    public static void compose(Function2 first, Function2 second, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            Function2 fourth, Function2 fifth, Composer composer, int changed) {
        composer.startRestartGroup(content.getKey());
        // Every argument counts as changed.
        if (composer.shouldExecute(true, changed & 1)) {
            Function2[] slots = {first, second, content, fourth, fifth};
            for (int i = 0; i < slots.length; i++) {
                composer.startReplaceGroup(i);
                if (slots[i] != null) {
                    slots[i].invoke(composer, 0);
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(first, second, content, (kotlin.Function) fourth, fifth, changed, (byte) 3));
        }
    }
}
