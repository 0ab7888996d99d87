/*
 * Collects unrelated static helpers and one instance flow: bitmap tinting, ceiling division, CAM16
 * color conversion, map tile counting, caching and prefetch, locale merging, surrogate-aware index
 * stepping and Jetpack Compose text field decoration. The Kotlin function-type helpers work as a
 * pair. createFunctionType orders a type's arguments as context receivers, optional receiver,
 * value parameters, then return type, and records the receiver and the context count as
 * annotations. getAnnotationValue, getDefaultValue, getValueParameters, getParameterTypes and
 * getFirstParameter read those annotations back to split the list. The only shared state is static
 * final constants, and runWithRecaptcha chains Play Services tasks, falling back to the subclass's
 * fetchRecaptchaToken when no enabled reCAPTCHA configuration is found.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.LocaleList;
import android.text.Editable;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.ralbemex.ralbemex.MyApp;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.services.log.AppLogsData;
import com.ralbemex.ralbemex.store.OnlineMapInfo;

import io.github.xilinjia.krdb.internal.interop.realm_value_t;

import java.lang.reflect.InvocationTargetException;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException;

public abstract class CommonUtils {

    /**
     * The message is formatted only when the check fails. String.format is used, so placeholders
     * must be format specifiers such as %s. A specifier with no matching argument throws
     * MissingFormatArgumentException instead of the IllegalArgumentException, and extra arguments
     * are ignored.
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalArgumentException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    /**
     * Key passed to ValueFactory.getCapability in requireModule; a module with no capability under
     * this key is reported as invalid.
     */
    public static final KeyPrefixInfo invalidModuleNotifier =
            new KeyPrefixInfo("InvalidModuleNotifier", (byte) 9);

    /**
     * forKind through thisKind wrap the consecutive bytes 15 to 21, one distinct value per
     * constant.
     */
    public static final ByteTag forKind = new ByteTag((byte) 15);

    public static final ByteTag newKind = new ByteTag((byte) 16);
    public static final ByteTag tryKind = new ByteTag((byte) 17);
    public static final ByteTag caseKind = new ByteTag((byte) 18);
    public static final ByteTag elseKind = new ByteTag((byte) 19);
    public static final ByteTag gotoKind = new ByteTag((byte) 20);
    public static final ByteTag thisKind = new ByteTag((byte) 21);

    public static final ShapeToken CORNER_SHAPE = ShapeToken.CornerFull;
    public static final float SPACING;
    /**
     * Assigned in the static block; calculateOffset subtracts it from the available width.
     */
    public static final float ICON_SIZE;
    public static final ConnectivityMonitor PHENOTYPE_API;

    static {
        SPACING = 8.0F;
        ICON_SIZE = 24.0F;
        RealmTransport clientKey = new RealmTransport((byte) 16);
        SignInClientFactory clientBuilder = new SignInClientFactory((byte) 10);
        // PHENOTYPE_API depends on the builder and key made just above, so they must be created
        // first. An exception in any of these constructors fails class initialization, and every
        // later use of CommonUtils then throws NoClassDefFoundError.
        PHENOTYPE_API = new ConnectivityMonitor("Phenotype.API", clientBuilder, clientKey);
    }

    /**
     * Returns a new ARGB_8888 bitmap and only reads the input through getPixels. Each pixel that
     * is not fully transparent gets a green-dominance weight (highlight) and a gray level
     * (shadow). The result blends the tint color by highlight with that gray by the remainder,
     * keeping the pixel's alpha. One int per pixel is allocated at once, so large bitmaps need
     * width times height ints of heap.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int tintColor) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];

        // The stride equals width, so row y starts at index y*width in pixels.
        bitmap.getPixels(pixels,0, width, 0, 0, width, height);

        for (int i = 0; i < pixels.length; i++) {
            int pixelColor = pixels[i];
            int pixelAlpha = pixelColor >>> 24;
            int pixelRed;
            int pixelGreen;
            int pixelBlue;
            // Fully transparent pixels skip the blend and keep their color bits, so they stay
            // invisible in the output.
            if (pixelAlpha == 0) {
                pixelColor = pixelColor & 0xFFFFFF; // set alpha bits to 0
            } else {
                pixelRed   = (pixelColor >>> 16) & 0xFF;
                pixelGreen = (pixelColor >>> 8) & 0xFF;
                pixelBlue  = pixelColor & 0xFF;

                // Doubled green minus red and blue: only pixels greener than the mean of their red
                // and blue get a positive weight. For (r,g,b) = (0,255,0) this is 510, clamped to
                // 255. For gray (128,128,128) it is 0.
                int highlight = MathUtils.clamp((2*pixelGreen - pixelRed - pixelBlue), 0, 255);

                // Scales the weight by alpha and adds 127 before dividing by 255 to round to
                // nearest. At alpha 255 a weight of 255 stays 255, since (65025+127)/255 = 255.
                highlight = ((highlight*pixelAlpha + 127) / 255);

                // Weighted gray level. The weights 54+183+19 sum to 256, so the shift by 8 gives a
                // value from 0 to 255, and the +128 rounds it. Pure green gives (183*255+128)>>>8
                // = 182.
                int shadow = (pixelRed * 54 + pixelGreen * 183 + pixelBlue * 19 + 128) >>> 8;
                // Pre-multiplies the gray by the weight the tint leaves over, so each channel
                // below is (tint*highlight + gray*(255-highlight))/255.
                shadow = (255 - highlight) * shadow;

                // Blend the tint color channels by the highlight weight
                pixelRed = ((((tintColor >>> 16) & 0xFF) * highlight + shadow + 127) / 255);
                // Pure green (highlight 255, shadow 0) becomes exactly the tint channel. Gray 128
                // (highlight 0, shadow 255*128 = 32640) gives (32640+127)/255 = 128, so neutral
                // pixels pass through unchanged.
                pixelGreen = ((((tintColor >>> 8) & 0xFF) * highlight + shadow + 127) / 255);
                pixelBlue = (((tintColor & 0xFF) * highlight + shadow + 127) / 255);

                // Each channel is at most 255, because tint*highlight plus gray*(255-highlight)
                // never exceeds 255*255, so the shifted fields cannot overlap.
                pixelColor = (pixelAlpha << 24) | (pixelRed << 16) | (pixelGreen << 8) | pixelBlue;
            }

            pixels[i] = pixelColor;
        }
        Bitmap outBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);

        return outBitmap;
    }

    /**
     * Encodes one log entry to a JSON string with the shared default codec and the AppLogsData
     * serializer; nothing is kept between calls.
     */
    public static final String serializeLog(AppLogsData log) {
        JsonCodec json = JsonCodec.DEFAULT;
        return json.encodeToString((Dispatcher2) AppLogsDataSerializer.serializer, log);
    }

    /**
     * Integer division rounded toward positive infinity, with the mode fixed to CEILING before the
     * switch. A zero divisor throws ArithmeticException up front, and an exact quotient returns
     * early. Integer.MIN_VALUE / -1 wraps to Integer.MIN_VALUE with remainder 0 and is returned as
     * is.
     */
    public static int divideCeiling(final int p, final int q) {
        RoundingMode mode = RoundingMode.CEILING;
        if (q == 0) throw new ArithmeticException("/ by zero");
        int div = p / q;
        // Java's / truncates toward zero, so rem takes the sign of p. A nonzero rem means the true
        // quotient lies strictly between div and div plus signum.
        int rem = p - q * div;
        if (rem == 0) {
            return div;
        }

        // signum is 1 when p and q share a sign and -1 otherwise: the xor's sign bit is spread
        // across the int by the arithmetic shift, then ORed with 1. For p = -7, q = 2, (-7^2)>>31
        // is -1, so signum is -1.
        int signum = 1 | (p ^ q) >> (Integer.SIZE - 1);
        boolean increment;
        switch (mode) {
            case UNNECESSARY:
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            // Only a positive true quotient is rounded up. For p = 7, q = 2: div 3, rem 1, signum
            // 1, so the result is 4. For p = -7, q = 2: div -3, rem -1, signum -1, no increment,
            // so the result is -3, the ceiling of -3.5.
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                int absRem = Math.abs(rem);
                int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                if (cmpRemToHalfDivisor == 0) {
                    increment = false;
                } else {
                    increment = cmpRemToHalfDivisor > 0;
                }
                break;
            default:
                throw new AssertionError();
        }
        return increment ? div + signum : div;
    }

    public static final void requireModule(ValueFactory module) {
        // The capability is looked up under invalidModuleNotifier; when it is absent, the
        // exception message carries the module's toString.
        if (module.getCapability(invalidModuleNotifier) == null) {
            throw new InvalidModuleException("Accessing invalid module descriptor " + module);
        }
        throw new ClassCastException();
    }

    /**
     * Builds "ClassName.functionName" from a JVM internal class name. The descriptor's fully
     * qualified name first goes through MetricRegistry.mapToJava. When that yields a ClassRef, its
     * internal name is used; otherwise the name is derived from the descriptor itself with
     * ContentRenderer.DEFAULT.
     */
    public static final String qualifiedName(ResultData toDebugString, String functionName) {
        String mapperName = MetricRegistry.prefix;
        ClassRef classRef = MetricRegistry.mapToJava(BuiltInsHolder.fqNameOf(toDebugString).name);
        String className = classRef != null ? JvmClassName.internalNameOf(classRef)
                : UiHelpers.internalClassName(toDebugString, ContentRenderer.DEFAULT);

        return new StringBuilder(className).append('.').append(functionName).toString();
    }

    /**
     * Centers an ICON_SIZE-wide item within the width read from the LOCAL_SIZE_INFO composition
     * local and clamps at zero. Width 40 gives (40-24)/2 = 8. Width 10 gives -7, returned as 0. A
     * NaN width counts as 0 and also yields 0.
     */
    public static final float calculateOffset(Composer p) {
        float width = ((SizeInfo) p.consume(Locals.LOCAL_SIZE_INFO)).width;
        float offset = ((Float.isNaN(width) ? 0.0F : width) - ICON_SIZE) / 2.0F;

        return (offset < 0f) ? 0f : offset;
    }

    /**
     * True only when the type's classifier is a ResultData under the kotlin package and
     * findClassId maps its name to PlainFunctionKind.INSTANCE. Any other classifier, or none,
     * leaves the kind null before the comparison.
     */
    public static final boolean isAbstract(AnnotatedKotlinType type) {
        Object interfaceClassifier = BuiltInsHolder.classifierOf(type);
        FunctionKind interfaceClassId = null;
        if (interfaceClassifier != null && interfaceClassifier instanceof ResultData
                && BuiltInsHolder.isUnderKotlinPackage(interfaceClassifier)) {
            QualifiedName interfaceDescriptor = BuiltInsHolder.fqNameOf(interfaceClassifier);

            interfaceClassId = findClassId(interfaceDescriptor);
        }
        return EqualityHelper.nullSafeEquals(interfaceClassId, PlainFunctionKind.INSTANCE);
    }

    /**
     * Uses the same classifier test as isAbstract, but matches against
     * SuspendFunctionClass.SUSPEND_FUNCTION instead of the plain kind.
     */
    public static final boolean isSuspendFunction(Element2 type) {
        Object interfaceClassifier = BuiltInsHolder.classifierOf(type);
        FunctionKind interfaceClassId = null;
        if (interfaceClassifier != null && interfaceClassifier instanceof ResultData
                && BuiltInsHolder.isUnderKotlinPackage(interfaceClassifier)) {
            QualifiedName interfaceDescriptor = BuiltInsHolder.fqNameOf(interfaceClassifier);

            interfaceClassId = findClassId(interfaceDescriptor);
        }
        return EqualityHelper.nullSafeEquals(interfaceClassId, SuspendFunctionClass.SUSPEND_FUNCTION);
    }

    /**
     * Accepts either the plain kind or the suspend kind, which the two methods above test
     * separately. A null classifier returns false before the kotlin-package check.
     */
    public static final boolean isFunctionType(Element2 type) {
        Object interfaceClassifier = BuiltInsHolder.classifierOf(type);
        if (interfaceClassifier == null) {
            return false;
        }
        FunctionKind interfaceClassId = null;
        if (interfaceClassifier instanceof ResultData && BuiltInsHolder.isUnderKotlinPackage(interfaceClassifier)) {
            QualifiedName interfaceDescriptor = BuiltInsHolder.fqNameOf(interfaceClassifier);

            interfaceClassId = findClassId(interfaceDescriptor);
        }
        return EqualityHelper.nullSafeEquals(interfaceClassId, PlainFunctionKind.INSTANCE)
                || EqualityHelper.nullSafeEquals(interfaceClassId, SuspendFunctionClass.SUSPEND_FUNCTION);
    }

    /**
     * A function type that also carries the IMPORT annotation. createFunctionType makes sure that
     * annotation is present whenever it gets a receiver type, and getValueParameters uses this
     * result to skip one extra argument.
     */
    public static final boolean hasExtensionAnnotation(Element2 type) {
        return isFunctionType(type)
                && type.getAnnotations().findAnnotation(Annotations.IMPORT) != null;
    }

    /**
     * Reads the COUNT argument of the NATIVE annotation, which createFunctionType writes as the
     * number of context receiver types. A type without the annotation counts as 0. The casts
     * assume an IntValue, so a non-null argument of another type throws ClassCastException.
     */
    public static final int getAnnotationValue(Element2 type) {
        AnnotationEntry findAnnotation = type.getAnnotations().findAnnotation(Annotations.NATIVE);
        if (findAnnotation == null) return 0;

        Map map = findAnnotation.getArgumentMap();
        BaseValue value = (BaseValue) Checks3.getValue(AnnotationArgs.COUNT, map);
        return ((Number) ((IntValue) value).value).intValue();
    }

    public static final Element2 getFirstParameter(Element2 type) {
        isFunctionType(type);
        // Returns the last type argument, which createFunctionType always appends as the return
        // type. For the arguments [C1, R, P1, P2, T] this is T.
        Element2 type1 = ((TypeProjection) CollectionUtils.last(type.getArguments())).getType();
        return type1;
    }

    /**
     * Returns the argument just after the context receivers, which is where createFunctionType
     * places the receiver, or null when the IMPORT annotation is absent. For [C1, R, P1, P2, T]
     * with a context count of 1, index 1 gives R.
     */
    public static final Element2 getDefaultValue(Element2 type) {
        isFunctionType(type);
        if (type.getAnnotations().findAnnotation(Annotations.IMPORT) == null) {
            return null;
        }
        int annotationValue = getAnnotationValue(type);

        return ((TypeProjection) type.getArguments().get(annotationValue)).getType();
    }

    /**
     * Skips the context receivers, then the receiver when IMPORT is present, and drops the final
     * return type. For [C1, R, P1, P2, T] the start is 1 + 1 = 2 and the end is 4, giving [P1,
     * P2]. The result is a subList view backed by the type's argument list.
     */
    public static final List getValueParameters(Element2 type) {
        isFunctionType(type);
        List parameterTypes = type.getArguments();
        int parameterCount = getAnnotationValue(type) + (hasExtensionAnnotation(type) ? 1 : 0);
        return parameterTypes.subList(parameterCount, parameterTypes.size() - 1);
    }

    /**
     * Returns the types of the first count arguments, which are the context receivers; for [C1, R,
     * P1, P2, T] with count 1 that is [C1]. A count of 0 returns the shared EmptyList.INSTANCE
     * rather than a new list.
     */
    public static final List getParameterTypes(Element2 type) {
        isFunctionType(type);
        int count = getAnnotationValue(type);
        if (count != 0) {
            Iterable contextArguments = type.getArguments().subList(0, count);
            ArrayList types = new ArrayList<>(CollectionMath.sizeOrDefault(contextArguments, 10));
            for (TypeProjection projection : (Iterable<TypeProjection>) contextArguments) {
                types.add(projection.getType());
            }
            return types;
        } else {
            return EmptyList.INSTANCE;
        }
    }

    /**
     * A null position fails the instanceof test and is passed to Errors.throwUnknownValue with the
     * "Unknown position: " prefix.
     */
    public static final androidx.compose.ui.Alignment.Horizontal getDefaultPosition(AttachedState position) {
        if (position instanceof AttachedState) {
            return androidx.compose.ui.Alignment.Companion.getStart();
        }
        Errors.throwUnknownValue(position, "Unknown position: ");
        return null;
    }

    /**
     * Composable that derives an input phase from focus and text emptiness. One transition
     * animates label progress, placeholder visibility, label alpha and two colors across phase
     * changes, and the animated pieces go to SharedHelpers.decorationLayout. changed holds ten
     * 3-bit change groups starting at bit 1, and defaultsHandled$validate holds eight more.
     * Replace groups must open and close in the same order on every run, and remembered values are
     * matched by position, so reordering calls moves state between slots.
     */
    public static final void TextFieldDecorator(CharSequence value, Function2 innerTextField, AttachedState position,
            Function3 leadingIcon, boolean showTrailingIcon, boolean showError, EventBus interactionSource,
            FloatMetrics padding, KeywordIds routeText, Function2 content, Composer t, final int changed,
            final int defaultsHandled$validate) {
        t.startRestartGroup(546805032);
        int $dirty;
        // A group of zero means the caller passed no change information, so the composer is asked.
        // The answer is recorded as 4 for changed or 2 for same in that group. Each later check
        // does the same in the next group (32 or 16, 256 or 128, and so on), and groups the caller
        // already filled are kept as passed.
        if ((changed & 6) == 0) {
            $dirty = (t.changed(0) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= t.changedInstance(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= t.changedInstance(innerTextField) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= t.changed(position) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= t.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            $dirty |= t.changedInstance(null) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            $dirty |= t.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            $dirty |= t.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            $dirty |= t.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            $dirty |= t.changedInstance(null) ? 536870912 : 268435456;
        }
        int $dirty1;
        // The second word uses the same scheme, with its groups starting again at bit 1.
        if ((defaultsHandled$validate & 6) == 0) {
            $dirty1 = (t.changedInstance(null) ? 4 : 2) | defaultsHandled$validate;
        } else {
            $dirty1 = defaultsHandled$validate;
        }
        if ((defaultsHandled$validate & 0x30) == 0) {
            $dirty1 |= t.changed(showTrailingIcon) ? 32 : 16;
        }
        if ((defaultsHandled$validate & 0x180) == 0) {
            $dirty1 |= t.changed(showError) ? 256 : 128;
        }
        if ((defaultsHandled$validate & 0xc00) == 0) {
            $dirty1 |= t.changed(false) ? 2048 : 1024;
        }
        if ((defaultsHandled$validate & 24576) == 0) {
            $dirty1 |= t.changed(interactionSource) ? 16384 : 8192;
        }
        if ((defaultsHandled$validate & 196608) == 0) {
            $dirty1 |= t.changed(padding) ? 131072 : 65536;
        }
        if ((defaultsHandled$validate & 1572864) == 0) {
            $dirty1 |= t.changed(routeText) ? 1048576 : 524288;
        }
        if ((defaultsHandled$validate & 12582912) == 0) {
            $dirty1 |= t.changedInstance(content) ? 8388608 : 4194304;
        }
        // Skipping is allowed only when every group reads "same" and bit 0 is clear. Ten groups of
        // 2 at bits 1, 4, ..., 28 sum to 306783378, and eight at bits 1 to 22 sum to 4793490. Any
        // other value runs the body.
        if (t.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x492493) != 4793490, $dirty & 1)) {
            // Shifting $dirty1 right by 12 and keeping bits 1 to 3 moves the interactionSource
            // group (bits 13 to 15) into the first group position for collectIsFocused.
            boolean isFocused = (Boolean) FocusStates.collectIsFocused(interactionSource, t, $dirty1 >> 12 & 0xe)
                    .getValue();
            InputPhase unfocusedNotEmpty = InputPhase.UnfocusedNotEmpty;
            InputPhase unfocusedEmpty = InputPhase.UnfocusedEmpty;
            InputPhase focused = InputPhase.Focused;
            // Focus wins over content: a focused field is Focused even when empty. Otherwise an
            // empty value gives UnfocusedEmpty, and any text gives UnfocusedNotEmpty.
            InputPhase textFieldValueState = isFocused ? focused
                    : value.length() == 0 ? unfocusedEmpty : unfocusedNotEmpty;
            long color;
            // Without an error, focus does not affect the color; only when showError is set does
            // focus choose between the two other routeText fields.
            if (!showError) {
                color = routeText.packageId;
            } else if (isFocused) {
                color = routeText.extendsId;
            } else {
                color = routeText.finallyId;
            }
            Typography textSelectionColors = (Typography) t.consume(JavaKeywordLookup.KEYWORD_TOKENS);
            TextRun handleColor = textSelectionColors.bodyLarge;
            TextRun backgroundColor = textSelectionColors.bodySmall;
            long handle = handleColor.getColor();
            long background = Color2.UNSPECIFIED;
            // Only one of the two styles has a color of its own
            boolean showCursor;
            // This is an exclusive or on whether each style's color equals Color2.UNSPECIFIED.
            // When both or neither are unspecified, showCursor stays false.
            if (ColorComparator.equalsColor(handle, background) && !ColorComparator.equalsColor(backgroundColor.getColor(), background)
                    || !ColorComparator.equalsColor(handleColor.getColor(), background)
                    && ColorComparator.equalsColor(backgroundColor.getColor(), background)) {
                showCursor = true;
            } else {
                showCursor = false;
            }
            // When showCursor is false, both style colors are kept as the styles give them, even
            // if one equals 16L.
            long smallColor = backgroundColor.getColor();
            if (showCursor && smallColor == 16L) {
                smallColor = color;
            }
            long largeColor = handleColor.getColor();
            if (showCursor && largeColor == 16L) {
                largeColor = color;
            }
            // enabled only matters at ordinal 1 in the switches below. With a leadingIcon, that
            // ordinal maps to 0 in all three value tables; without one, it maps to 1.
            final boolean enabled = leadingIcon != null;
            // One transition drives every animation below, so the label, placeholder, alpha and
            // colors all move between the same two phases. getCurrentState gives the phase being
            // left, and targetState gives the phase being animated to.
            StateTransition tj = TransitionAnimations.updateTransition(textFieldValueState, "TextFieldInputState", t,
                    48, 0);
            androidx.compose.runtime.MutableState textFieldValueState1 = tj.targetState;
            AnimationSpecFactory labelProgressAnimationSpec = AnimationSpecs.specFor(AudioMode.FastSpatial, t);
            SizePair labelProgressFontScale = AnimationStates.floatConverter;

            InputPhase textFieldValueState2 = (InputPhase) tj.getCurrentState();
            t.startReplaceGroup(-1436405362);
            float labelStart;
            // Start value of label progress by ordinal of the current phase: ordinals 0 and 2 give
            // 1, and ordinal 1 gives 0 only when enabled. A phase outside these three goes to
            // Errors.throwNoWhenBranch.
            switch (textFieldValueState2.ordinal()) {
                case 0:
                    labelStart = 1.0F;
                    break;
                case 1:
                    labelStart = enabled ? 0.0F : 1.0F;
                    break;
                case 2:
                    labelStart = 1.0F;
                    break;
                default:
                    Errors.throwNoWhenBranch();
                    return;
            }
            t.endReplaceGroup();
            Float labelStartValue = labelStart;
            InputPhase targetPhase = (InputPhase) textFieldValueState1.getValue();
            // Same table applied to the target phase, under the same group key as the start
            // lookup.
            t.startReplaceGroup(-1436405362);
            float labelEnd;
            switch (targetPhase.ordinal()) {
                case 0:
                    labelEnd = 1.0F;
                    break;
                case 1:
                    labelEnd = enabled ? 0.0F : 1.0F;
                    break;
                case 2:
                    labelEnd = 1.0F;
                    break;
                default:
                    Errors.throwNoWhenBranch();
                    return;
            }
            t.endReplaceGroup();
            Float labelEndValue = labelEnd;
            tj.getSegment();
            t.startReplaceGroup(-709912974);
            t.endReplaceGroup();
            // Animates from the current phase's value to the target phase's value with the
            // FastSpatial spec. When both phases map to the same number, the value does not move.
            AnimatedValue labelProgress = TransitionAnimations.animate(tj, labelStartValue, labelEndValue,
                    labelProgressAnimationSpec, labelProgressFontScale, t, 196608);

            AudioMode labelAnimationSpec = AudioMode.FastEffects;
            AnimationSpecFactory labelColorAnimationSpec = AnimationSpecs.specFor(labelAnimationSpec, t);
            AnimationSpecFactory labelColorAnimationSpec1 = AnimationSpecs.specFor(AudioMode.SlowEffects, t);
            InputPhase textFieldValueState3 = (InputPhase) tj.getCurrentState();
            t.startReplaceGroup(-1093194547);
            float placeholderStart;
            // The placeholder table differs from the label table only at ordinal 2, which gives 0
            // instead of 1.
            switch (textFieldValueState3.ordinal()) {
                case 0:
                    placeholderStart = 1.0F;
                    break;
                case 1:
                    placeholderStart = enabled ? 0.0F : 1.0F;
                    break;
                case 2:
                    placeholderStart = 0.0F;
                    break;
                default:
                    Errors.throwNoWhenBranch();
                    return;
            }
            t.endReplaceGroup();
            Float placeholderStartValue = placeholderStart;
            InputPhase targetPhase1 = (InputPhase) textFieldValueState1.getValue();
            t.startReplaceGroup(-1093194547);
            float placeholderEnd;
            switch (targetPhase1.ordinal()) {
                case 0:
                    placeholderEnd = 1.0F;
                    break;
                case 1:
                    placeholderEnd = enabled ? 0.0F : 1.0F;
                    break;
                case 2:
                    placeholderEnd = 0.0F;
                    break;
                default:
                    Errors.throwNoWhenBranch();
                    return;
            }
            t.endReplaceGroup();
            Float placeholderEndValue = placeholderEnd;
            TransitionSegment segment = tj.getSegment();
            t.startReplaceGroup(-984009111);
            // The FastEffects spec is used for Focused to UnfocusedEmpty, and for any segment that
            // is neither UnfocusedEmpty to Focused nor UnfocusedNotEmpty to UnfocusedEmpty. Those
            // two transitions use the SlowEffects spec instead.
            AnimationSpecFactory placeholderSpec = segment.isTransitioning(focused, unfocusedEmpty)
                    || !segment.isTransitioning(unfocusedEmpty, focused)
                    && !segment.isTransitioning(unfocusedNotEmpty, unfocusedEmpty)
                    ? labelColorAnimationSpec : labelColorAnimationSpec1;
            t.endReplaceGroup();
            AnimatedValue labelColorProgress = TransitionAnimations.animate(tj, placeholderStartValue,
                    placeholderEndValue, placeholderSpec, labelProgressFontScale, t, 196608);

            InputPhase textFieldValueState4 = (InputPhase) tj.getCurrentState();
            t.startReplaceGroup(-1258455321);
            float alphaStart;
            switch (textFieldValueState4.ordinal()) {
                case 0:
                    alphaStart = 1.0F;
                    break;
                case 1:
                    alphaStart = enabled ? 0.0F : 1.0F;
                    break;
                case 2:
                    alphaStart = 1.0F;
                    break;
                default:
                    Errors.throwNoWhenBranch();
                    return;
            }
            t.endReplaceGroup();
            Float alphaStartValue = alphaStart;
            InputPhase targetPhase2 = (InputPhase) textFieldValueState1.getValue();
            t.startReplaceGroup(-1258455321);
            float alphaEnd;
            switch (targetPhase2.ordinal()) {
                case 0:
                    alphaEnd = 1.0F;
                    break;
                case 1:
                    alphaEnd = enabled ? 0.0F : 1.0F;
                    break;
                case 2:
                    alphaEnd = 1.0F;
                    break;
                default:
                    Errors.throwNoWhenBranch();
                    return;
            }
            t.endReplaceGroup();
            Float alphaEndValue = alphaEnd;
            tj.getSegment();
            t.startReplaceGroup(2126293195);
            t.endReplaceGroup();
            // Label alpha uses the same value table as label progress, but with the FastEffects
            // spec rather than FastSpatial.
            AnimatedValue labelAlphaProgress = TransitionAnimations.animate(tj, alphaStartValue, alphaEndValue,
                    labelColorAnimationSpec, labelProgressFontScale, t, 196608);

            AnimationSpecFactory trailingColorAnimationSpec = AnimationSpecs.specFor(labelAnimationSpec, t);
            InputPhase textFieldValueState5 = (InputPhase) textFieldValueState1.getValue();
            t.startReplaceGroup(-12973394);
            int[] is = InputPhaseSwitchMap.$SwitchMap$unnamed$InputPhase;
            long targetStyleColor;
            // Only case 1 of the switch map selects the small style's color; every other phase
            // uses the large style's color. The map is indexed by ordinal, so its contents decide
            // which phase that is.
            switch (is[textFieldValueState5.ordinal()]) {
                case 1:
                    targetStyleColor = smallColor;
                    break;
                default:
                    targetStyleColor = largeColor;
                    break;
            }
            t.endReplaceGroup();
            ColorSpace colorSpace = Color2.colorSpace(targetStyleColor);
            boolean colorSpaceChanged = t.changed(colorSpace);
            Object rememberedConverter = t.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The color converter is remembered per color space. It is rebuilt when the target
            // color's color space changes, or on first composition while the slot still holds
            // Composer's empty marker.
            if (colorSpaceChanged || rememberedConverter == empty) {
                TransformFunction toVector = TransformFunction.METRICS_MAPPER;
                DispatchFunction fromVector = new DispatchFunction(colorSpace, (byte) 0);
                SizePair converter = new SizePair(toVector, fromVector);
                t.updateRememberedValue(converter);
                rememberedConverter = converter;
            }
            SizePair labelColorConverter = (SizePair) rememberedConverter;
            InputPhase textFieldValueState6 = (InputPhase) tj.getCurrentState();
            t.startReplaceGroup(-12973394);
            long currentStyleColor;
            switch (is[textFieldValueState6.ordinal()]) {
                case 1:
                    currentStyleColor = smallColor;
                    break;
                default:
                    currentStyleColor = largeColor;
                    break;
            }
            t.endReplaceGroup();
            // it is the animation's start color from the current phase, and previousTargetState is
            // its end color from the target phase, both chosen through the same switch map.
            Color2 it = new Color2(currentStyleColor);
            InputPhase textFieldValueState7 = (InputPhase) textFieldValueState1.getValue();
            t.startReplaceGroup(-12973394);
            long endStyleColor;
            switch (is[textFieldValueState7.ordinal()]) {
                case 1:
                    endStyleColor = smallColor;
                    break;
                default:
                    endStyleColor = largeColor;
                    break;
            }
            t.endReplaceGroup();
            Color2 previousTargetState = new Color2(endStyleColor);
            tj.getSegment();
            t.startReplaceGroup(1954111929);
            t.endReplaceGroup();
            AnimatedValue labelContentColor = TransitionAnimations.animate(tj, it, previousTargetState,
                    trailingColorAnimationSpec, labelColorConverter, t, 196608);

            textFieldValueState1.getValue();
            t.startReplaceGroup(-464752477);
            t.endReplaceGroup();
            ColorSpace colorSpace1 = Color2.colorSpace(color);
            boolean colorSpaceChanged1 = t.changed(colorSpace1);
            Object rememberedConverter1 = t.rememberedValue();
            if (colorSpaceChanged1 || rememberedConverter1 == empty) {
                TransformFunction toVector = TransformFunction.METRICS_MAPPER;
                DispatchFunction fromVector = new DispatchFunction(colorSpace1, (byte) 0);
                SizePair converter = new SizePair(toVector, fromVector);
                t.updateRememberedValue(converter);
                rememberedConverter1 = converter;
            }
            SizePair trailingColorConverter = (SizePair) rememberedConverter1;
            tj.getCurrentState();
            t.startReplaceGroup(-464752477);
            t.endReplaceGroup();
            // Both ends of this animation are the same state color for any phase pair, so a phase
            // change alone does not move this value.
            Color2 it$iv = new Color2(color);
            textFieldValueState1.getValue();
            t.startReplaceGroup(-464752477);
            t.endReplaceGroup();
            Color2 previousTargetState1 = new Color2(color);
            tj.getSegment();
            t.startReplaceGroup(1190923886);
            t.endReplaceGroup();
            AnimatedValue trailingContentColor = TransitionAnimations.animate(tj, it$iv, previousTargetState1,
                    trailingColorAnimationSpec, trailingColorConverter, t, 196608);

            // Created on first composition and kept across recompositions; it is handed to the
            // placeholder lambda below.
            Object rememberedState = t.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = new ContentParams();
                t.updateRememberedValue(rememberedState);
            }
            ContentParams containerId = (ContentParams) rememberedState;
            AnimatedValue progressRef;
            ComposableLambda decoratedPlaceholder;
            // Without a leadingIcon no placeholder lambda is built. The two branches use different
            // replace-group keys, so the composer treats them as separate groups when leadingIcon
            // switches between null and non-null.
            if (leadingIcon == null) {
                t.startReplaceGroup(-1891724857);
                t.endReplaceGroup();
                progressRef = labelProgress;
                decoratedPlaceholder = null;
            } else {
                t.startReplaceGroup(-1891724856);
                progressRef = labelProgress;
                decoratedPlaceholder = Builders.composableLambda(-1076580032,
                        new SheetContentLambda(handleColor, backgroundColor, progressRef, trailingContentColor,
                                showCursor, labelContentColor, leadingIcon, containerId), t);
                t.endReplaceGroup();
            }
            Object rememberedPlaceholder = t.rememberedValue();
            // Built only on first composition; later compositions reuse the remembered derived
            // state over labelColorProgress. labelColor below follows the same pattern for
            // labelAlphaProgress.
            if (rememberedPlaceholder == empty) {
                SharedDefaults policy = SharedDefaults.POLICY;
                DerivedValue derivedValue = new DerivedValue(labelColorProgress, (byte) 3);
                DerivedState derivedState = new DerivedState(derivedValue, policy);
                t.updateRememberedValue(derivedState);
                rememberedPlaceholder = derivedState;
            }
            StateRef placeholderColor = (StateRef) rememberedPlaceholder;
            t.startReplaceGroup(-1890217110);
            t.endReplaceGroup();
            Object rememberedLabel = t.rememberedValue();
            if (rememberedLabel == empty) {
                SharedDefaults policy = SharedDefaults.POLICY;
                DerivedValue derivedValue = new DerivedValue(labelAlphaProgress, (byte) 4);
                DerivedState derivedState = new DerivedState(derivedValue, policy);
                t.updateRememberedValue(derivedState);
                rememberedLabel = derivedState;
            }
            StateRef labelColor = (StateRef) rememberedLabel;
            t.startReplaceGroup(-1889500886);
            t.endReplaceGroup();
            t.startReplaceGroup(-1888924534);
            t.endReplaceGroup();
            t.startReplaceGroup(-1888749663);
            t.endReplaceGroup();
            t.startReplaceGroup(-1888469888);
            t.endReplaceGroup();
            t.startReplaceGroup(-1888176380);
            t.endReplaceGroup();
            t.startReplaceGroup(-1887830698);
            ComposableLambda decoratedContent = Builders.composableLambda(-1729858187,
                    new ContentSlotLambda(content, (byte) 7), t);
            PropertyRef progressProperty = new FieldAccessorValue(progressRef, StateRef.class, "value",
                    "getValue()Ljava/lang/Object;", 0, (byte) 2);
            // The two flag words repack selected groups from $dirty and $dirty1 by shifting and
            // masking, so changing the argument order here requires changing these shifts too.
            SharedHelpers.decorationLayout(innerTextField, decoratedPlaceholder, null, null, null, null, null,
                    showTrailingIcon, position, new ProgressProvider(progressProperty), decoratedContent, null,
                    padding, t,
                    $dirty >> 3 & 0x70 | 6 | $dirty1 << 21 & 0xe000000 | $dirty << 18 & 0x70000000,
                    $dirty1 >> 6 & 0x1c00 | 0x30);
            t.endReplaceGroup();
        } else {
            // Nothing changed, so the previous output of this group is kept.
            t.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope end1 = t.endRestartGroup();
        // endRestartGroup returns null when there is no scope to update. Otherwise the scope
        // stores a ProgressBinding holding every argument and both original change words, so this
        // composable can be rerun on its own.
        if (end1 != null) {
            end1.updateScope(new ProgressBinding(value, innerTextField, position, leadingIcon, showTrailingIcon,
                    showError, interactionSource, padding, routeText, content, changed, defaultsHandled$validate));
        }
    }

    /**
     * Composable that forwards its three arguments to ContentBuilder.provideStyle and skips when
     * none changed. Unlike TextFieldDecorator, the identifier and style groups are always checked
     * with the composer, and whatever the caller passed for those groups is ignored.
     */
    public static final void TextFieldStyle(long identifier, TextRun backgroundNoFocusColor,
            ComposableLambdaImpl additionalAction, Composer t, final int $changed$iv) {
        t.startRestartGroup(396611577);
        int $changed$ivd = (t.changed(identifier) ? 4 : 2) | $changed$iv
                | (t.changed(backgroundNoFocusColor) ? 32 : 16);

        if (($changed$iv & 0x180) == 0) {
            $changed$ivd |= t.changedInstance(additionalAction) ? 256 : 128;
        }
        // Skips only when all three groups read "same" (2 + 16 + 128 = 146) and bit 0 is clear.
        // The 0x3fe mask passes bits 1 to 9, which are the three groups, on to provideStyle.
        if (t.shouldExecute(($changed$ivd & 0x93) != 146, $changed$ivd & 1)) {
            ContentBuilder.provideStyle(identifier, backgroundNoFocusColor, additionalAction, t, $changed$ivd & 0x3fe);
        } else {
            t.skipToGroupEnd();
        }

        androidx.compose.runtime.ScopeUpdateScope end1 = t.endRestartGroup();
        if (end1 != null) {
            end1.updateScope(new BlockInvoker2(identifier, backgroundNoFocusColor, additionalAction, $changed$iv));
        }
    }

    /**
     * Passes the argument values of the PARAMETER_NAME annotation to CollectionUtils.singleOrNull
     * and returns the result as an Identifier. A missing annotation, a result that is not a
     * StringValue, a null string, or a string that Identifier.isValid rejects each give null.
     */
    public static final Identifier getJvmName(Element2 type) {
        AnnotationEntry annotation = type.getAnnotations().findAnnotation(Annotations.PARAMETER_NAME);
        if (annotation == null) {
            return null;
        }

        Object annotationValue = CollectionUtils.singleOrNull((Iterable) annotation.getArgumentMap().values());
        StringValue value;
        if (annotationValue instanceof StringValue) {
            value = (StringValue) annotationValue;
        } else {
            value = null;
        }
        if (value == null) return null;

        String stringValue = (String) value.value;
        if (stringValue == null) {
            return null;
        }
        if (!Identifier.isValid(stringValue)) {
            stringValue = null;
        }
        if (stringValue == null) {
            return null;
        }
        return Identifier.of(stringValue);
    }

    public static final boolean hasNoValue(ValueHolder $this$hasNoValue$receiver) {
        Object it = $this$hasNoValue$receiver.peek();

        return it == null;
    }

    /**
     * Builds a Cam16Color from lightness j, chroma c and hue h in degrees under the default
     * viewing conditions. Colorfulness is nthRoot times chroma, M* = ln(1 + 0.0228M) * 43.85965,
     * J* = 1.7J / (1 + 0.007J), and a* and b* are M* projected on the hue angle. For j = 50, J* =
     * 85 / 1.35 ≈ 62.96. The constructor takes hue, chroma and lightness in that order, which
     * differs from the parameter order.
     */
    public static Cam16Color jchToCam16(float j, float c, float h) {
        ColorAppearanceModel vc = ColorAppearanceModel.DEFAULT;
        float m = vc.nthRoot * c;
        Math.sqrt(c / (float) Math.sqrt(j / 100.0) * vc.c / (vc.chromaticity + 4.0F));
        float mStar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        // Degrees to radians with a float pi: h = 90 gives about 1.5708, so aStar is near 0 and
        // bStar is about mStar.
        double hueRadians = 3.1415927F * h / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new Cam16Color(h, c, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    /**
     * Converts a packed ARGB int to CAM16 under ColorAppearanceModel.DEFAULT and ignores the alpha
     * bits. Each channel is linearized, mapped to XYZ and then to cone responses, and scaled by
     * the model's adjusted gains. The responses are then compressed and combined into opponent
     * signals, from which hue, lightness and chroma follow.
     */
    public static Cam16Color argbToCam16(int argb) {
        ColorAppearanceModel vc = ColorAppearanceModel.DEFAULT;
        float red = BaseModel.linearize(argb >> 16 & 0xff);
        float green = BaseModel.linearize(argb >> 8 & 0xff);
        float blue = BaseModel.linearize(argb & 0xff);
        float[][] transformMatrix = BaseModel.RGB_TO_XYZ;
        double r = red;
        double g = green;
        double b = blue;
        float[] row0 = transformMatrix[0];
        double x = row0[0] * r + row0[1] * g + row0[2] * b;
        float[] row1 = transformMatrix[1];
        double y = row1[0] * r + row1[1] * g + row1[2] * b;
        float[] row2 = transformMatrix[2];
        double z = r * row2[0] + g * row2[1] + b * row2[2];
        float[] xyz = {(float) x, (float) y, (float) z};

        float[][] camMatrix = BaseModel.XYZ_TO_CONE;
        float xf = xyz[0];
        float yf = xyz[1];
        float zf = xyz[2];
        float[] camRow0 = camMatrix[0];
        float rC = camRow0[0] * xf + camRow0[1] * yf + camRow0[2] * zf;
        float[] camRow1 = camMatrix[1];
        float gC = camRow1[0] * xf + camRow1[1] * yf + camRow1[2] * zf;
        float[] camRow2 = camMatrix[2];
        float bC = xf * camRow2[0] + yf * camRow2[1] + zf * camRow2[2];

        float[] rgbD = vc.adjustedRgb;
        float cFactor = vc.c;
        float aw = vc.chromaticity;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = vc.luminanceFactor;
        // Compression is applied to the absolute value so pow never sees a negative base; signum
        // restores the sign in the next step.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0F, 0.41999998688697815);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0F, 0.41999998688697815);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0F, 0.41999998688697815);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // a and bValue are the two opponent signals whose angle gives the hue. u feeds the chroma
        // denominator, and p2 is scaled by vc.surroundFactor / vc.chromaticity to form the
        // lightness ratio.
        float a = (-12.0F * gA + rA * 11.0F + bA) / 11.0F;
        float bValue = (rA + gA - bA * 2.0F) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        float hue = (float) Math.atan2(bValue, a) * 180.0F / 3.1415927F;
        // atan2 yields an angle from -180 to 180 degrees, so negative hues are moved up by 360:
        // -90 becomes 270.
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = hue * 3.1415927F / 180.0F;
        // Lightness is 100 * (p2 * surroundFactor / chromaticity) raised to vc.fl * vc.c.
        float lightness = (float) Math.pow(p2 * vc.surroundFactor / aw, vc.fl * cFactor) * 100.0F;
        // Hues below 20.14 degrees are shifted by 360 before the cosine, so the hue term stays
        // continuous across 0. The product is raised to 0.9 and multiplied by (1.64 -
        // 0.29^adaptingLuminance)^0.73 to give alpha, from which chroma is alpha * sqrt(J/100).
        float alpha = (float) Math.pow(((float) Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.1415927F / 180.0F
                + 2.0F) + 3.8F) * 0.25F * 3846.1538F * vc.nc * vc.nBb * (float) Math.sqrt(bValue * bValue + a * a)
                / (u + 0.305F), 0.8999999761581421)
                * (float) Math.pow(1.64F - (float) Math.pow(0.28999999165534973, vc.adaptingLuminance), 0.7300000190734863);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0F);
        float colorfulness = vc.nthRoot * chroma;
        Math.sqrt(alpha * cFactor / (aw + 4.0F));
        float mStar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansD = hueRadians;
        float aStar = mStar * (float) Math.cos(hueRadiansD);
        float bStar = mStar * (float) Math.sin(hueRadiansD);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Builds a TileCacheRequest over area.copy() for the zoom range and reports its tile count
     * together with the lowest and highest keys of its per-zoom map. minZoom greater than maxZoom
     * goes to Checks.requireFailed instead. maxLevel is null when the map has no keys.
     */
    public static TileStats computeTileStats(OnlineMapInfo info, int minZoom, int maxZoom, GeoBounds area) {
        Comparable maxKey = null;
        if (minZoom <= maxZoom) {
            GeoBounds areaCopy = area.copy();
            TileCacheRequest counter = new TileCacheRequest(info, minZoom, maxZoom, areaCopy);
            Map tilesPerZoom = counter.tilesByZoom;
            Integer minLevel = (Integer) CollectionUtils.minOrNull((Iterable) tilesPerZoom.keySet());
            Iterable keys = (Iterable) tilesPerZoom.keySet();
            Iterator iterator = keys.iterator();
            // Manual maximum over the zoom keys with compareTo. A later key replaces the current
            // one only when strictly greater, so the first maximal key is kept.
            if (iterator.hasNext()) {
                Comparable current = (Comparable) iterator.next();
                while (iterator.hasNext()) {
                    Comparable next = (Comparable) iterator.next();
                    if (current.compareTo(next) < 0) {
                        current = next;
                    }
                }
                maxKey = current;
            }
            Integer maxLevel = (Integer) maxKey;
            long totalTiles = counter.tileCount;
            return new TileStats(totalTiles, minLevel, maxLevel);
        }
        Checks.requireFailed("Failed requirement.");
        return null;
    }

    public static final realm_value_t toRealmValue(long value) {
        return new realm_value_t(value, false);
    }

    /**
     * Concatenates first's locales with second's and drops nulls and later duplicates, keeping
     * first-seen order through the LinkedHashSet. For first [en, fr] and second [fr, de] the
     * result is [en, fr, de]. If first is null or empty, the result is LocaleSettings.EMPTY even
     * when second has locales. second is read only when first has locales, and it must be non-null
     * then.
     */
    public static LocaleSettings mergeLocales(LocaleSettings first, LocaleSettings second) {
        if (first != null) {
            LocaleListHolder firstImpl = first.localeList;
            if (!firstImpl.locales.isEmpty()) {
                Set set = new LinkedHashSet<>();
                int index = 0;
                while (true) {
                    int size = firstImpl.locales.size();
                    // One index walks both lists. Positions below first's size read from first,
                    // and the rest read from second at the index minus that size; both sizes are
                    // reread on each pass.
                    if (index >= second.localeList.locales.size() + size) {
                        break;
                    }
                    Locale locale;
                    if (index < firstImpl.locales.size()) {
                        locale = firstImpl.locales.get(index);
                    } else {
                        int secondIndex = index - firstImpl.locales.size();
                        locale = second.localeList.locales.get(secondIndex);
                    }
                    if (locale != null) {
                        set.add(locale);
                    }
                    index++;
                }
                Locale[] locales = (Locale[]) set.toArray(new Locale[set.size()]);
                LocaleList list = new LocaleList(locales);
                return new LocaleSettings(new LocaleListHolder(list));
            }
        }
        return LocaleSettings.EMPTY;
    }

    /**
     * Builds the tile URL from info's order and base URL, then loads it through Glide as an
     * untransformed, unanimated Bitmap with DiskCacheStrategy.ALL. It blocks the calling thread
     * for up to 30 seconds. Returns true when the load completes, and false after logging a
     * warning on any failure or timeout.
     */
    public static boolean prefetchTile(Context context, OnlineMapInfo info, int zoom, int x, int y, String key) {
        String order = info.order;
        String baseURL = info.baseURL;
        String url = ByteUtils.buildTileUrl(order, baseURL, "", x, y, zoom, key);
        // An empty URL skips loading and goes to Checks.failWithValue with zoom, x and y in the
        // message; the final false is returned only if that call returns.
        if (url.length() > 0) {
            RequestFuture future = ((ImageRequestBuilder) ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.with(context)
                    .asType(Bitmap.class).dontTransform()).diskCacheStrategy(DiskCacheStrategy.ALL)).dontAnimate()).load(url)
                    .submit();
            try {
                future.get(30L, TimeUnit.SECONDS);
            } catch (Exception e) {
                CallbackRegistry.EMPTY_ENTRY.logWarnWithCause(e, "Skipping unavailable tile. url=%s, z=%s, x=%s, y=%s", url, zoom, x, y);
                return false;
            } finally {
                // Runs on success and failure alike, so the request is cleared before either
                // return.
                RequestCleanup.clear(context, context, future);
            }
            return true;
        }
        Checks.failWithValue(y, TextJoiner.concat(zoom, x, "Failed to build tile URL. z=", ", x=", ", y="));
        return false;
    }

    /** (acc + hash of value) * mul: one step of a data class's hashCode. */
    public static int hashStep(int acc, int mul, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With acc 0, mul 31 and true the
        // result is 1231 * 31 = 38161, and overflow wraps silently.
        return (acc + Boolean.hashCode(value)) * mul;
    }

    // Murmur3-style hash mixing step
    public static int smearHash(int value) {
        // Both products are computed in long and cast back, which keeps exactly the low 32 bits,
        // the same result plain int multiplication would give.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    /**
     * Follows TypeSteps.NEXT from type to the end of the sequence and erases that last type. Each
     * declared type parameter is replaced by its first upper bound, erased recursively with the
     * same container for messages. The result pairs the type with erased arguments and the same
     * classifier with all-star arguments in a CompositeDescriptor. A type with no arguments is
     * returned as is, and a parameter/argument count mismatch throws IllegalStateException naming
     * container.
     */
    public static final ListHolder2 eraseTypeParameters(ListHolder2 type, ListHolder2 container) {
        ListHolder2 lastType = (ListHolder2) SequenceUtils.last(SequenceUtils.iterate(TypeSteps.NEXT, type));
        List arguments = lastType.getItems();
        if (arguments.isEmpty()) {
            return lastType;
        }
        HeaderInfo constructor = lastType.getHeader();
        // Only a ClassifierInfo header supplies type parameters. Any other header counts as having
        // none, which then mismatches any nonempty argument list.
        List declared = constructor instanceof ClassifierInfo ? ((ClassifierInfo) constructor).getTypeParameters()
                : EmptyList.INSTANCE;
        int count = declared.size();
        ArrayList parameters = new ArrayList<>(count);
        int i = 0;
        for (int index = 0; index < count; index++) {
            parameters.add((KTypeParameterImpl) declared.get(index));
        }
        if (parameters.size() != arguments.size()) {
            String s = "Error inside type '" + container + "'. '" + lastType + "' params (" + parameters.size()
                    + ") vs args (" + arguments.size() + ") mismatch.";
            throw new IllegalStateException(s.toString());
        }
        ArrayList erasedArguments = new ArrayList<>(CollectionMath.sizeOrDefault(parameters, 10));
        for (KTypeParameterImpl parameter : (ArrayList<KTypeParameterImpl>) parameters) {
            // Only the first upper bound is used; a parameter with none goes to
            // Errors.throwIllegalState.
            ListHolder2 upperBound = (ListHolder2) CollectionUtils.firstOrNull(parameter.getUpperBounds());
            if (upperBound != null) {
                ListHolder2 erasedBound = eraseTypeParameters(upperBound, container);
                TypeArgument star = TypeArgument.STAR;
                erasedArguments.add(SharedDefaults.invariant(erasedBound));
                continue;
            }
            Errors.throwIllegalState("Error inside type '", container, "'. Parameter '", parameter,
                    "' has no upper bounds. There must always be at least the default 'Any?' upper bound");
            return null;
        }
        HeaderInfo classifier = lastType.getHeader();
        if (classifier != null) {
            ListHolder2 lowerBound = BaseHashFunction.createType(classifier, erasedArguments,
                    lastType.isLoading(), 4);
            int size = parameters.size();
            ArrayList starArguments = new ArrayList<>(size);
            // i starts at 0 from its declaration above, and one STAR is added per declared
            // parameter.
            for (; i < size; i++) {
                starArguments.add(TypeArgument.STAR);
            }
            return new CompositeDescriptor((AnnotatedType) lowerBound,
                    (AnnotatedType) BaseHashFunction.createType(classifier, starArguments, lastType.isLoading(), 4), true, null);
        }
        Errors.throwIllegalState("Error inside type '", container, "'. The current type '", lastType,
                "' is not denotable");
        return null;
    }

    /**
     * Reads the parameters from alias.constructor and stores the alias, the argument list as
     * passed, and the resulting map in a new LayoutStateHolder.
     */
    public static LayoutStateHolder createParameterMapping(TypeAliasDescriptorImpl alias, List arguments) {
        Iterable parameters = alias.constructor.getParameters();
        ArrayList originals = new ArrayList<>(CollectionMath.sizeOrDefault(parameters, 10));
        for (TypeParameter parameter : (Iterable<TypeParameter>) parameters) {
            originals.add(parameter.original());
        }
        // The map is keyed by the original form of each parameter, and each value is the argument
        // at the same position.
        Map map = MapFactory.toMap(CollectionUtils.zip(arguments, originals));
        return new LayoutStateHolder(null, alias, arguments, map, (byte) 24, false);
    }

    public static NamedSpec createNamed(DescriptorSpec spec, String name) {
        // The name is checked with NameChecks.checkNotBlank before it is parsed into the
        // NamedSpec's name alongside spec.
        NameChecks.checkNotBlank(name);
        return new NamedSpec(NameParsing.parse(name), spec);
    }

    /**
     * Returns the value of the sample with the greatest timestamp among those whose offset lies in
     * [0, maxOffset], or null if none qualifies. On equal timestamps the earlier entry wins, since
     * a candidate replaces the latest only when strictly newer. For offsets 0.5, 2 and 1 with
     * timestamps 10, 30 and 20 and maxOffset 1.5, the first and third entries pass, and the
     * third's value is returned.
     */
    public static final Object latestValueWithin(ArrayList entries, float maxOffset) {
        ArrayList filtered = new ArrayList<>();
        for (Object entry : entries) {
            TimedSample sample = (TimedSample) entry;
            // NaN fails this comparison and infinities exceed Float.MAX_VALUE, so only finite
            // offsets pass.
            if (Math.abs(sample.offset) <= Float.MAX_VALUE) {
                float offset = sample.offset;
                if (0.0F <= offset && offset <= maxOffset) {
                    filtered.add(entry);
                }
            }
        }
        Iterator iterator = filtered.iterator();
        Object latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = iterator.next();
            if (iterator.hasNext()) {
                long latestTime = ((TimedSample) latest).timestamp;
                do {
                    Object candidate = iterator.next();
                    long candidateTime = ((TimedSample) candidate).timestamp;
                    if (latestTime < candidateTime) {
                        latest = candidate;
                        latestTime = candidateTime;
                    }
                } while (iterator.hasNext());
            }
        }
        TimedSample result = (TimedSample) latest;
        if (result != null) {
            return result.value;
        }
        return null;
    }

    public static final NamedNodeHandle createWithName(NodeOwner owner, String name, int index) {
        return new NamedNodeHandle(owner, name, index);
    }

    /**
     * Splits the name into its parent package and short name and asks the default UriMatcher for a
     * match. The root name has no short name, so it returns null without a lookup, as does a
     * failed match.
     */
    public static final FunctionKind findClassId(QualifiedName name) {
        if (!name.name.isRoot()) {
            UriMatcher registry = UriMatcher.DEFAULT_MATCHER;
            QualifiedName packageName = name.parent();
            String shortName = name.name.shortName().asString();
            KindWithArity match = registry.match(packageName, shortName);
            if (match != null) {
                return match.kind;
            }
        }
        return null;
    }

    public static AppDefaults getAppDefaults() {
        return (AppDefaults) AppDefaults.instance.getValue();
    }

    /**
     * Calls PackageManager's shouldShowRequestPermissionRationale(String) through reflection on
     * the application's package manager. If that method is missing, inaccessible or throws, it
     * falls back to Activity.shouldShowRequestPermissionRationale; other exceptions propagate.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            Class[] parameterTypes = {String.class};
            return (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", parameterTypes)
                    .invoke(packageManager, permission);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    /**
     * Builds the argument list as context receivers, the receiver if any, the parameters and the
     * return type. It picks "Function" + N, or the numbered SUSPEND_FUNCTION class under the
     * coroutines package, with N = contexts + parameters + receiver. One context, a receiver and
     * two parameters give [C1, R, P1, P2, T] and Function4. A receiver adds IMPORT, and nonempty
     * contexts add NATIVE with COUNT, each only when not already present.
     */
    public static final AnnotatedKotlinType createFunctionType(BuiltInsHolder builtIns, AnnotationSet annotations,
            Element2 receiverType, List contextReceiverTypes, ArrayList parameterTypes, Element2 returnType,
            boolean suspendFunction) {
        AnnotationSet emptyAnnotations = SharedDefaults.EMPTY_ANNOTATIONS;
        int size = parameterTypes.size();
        int capacity = contextReceiverTypes.size() + size;
        int receiverCount = receiverType != null ? 1 : 0;
        // Capacity covers the contexts, the parameters, the optional receiver and one slot for the
        // return type.
        ArrayList arguments = new ArrayList<>(capacity + receiverCount + 1);
        ArrayList contextArguments = new ArrayList<>(CollectionMath.sizeOrDefault(contextReceiverTypes, 10));
        for (Element2 contextType : (List<Element2>) contextReceiverTypes) {
            contextArguments.add(new ProjectedType(contextType));
        }
        arguments.addAll(contextArguments);
        ProjectedType receiverArgument;
        if (receiverType != null) {
            receiverArgument = new ProjectedType(receiverType);
        } else {
            receiverArgument = null;
        }
        if (receiverArgument != null) {
            arguments.add(receiverArgument);
        }
        for (Object parameter : parameterTypes) {
            Element2 parameterType = (Element2) parameter;
            arguments.add(new ProjectedType(parameterType));
        }
        arguments.add(new ProjectedType(returnType));
        // The return type is not counted, so N matches the number of inputs.
        int parameterCount = contextReceiverTypes.size() + parameterTypes.size() + (receiverType == null ? 0 : 1);
        ResultData classDescriptor;
        if (suspendFunction) {
            classDescriptor = builtIns.lookup(NumberType.COROUTINES_PACKAGE_FQ_NAME.child(
                    SuspendFunctionClass.SUSPEND_FUNCTION.numberedClassName(parameterCount)));
        } else {
            classDescriptor = builtIns.getBuiltInClass("Function" + parameterCount);
        }
        if (receiverType != null) {
            QualifiedName extensionName = Annotations.IMPORT;
            if (!annotations.hasAnnotation(extensionName)) {
                EmptyMaps noArguments = EmptyMaps.EMPTY;
                ArrayList merged = CollectionUtils.plus(annotations,
                        new BuiltInAnnotation(builtIns, extensionName, noArguments));
                if (merged.isEmpty()) {
                    annotations = emptyAnnotations;
                } else {
                    annotations = new AnnotationListImpl(merged, (byte) 0);
                }
            }
        }
        if (!contextReceiverTypes.isEmpty()) {
            int contextCount = contextReceiverTypes.size();
            QualifiedName countName = Annotations.NATIVE;
            if (!annotations.hasAnnotation(countName)) {
                Map map = Collections.singletonMap(AnnotationArgs.COUNT, new IntValue(contextCount));
                ArrayList merged = CollectionUtils.plus(annotations, new BuiltInAnnotation(builtIns, countName, map));
                annotations = !merged.isEmpty() ? new AnnotationListImpl(merged, (byte) 0) : emptyAnnotations;
            }
        }
        return EmptyObjectArrays.simpleType(AttributeAnnotations.toAttributes(annotations), classDescriptor, arguments);
    }

    // Index reached by stepping back over the given number of code points, or -1 on broken surrogates
    public static int findCodePointIndexBackward(Editable editable, int start, int count) {
        int length = editable.length();
        if (start < 0 || length < start || count < 0) {
            return -1;
        }
        boolean expectHighSurrogate = false;
        while (true) {
            if (count == 0) {
                return start;
            }
            start--;
            if (start < 0) {
                if (expectHighSurrogate) {
                    return -1;
                }
                // Running past the beginning with code points still to skip stops at 0 rather than
                // failing, unless a low surrogate is still waiting for its high half.
                return 0;
            }
            char charAt = editable.charAt(start);
            if (expectHighSurrogate) {
                if (!Character.isHighSurrogate(charAt)) {
                    return -1;
                }
                count--;
                expectHighSurrogate = false;
                continue;
            }
            if (!Character.isSurrogate(charAt)) {
                count--;
                continue;
            }
            // A high surrogate met while none is expected has no low half after it in this walk,
            // so the text is treated as broken. A low surrogate instead waits for its high half at
            // the next step. For a, high, low with start 3 and count 1, index 2 is the low half,
            // index 1 the high half, and the result is 1.
            if (Character.isHighSurrogate(charAt)) {
                return -1;
            }
            expectHighSurrogate = true;
        }
    }

    public static final TaskState getAppContainer(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Requires the application context to be MyApp; any other Application class makes the cast
        // throw ClassCastException.
        return ((MyApp) applicationContext).container;
    }

    public static final NamedNodeHandle createDefault(NodeOwner owner) {
        return new NamedNodeHandle(owner);
    }

    /**
     * Validates a cache request and runs TileCacheTask on the IO dispatcher with the application
     * context and the current map tiles key from the data store. A minimum zoom above the maximum
     * throws IllegalArgumentException built from the two localized labels. Maps that need no
     * cache, a zero tile count, and more than 10000 tiles each go to Checks.fail with a localized
     * message, so exactly 10000 runs and 10001 does not. The result is whatever
     * CoroutineBuilders.switchContext returns for continuation.
     */
    public static Object cacheMapTiles(Context context, OnlineMapInfo info, int minZoom, int maxZoom, GeoBounds area,
            MapTaskCoroutine callback, Continuation3 continuation) {
        if (MapCaching.needsCache(info)) {
            if (minZoom > maxZoom) {
                String s = context.getString(R.string.generate_tiles_min_zoom_label) + " can not be larger than "
                        + context.getString(R.string.generate_tiles_max_zoom_label);
                throw new IllegalArgumentException(s.toString());
            }
            Context applicationContext = context.getApplicationContext();
            String tileToken = BaseHost.mapDataStore(context).currentState().mapTilesKey;
            TileCacheRequest counter = new TileCacheRequest(info, minZoom, maxZoom, area.copy());
            long totalTiles = counter.tileCount;
            if (totalTiles > 0L) {
                if (totalTiles <= 10000L) {
                    DefaultDispatcher dispatcher = Dispatchers2.DEFAULT;
                    return CoroutineBuilders.switchContext(Dispatchers2.IO,
                            new TileCacheTask(applicationContext, counter, info, tileToken, callback, null),
                            continuation);
                }
                String string = context.getString(R.string.cache_map_tile_limit_exceeded, Long.valueOf(totalTiles),
                        Long.valueOf(10000L));
                Checks.fail(string);
                return null;
            }
            String string = context.getString(R.string.cache_map_no_tiles_available);
            Checks.fail(string);
            return null;
        }
        String string = context.getString(R.string.not_need_cache_map);
        Checks.fail(string);
        return null;
    }

    // Web Mercator tile row for a latitude at the given zoom
    public static int latitudeToTileY(int zoom, double latitude) {
        // Latitude is clamped to the projection's limit so tan and 1/cos stay finite. There are
        // 2^zoom tiles per side, which needs zoom from 0 to 30 for the shift to stay positive in
        // an int.
        double toRadians = Math.toRadians(MathUtils.clampDouble(latitude, -85.05112878, 85.05112878));
        int tileCount = 1 << zoom;
        double tan = Math.tan(toRadians);
        // Row = floor((1 - ln(tan φ + sec φ)/π) / 2 * 2^zoom), clamped to a valid row. Zoom 1 at
        // the equator gives (1 - 0)/2 * 2 = 1, and zoom 0 always gives 0.
        return MathUtils.clamp((int) Math.floor((1.0 - Math.log(1.0 / Math.cos(toRadians) + tan)
                / 3.141592653589793) / 2.0 * tileCount), 0, tileCount - 1);
    }

    // Index reached by stepping forward over the given number of code points, or -1 on broken surrogates
    public static int findCodePointIndexForward(Editable editable, int start, int count) {
        int length = editable.length();
        if (start < 0 || length < start || count < 0) {
            return -1;
        }
        boolean expectLowSurrogate = false;
        while (true) {
            if (count == 0) {
                return start;
            }
            // Reaching the end with code points still to skip returns length, unless a high
            // surrogate is still waiting for its low half.
            if (start >= length) {
                if (expectLowSurrogate) {
                    return -1;
                }
                return length;
            }
            char charAt = editable.charAt(start);
            if (expectLowSurrogate) {
                if (!Character.isLowSurrogate(charAt)) {
                    return -1;
                }
                count--;
                start++;
                expectLowSurrogate = false;
                continue;
            }
            if (!Character.isSurrogate(charAt)) {
                count--;
                start++;
                continue;
            }
            // A lone low surrogate is broken input. A high surrogate advances one char and expects
            // its low half next. For high, low, b with start 0 and count 1, the result is 2.
            if (Character.isLowSurrogate(charAt)) {
                return -1;
            }
            start++;
            expectLowSurrogate = true;
        }
    }

    /**
     * Reads the auth object's reCAPTCHA helper under the auth lock and its config under the
     * helper's context lock, holding each lock only for the read. With a present, enabled config,
     * it fetches a task for identifier and action, then continues with tokenStep and then
     * retryStep. Otherwise it starts from fetchRecaptchaToken(null) and continues with
     * fallbackStep, which carries action, auth, identifier and tokenStep. tokenStep holds this
     * instance as its payload on both paths.
     */
    public Task runWithRecaptcha(FirebaseAuth auth, String identifier, RecaptchaAction action) {
        TypedHolder tokenStep = new TypedHolder((byte) 24);
        tokenStep.payload = this;
        RequestBuilder2 helper;
        synchronized (auth) {
            helper = auth.recaptchaHelper;
        }
        if (helper != null) {
            boolean enabled;
            synchronized (helper.context) {
                RecaptchaConfig client = (RecaptchaConfig) helper.ccAddresses;
                enabled = client != null && client.isEnabled();
            }
            if (enabled) {
                Task task = helper.fetchTask(identifier, Boolean.FALSE, action);
                RetryContinuation retryStep = new RetryContinuation(identifier, helper, action, tokenStep);
                return task.continueWithTask(tokenStep).continueWithTask(retryStep);
            }
        }
        Task task = fetchRecaptchaToken(null);
        LayoutStateHolder fallbackStep = new LayoutStateHolder((byte) 29, false);
        fallbackStep.firstValue = action;
        fallbackStep.secondValue = auth;
        fallbackStep.thirdValue = identifier;
        fallbackStep.fourthValue = tokenStep;
        return task.continueWithTask(fallbackStep);
    }

    /**
     * Supplies the first task of the fallback path in runWithRecaptcha, which calls it with null.
     */
    public abstract Task fetchRecaptchaToken(String token);

    /** Runs the tasks given to the result one at a time, in order, on executor. */
    public static java.util.concurrent.Executor wrapExecutor(java.util.concurrent.Executor executor) {
        return new SequentialExecutor(executor);
    }

    /** A sorted copy of the map, ordered by its keys' natural order. */
    public static java.util.TreeMap sortedMap(java.util.Map map) {
        // TreeMap needs mutually comparable, non-null keys; otherwise construction throws
        // ClassCastException or NullPointerException. Later changes to map do not show in the
        // returned TreeMap.
        return new java.util.TreeMap(map);
    }
}
