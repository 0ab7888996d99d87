package unnamed;

public class ContentRenderer {

    /**
     * The default configuration of the type mapping (UiHelpers.mapTypeRecursive and the internal
     * class names of UiHelpers.internalClassName).
     */
    public static final ContentRenderer DEFAULT = new ContentRenderer();

    /** The tab row defaults (render draws the selected tab's indicator). */
    public static final ContentRenderer INSTANCE = new ContentRenderer();

    /** The role this instance plays; 28 is the billing flow's subscription-update parameters. */
    public final byte kind;

    public ContentRenderer() {
        this((byte) 0);
    }

    public ContentRenderer(byte kind) {
        this.kind = kind;
    }

    // An interrupted recording is resumed only if its last fix was saved less than an hour ago.
    public static final long RESUME_WINDOW_MILLIS = 3600000L;

    /**
     * The chooser for sharing one exported file: ACTION_SEND of uri with its MIME type, the title
     * as subject when there is one, read access granted to the receiver; started from any context.
     */
    public static android.content.Intent createShareIntent(android.content.Context context, android.net.Uri uri, String mimeType,
            String title) {
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND)
                .setType(mimeType)
                .putExtra(android.content.Intent.EXTRA_STREAM, uri)
                .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (title != null) {
            send.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
        }
        return android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * True when updates were still requested, a track is active and its last location was recorded
     * (lastRecordedAt is 0 when never) within the resume window before now.
     */
    public static boolean shouldResumeRecording(boolean requestingUpdates, boolean hasActiveTrack, long lastRecordedAt, long now) {
        if (!requestingUpdates || !hasActiveTrack || lastRecordedAt <= 0L) {
            return false;
        }
        long elapsed = now - lastRecordedAt;
        return elapsed >= 0L && elapsed <= RESUME_WINDOW_MILLIS;
    }
    private static final java.util.Set KOTLIN_KEYWORDS = new java.util.HashSet(java.util.Arrays.asList(
            "as", "break", "class", "continue", "do", "else", "false", "for", "fun", "if", "in",
            "interface", "is", "null", "object", "package", "return", "super", "this", "throw",
            "true", "try", "typealias", "typeof", "val", "var", "when", "while"));

    /** The annotations of a callable, each followed by a space. */
    public static void renderAnnotations(StringBuilder builder, ReflectiveFunction callable) {
        for (Object annotation : callable.getAnnotations()) {
            builder.append(annotation).append(' ');
        }
    }

    /** The visibility (when not public) and the modality (when not final) of a callable. */
    public static void renderModifiers(StringBuilder builder, ReflectiveFunction callable) {
        Visibility visibility = callable.getVisibility();
        if (visibility != null && visibility != Visibility.PUBLIC && visibility != Visibility.DEFAULT) {
            builder.append(visibility.name().toLowerCase(java.util.Locale.ROOT)).append(' ');
        }
        if (callable.isAbstract()) {
            builder.append("abstract ");
        } else if (callable.isOpen()) {
            builder.append("open ");
        }
    }

    /** A name as Kotlin source writes it: in backquotes when it is a keyword or no identifier. */
    public static void renderName(String name, StringBuilder builder) {
        boolean plain = !name.isEmpty() && Character.isJavaIdentifierStart(name.charAt(0)) && name.charAt(0) != '$'
                && !KOTLIN_KEYWORDS.contains(name);
        for (int i = 1; plain && i < name.length(); i++) {
            plain = Character.isJavaIdentifierPart(name.charAt(i)) && name.charAt(i) != '$';
        }
        if (plain) {
            builder.append(name);
        } else {
            builder.append('`').append(name).append('`');
        }
    }

    /**
     * A reflected type as Kotlin source writes it: the qualified name of its class (or the name of
     * its type parameter), its arguments in angle brackets and "?" when nullable; a pair of bounds
     * as (lower..upper). simpleNames gives the class's simple name (the arguments keep theirs).
     */
    public static String renderType(ListHolder2 type, boolean simpleNames) {
        if (!(type instanceof AnnotatedType)) {
            return String.valueOf(type);
        }
        AnnotatedType annotated = (AnnotatedType) type;
        AnnotatedType lower = annotated.volatileVariant();
        AnnotatedType upper = annotated.transientVariant();
        if (lower != null && upper != null) {
            return "(" + renderType(lower, simpleNames) + ".." + renderType(upper, simpleNames) + ")";
        }
        StringBuilder builder = new StringBuilder();
        HeaderInfo classifier = annotated.qualifier();
        if (classifier instanceof ClassifierInfo) {
            ClassifierInfo classInfo = (ClassifierInfo) classifier;
            String name = simpleNames ? classInfo.getSimpleName() : classInfo.getQualifiedName();
            builder.append(name != null ? name : classInfo.getSimpleName());
        } else {
            // A type parameter prints as its declaration ("out T"); its use is the bare name.
            String declaration = String.valueOf(classifier);
            builder.append(declaration.substring(declaration.lastIndexOf(' ') + 1));
        }
        java.util.List arguments = annotated.typeArguments();
        if (!arguments.isEmpty()) {
            builder.append('<');
            for (int i = 0; i < arguments.size(); i++) {
                if (i > 0) {
                    builder.append(", ");
                }
                // "*", "in T", "out T" or the bare type.
                builder.append(arguments.get(i));
            }
            builder.append('>');
        }
        if (annotated.isNullable()) {
            builder.append('?');
        }
        return builder.toString();
    }
    /**
     * The selected tab's indicator: a bar height dp tall (3 by default) and width dp wide (NaN
     * leaves it as wide as the modifier makes it), filled with color (the scheme's primary by
     * default) in shape (top corners rounded by 3 dp by default).
     */
    public final void render(float width, float height, int changed, long color, androidx.compose.runtime.Composer composer, ActionHandler2 modifier,
            Dispatcher3 shape) {
        composer.startRestartGroup(1895771313);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(width) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                height = 3.0F;
                color = ((ColorScheme) composer.consume(PaletteLocal.KEY)).primary;
                FixedCornerSize rounded = new FixedCornerSize(3.0F);
                FixedCornerSize square = new FixedCornerSize(0.0F);
                shape = new CornerShape(rounded, rounded, square, square);
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            DrawUtils.draw(modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, false))
                    .then(new SizeElement(width, Float.NaN, width, Float.NaN, false)).then(new BackgroundElement(color, shape)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PayloadInvoker(this, modifier, width, height, color, shape, changed));
        }
    }

    /**
     * A text field's container: a box filled in shape with the colours' container colour for the
     * field's state (focused, unfocused, disabled). The third argument is not read.
     */
    public final void render(boolean enabled, EventBus interactionSource, CommonCallbacks unused, KeywordIds colors, Dispatcher3 shape,
            androidx.compose.runtime.Composer composer, int changed) {
        boolean focused = (Boolean) FocusStates.collectIsFocused(interactionSource, composer, 0).getValue();
        long color = !enabled ? colors.thisId : focused ? colors.elseId : colors.gotoId;
        DrawUtils.draw(EmptyModifier.INSTANCE.then(new BackgroundElement(color, shape)), composer, 0);
    }
}
