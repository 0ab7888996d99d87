/*
 * Resolves platform typefaces from a family name, weight and style, draws a drawable as a padded
 * Compose icon, supplies a platform Magnifier, and adds text-classification actions to a content
 * slot holder. resolveFinal and resolve both delegate to resolveTypeface, differing only in the
 * family they pass: "sans-serif" or none. The class keeps no instance state, so its two static
 * instances behave alike.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Magnifier;

import kotlin.jvm.functions.Function1;

public final class PlatformTextFactory implements GestureHandler, TypefaceResolver2 {
    public static final PlatformTextFactory FIRST_INSTANCE = new PlatformTextFactory();
    public static final PlatformTextFactory SECOND_INSTANCE = new PlatformTextFactory();

    /**
     * Normal or bold weight with style 0 and no family returns the shared default typefaces
     * directly. Otherwise the named family, or Typeface.DEFAULT when the name is null, is combined
     * with the numeric weight, and the result is italic only when style is 1. For example, weight
     * BOLD with style 1 and a null family yields a bold italic default.
     */
    public static Typeface resolveTypeface(String familyName, Alignment3 weight, int style) {
        if (style == 0 && ComposeParcelUtils.nullSafeEquals(weight, Alignment3.NORMAL)
                && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (style == 0 && ComposeParcelUtils.nullSafeEquals(weight, Alignment3.BOLD)
                && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        Typeface baseTypeface = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0);
        return Typeface.create(baseTypeface, weight.weight, style == 1);
    }

    public final void drawIcon(Drawable drawable, Composer composer, int changedFlags) {
        composer.startRestartGroup(257732500);
        // Bit 4 marks the drawable as changed since the last composition and 2 as unchanged;
        // either is ORed with the caller's flags.
        int changed = (composer.changed(drawable)
                ? 4
                : 2) | changedFlags;
        // When the low two bits equal 2, nothing changed and the body may be skipped if the
        // composer allows it.
        if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
            ActionHandler2 modifier = PaddingPresets.paddingUniform(EmptyModifier.INSTANCE, LayoutDefaults.largeSpacing);
            boolean drawableChanged = composer.changed(drawable);
            Object onDraw = composer.rememberedValue();
            // The draw callback is rebuilt only when the drawable changes or nothing is remembered
            // yet, so recompositions reuse it.
            if (drawableChanged || onDraw == Composer.Companion.getEmpty()) {
                onDraw = new TaskInvoker(drawable, (byte) 6);
                composer.updateRememberedValue(onDraw);
            }
            DrawUtils.draw(ByteUtils.withDrawHandler(modifier, (Function1) onDraw), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope restartGroup = composer.endRestartGroup();
        if (restartGroup != null) {
            // Registers a JournalLambda holding the flags, this factory and the drawable for when
            // the group must recompose.
            restartGroup.updateScope(new JournalLambda((byte) 12, changedFlags, this, drawable));
        }
    }

    @Override
    public final Typeface resolveFinal(GenericFontFamily fontContext, Alignment3 weight, int style) {
        return resolveTypeface("sans-serif", weight, style);
    }

    @Override
    public final Typeface resolve(Alignment3 weight, int style) {
        return resolveTypeface(null, weight, style);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final SampleListener handleTouch(View view, boolean textDefault, long size, float cornerRadius, float elevation,
            boolean clippingEnabled, Density density, float zoom) {
        // Every argument except view is ignored, and the platform Magnifier is created with its
        // defaults.
        return new MagnifierWrapper(new Magnifier(view));
    }

    public static void addTextClassificationActions(ContentSlotHolder contentSlotHolder, Context context,
            TextClassificationMenuItem textClassificationMenuItem) {
        // With no context, nothing is added.
        if (context == null) {
            return;
        }
        int index = textClassificationMenuItem.index;
        TextClassification textClassification = textClassificationMenuItem.textClassification;
        Drawable drawable = textClassificationMenuItem.icon;
        // A negative index means the classification itself is the action. Otherwise the index
        // selects one RemoteAction from getActions(), and the list throws if the index is past the
        // end.
        if (index < 0) {
            Function2Dispatch action = new Function2Dispatch(textClassification, (byte) 17);
            ComposableLambdaImpl argumentHolder = null;
            // The icon slot stays null when there is no drawable; otherwise the drawable is
            // wrapped in a tracked composable lambda.
            if (drawable != null) {
                DrawableContentLambda drawableContentLambda = new DrawableContentLambda(drawable, (byte) 0);
                argumentHolder = new ComposableLambdaImpl(-1123224187, true, drawableContentLambda);
            }

            ContentSlotHolder.addSlot(contentSlotHolder, action, argumentHolder,
                    new ActionDispatcher(context, textClassification, (byte) 21), 6);
        } else {
            RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(index);
            Function2Dispatch action = new Function2Dispatch(remoteAction, (byte) 18);
            ComposableLambdaImpl argumentHolder = null;
            if (drawable != null) {
                DrawableContentLambda drawableContentLambda = new DrawableContentLambda(drawable, (byte) 1);
                argumentHolder = new ComposableLambdaImpl(1106162332, true, drawableContentLambda);
            }

            ContentSlotHolder.addSlot(contentSlotHolder, action, argumentHolder,
                    new DispatchingFunction(remoteAction, (byte) 3), 6);
        }
    }
}
