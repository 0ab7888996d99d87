package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Merged helper class: several unrelated static helpers share this name (retrofit's default-method
 * call is the one here), and KotlinSignatureMarker subclasses it.
 */
public class ActionDispatcher6 {

    /** Ends the caller with an unchecked failure carrying message and cause (protobuf's Internal). */
    public static void fail(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /**
     * Calls the default interface method on the service proxy (retrofit's DefaultMethodSupport on a
     * JVM): a private lookup in the interface may invoke it with the proxy bound as receiver.
     */
    public static Object invoke(Method method, Class type, Object proxy, Object[] args) throws IllegalAccessException, InvocationTargetException {
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(type, MethodHandles.lookup());
        try {
            return lookup.unreflectSpecial(method, type).bindTo(proxy).invokeWithArguments(args);
        } catch (IllegalAccessException e) {
            throw e;
        } catch (Throwable e) {
            throw new InvocationTargetException(e);
        }
    }

    /**
     * A Java type's name as the types Kotlin's typeOf builds print it: a class by its name, an
     * array class as its element class's name followed by one "[]" per dimension (int[][] for
     * [[I), any other type by its toString.
     */
    public static String typeToString(Type type) {
        if (!(type instanceof Class)) {
            return type.toString();
        }
        Class cls = (Class) type;
        if (!cls.isArray()) {
            return cls.getName();
        }
        StringBuilder dims = new StringBuilder();
        while (cls.isArray()) {
            dims.append("[]");
            cls = cls.getComponentType();
        }
        return cls.getName() + dims;
    }

    /**
     * The value of a future that is already done (Guava's Futures.getDone): a future that is not
     * done is refused, and an interrupt while waiting is kept and the flag set again afterwards. A
     * failed future throws its ExecutionException.
     */
    public static Object awaitFuture(java.util.concurrent.Future future) throws java.util.concurrent.ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(com.google.common.base.Strings.lenientFormat("Future was expected to be done: %s", future));
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * A future that takes the outcome of future once it is done, but whose cancellation leaves
     * future running (Guava's Futures.nonCancellationPropagating).
     */
    public static CompletionListenableFuture resolveFuture(CompletionListenableFuture future) {
        if (future.isDone()) {
            return future;
        }
        SettableResult result = new SettableResult();
        future.addCompletionListener(() -> result.setFuture(future), DirectExecutor2.INSTANCE);
        return result;
    }

    /** future as a fluent future: itself when it is one already, else a wrapper that forwards to it. */
    public static BaseConstants fromFuture(CompletionListenableFuture future) {
        return future instanceof BaseConstants ? (BaseConstants) future : new ForwardingFuture((ListenableFuture) future);
    }

    /** A future already done with a null result. */
    public static BaseConstants immediateVoidFuture() {
        SettableResult result = new SettableResult();
        result.set(null);
        return result;
    }

    // ---- the saved items' list states

    /** A spinner at the center of the area (the whole area when modifier is null). */
    public static void loadingContent(ActionHandler2 modifier, Composer composer, int changed) {
        startCenterBox(modifier == null ? PaddingPresets.BOTH_FILL : modifier, composer);
        WheelAnimationKt.animateWheel(EmptyModifier.INSTANCE, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
        composer.endNode();
    }

    /** The message at the center of the area; the area carries testTag when one is given (bit 4 of defaults leaves it out). */
    public static void emptyContent(String text, ActionHandler2 modifier, String testTag, Composer composer, int changed, int defaults) {
        if ((defaults & 0x4) != 0) {
            testTag = null;
        }
        startCenterBox(testTag == null ? modifier : TestTagElement.testTag(modifier, testTag), composer);
        ContentBuilder.Text(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        composer.endNode();
    }

    /** Opens a layout node that places its children at its center; the caller closes it with endNode. */
    private static void startCenterBox(ActionHandler2 modifier, Composer composer) {
        MeasurePolicy policy = DrawUtils.measurePolicy(RealmTransport.CENTER, false);
        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        ActionHandler2 observed = BaseHost.observeHost(composer, modifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        PlatformUtils.getOrPut(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
        PlatformUtils.getOrPut(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        PlatformUtils.getOrPut(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        PlatformUtils.emitUnit(composer);
        PlatformUtils.getOrPut(composer, observed, ComposeUiNode.Companion.getSetModifier());
    }

    /** Opens the file a storage read names (SnapshotStorage.fromUri), for file: URIs. */
    public static java.io.InputStream openStream(MediaPickerState read) throws java.io.IOException {
        return new java.io.FileInputStream(read.uri.getPath());
    }

    // ---- the text field's decoration layout

    /**
     * The decoration's layout in the form CombinedFunction replays: SharedHelpers.decorationLayout's
     * slots, with the placeholder given its modifier (none) and the label's progress read from
     * labelProgress.
     */
    public static void dispatch(kotlin.jvm.functions.Function2 textField, kotlin.jvm.functions.Function2 label,
            kotlin.jvm.functions.Function3 placeholder, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing,
            kotlin.jvm.functions.Function2 prefix, kotlin.jvm.functions.Function2 suffix, boolean singleLine, AttachedState labelPosition,
            FloatStateHolder3 labelProgress, androidx.compose.runtime.internal.ComposableLambdaImpl container,
            kotlin.jvm.functions.Function2 supporting, FloatMetrics padding, Composer composer, int changed, int changed1) {
        kotlin.jvm.functions.Function2 placeholderSlot = placeholder == null ? null
                : (kotlin.jvm.functions.Function2) (c, ch) -> placeholder.invoke(EmptyModifier.INSTANCE, c, 0);
        TextFieldDecorationLayout.layout(textField, label, placeholderSlot, leading, trailing, prefix, suffix, singleLine,
                (kotlin.jvm.functions.Function0) labelProgress::invoke, container, supporting, padding, composer);
    }

    // ---- the journal's rename field

    /**
     * A text field over value (the core field in the outlined decoration): the served library's
     * BasicTextField in the text colour of the field colours (focused or not), inside
     * TextFieldDecorator with its container, in the legacy field's root box that carries modifier.
     * The typed text and the selection manager's
     * edits (cut, paste) are handed back; onValueChange hears the new text when it differs from
     * value. Null arguments take the defaults: no label, 16 dp content padding, the small corner
     * shape, a remembered interaction source and the theme's text field colours. maxLines 0 means
     * one line for a single-line field and no limit otherwise; minLines 0 means one.
     */
    public static void dispatch(String value, kotlin.jvm.functions.Function1 onValueChange, ActionHandler2 modifier, boolean readOnly,
            TextRun textStyle, kotlin.jvm.functions.Function3 label, FloatMetrics contentPadding, Dispatcher3 shape, boolean singleLine,
            int maxLines, int minLines, EventBus interactionSource, KeywordIds colors, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ProtocolConstants.DEFAULT_CODE) {
            remembered = new GestureAction();
            composer.updateRememberedValue(remembered);
        }
        GestureAction manager = (GestureAction) remembered;
        Object rememberedSource = composer.rememberedValue();
        if (rememberedSource == ProtocolConstants.DEFAULT_CODE) {
            rememberedSource = new EventBus();
            composer.updateRememberedValue(rememberedSource);
        }
        EventBus source = interactionSource != null ? interactionSource : (EventBus) rememberedSource;
        KeywordIds fieldColors = colors != null ? colors : IndicatorDefaults.colors((ColorScheme) composer.consume(PaletteLocal.KEY),
                (ConstValue) composer.consume(DefaultSpecs.DEFAULT));
        Dispatcher3 fieldShape = shape != null ? shape : ShapeTokens.extraSmall;
        FloatMetrics padding = contentPadding != null ? contentPadding : new Padding(16.0F, 16.0F, 16.0F, 16.0F);
        // The manager keeps its selection while the text stays the same; a new text puts the cursor at its end.
        Interval2 current = manager.value;
        if (current == null || !current.text.equals(value)) {
            manager.value = new Interval2(value, (long) value.length() << 32 | value.length(), 4);
        }
        manager.editable = !readOnly;
        // The typed text and the manager's edits both reach onValueChange when the text differs from value.
        kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) text -> {
            if (!text.equals(value)) {
                onValueChange.invoke(text);
            }
            return kotlin.Unit.INSTANCE;
        };
        manager.onValueChange = (kotlin.jvm.functions.Function1) edited -> onTextChange.invoke(((Interval2) edited).text);
        if (manager.clipboardManager == null) {
            android.content.Context context = composer.consume(AndroidLocals.localContext);
            manager.clipboardManager = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        }
        boolean focused = FocusStates.collectIsFocused(source, composer, 0).getValue();
        long textColor = focused ? fieldColors.forId : fieldColors.newId;
        int lines = maxLines != 0 ? maxLines : singleLine ? 1 : Integer.MAX_VALUE;
        int fewest = minLines != 0 ? minLines : 1;
        // The core field is the served library's: it takes the typed text (and a set text).
        kotlin.jvm.functions.Function2 innerTextField = (kotlin.jvm.functions.Function2) (c, ch) -> {
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onTextChange, androidx.compose.ui.Modifier.Companion, true,
                    readOnly, FieldTextStyle.of(textColor), null, null, singleLine, lines, fewest, null, null, null, null, null, (Composer) c, 0, 0,
                    0xf8c0);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 container = (kotlin.jvm.functions.Function2) (c, ch) -> {
            ContentRenderer.INSTANCE.render(true, source, null, fieldColors, fieldShape, (Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        };
        androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) Builders.composableLambda(
                -1138427031, (kotlin.jvm.functions.Function2) (c, ch) -> {
                    CommonUtils.TextFieldDecorator(value, innerTextField, new AttachedState(), label, singleLine, true, source, padding,
                            fieldColors, container, (Composer) c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer);
        // The caller's flags for modifier (its third argument) become the root box's flags for its first.
        LegacyTextFields.invokeAction(modifier, manager, content, composer, changed >> 6 & 0xe);
    }
}
