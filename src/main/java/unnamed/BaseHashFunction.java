package unnamed;

/**
 * Common base of several small classes (hash functions, scan flags, the measurement manager
 * adapter); the constructor takes the id of the subclass kind, which every current subclass passes
 * as 0.
 */
public abstract class BaseHashFunction {
    public final int kind;

    /*
     * Tag names by their role in HTML tree building, which ElementToken turns into category bits
     * (the local name in normal case is looked up).
     */
    /** Special elements (1). */
    public static final String[] TAGS_1 = {"address", "applet", "area", "article", "aside", "base", "basefont",
            "bgsound", "blockquote", "body", "br", "button", "caption", "center", "col", "colgroup", "dd", "details",
            "dir", "div", "dl", "dt", "embed", "fieldset", "figcaption", "figure", "footer", "form", "frame",
            "frameset", "h1", "h2", "h3", "h4", "h5", "h6", "head", "header", "hgroup", "hr", "html", "iframe", "img",
            "input", "keygen", "li", "link", "listing", "main", "marquee", "menu", "meta", "nav", "noembed",
            "noframes", "noscript", "object", "ol", "p", "param", "plaintext", "pre", "script", "search", "section",
            "select", "source", "style", "summary", "table", "tbody", "td", "template", "textarea", "tfoot", "th",
            "thead", "title", "tr", "track", "ul", "wbr", "xmp"};
    /** Extra boundaries of list-item scope (2). */
    public static final String[] TAGS_2 = {"ol", "ul"};
    /** Extra boundary of button scope (4). */
    public static final String[] TAGS_4 = {"button"};
    /** Boundaries of table scope (8). */
    public static final String[] TAGS_8 = {"html", "table", "template"};
    /** Elements that do not end select scope (16). */
    public static final String[] TAGS_16 = {"optgroup", "option"};
    /** Elements whose end tags are implied (32). */
    public static final String[] TAGS_32 = {"dd", "dt", "li", "optgroup", "option", "p", "rb", "rp", "rt", "rtc"};
    /** Formatting elements (64). */
    public static final String[] TAGS_64 = {"a", "b", "big", "code", "em", "font", "i", "nobr", "s", "small",
            "strike", "strong", "tt", "u"};
    /** Boundaries of the default element scope (128). */
    public static final String[] TAGS_128 = {"applet", "caption", "html", "marquee", "object", "table", "td",
            "template", "th"};
    /** SVG elements that are special and end the default scope (HTML integration points). */
    public static final String[] TAGS_SVG = {"desc", "foreignobject", "title"};
    /** MathML elements that are special and end the default scope (text integration points). */
    public static final String[] TAGS_MATH = {"mi", "mo", "mn", "ms", "mtext", "annotation-xml"};

    /**
     * Two rulers along x that the toggle chip's layout sets for what it places (ActionDispatcher3
     * kind 16): timeField at the chip's right edge (its width), weightField at its left edge (0).
     */
    public static final FrameHandler timeField = new FrameHandler(null, (byte) 1);
    public static final FrameHandler weightField = new FrameHandler(null, (byte) 1);

    public BaseHashFunction(int kind) {
        this.kind = kind;
    }

    /** The upper bitCount bits of value, as the random generators take them; 0 bits give 0. */
    public static int takeBits(int value, int bitCount) {
        return (value >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    /** The platform drag event a drag-and-drop event wraps (TypedWrapper kind 20, made by DragListener). */
    public static android.view.DragEvent toHash(TypedWrapper event) {
        return (android.view.DragEvent) event.target;
    }
    /**
     * A reflected type on a classifier: a class (ClassifierInfo) or a type parameter
     * (KTypeParameterImpl). defaults is a bit mask of parameters to replace with their defaults: 1
     * sets arguments to none, 2 clears nullable, 4 leaves the type without annotations.
     */
    public static ListHolder2 createType(HeaderInfo classifier, java.util.List arguments, boolean nullable, int defaults) {
        if ((defaults & 1) != 0) {
            arguments = EmptyList.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            nullable = false;
        }
        return createType(classifier, arguments, nullable, EmptyList.INSTANCE, null);
    }

    /**
     * A type needs one argument per type parameter of its class; a type parameter takes none.
     * mutableCollectionClass marks the mutable form of a read-only collection type, or is null.
     */
    public static ListHolder2 createType(HeaderInfo classifier, java.util.List arguments, boolean nullable,
            java.util.List annotations, ClassifierInfo mutableCollectionClass) {
        classifier.getClass();
        arguments.getClass();
        int parameterCount = classifier instanceof ClassifierInfo
                ? ((ClassifierInfo) classifier).getTypeParameters().size() : 0;
        if (parameterCount != arguments.size()) {
            throw new IllegalArgumentException("Class declares " + parameterCount
                    + " type parameters, but " + arguments.size() + " were provided.");
        }
        return new DeclaredTypeNode(classifier, arguments, nullable, annotations, null, false, false, false,
                mutableCollectionClass, null);
    }

    /** The last of a list of chained streams (the file's own stream once the writer has put the outermost first). */
    public static Object combine(java.util.List list) {
        return list.get(list.size() - 1);
    }

    /**
     * The lifecycle start effect: each time lifecycleOwner's lifecycle starts, effects runs on a
     * scope over that lifecycle, and what it returns is closed when the lifecycle stops or the
     * effect leaves the composition. Another owner, key1 or key2 starts it over. Recomposition
     * restarts it through RetainedInvoker kind 2.
     */
    public static void render(Boolean key1, Object key2, Dispatcher5 lifecycleOwner, kotlin.jvm.functions.Function1 effects,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1140433926);
        // Every argument counts as changed: the effect keys decide what restarts.
        if (composer.shouldExecute(true, changed & 1)) {
            boolean ownerChanged = composer.changed(lifecycleOwner);
            Object scope = composer.rememberedValue();
            if (ownerChanged || scope == ProtocolConstants.DEFAULT_CODE) {
                scope = new RendererHolder(lifecycleOwner.getLifecycle());
                composer.updateRememberedValue(scope);
            }
            androidx.compose.runtime.EffectsKt.DisposableEffect(lifecycleOwner, key1, key2, new ActionInvoker4(lifecycleOwner, scope, effects, (byte) 3),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RetainedInvoker(key1, key2, lifecycleOwner, effects, changed, (byte) 2));
        }
    }
}
