/*
 * Four composable functions that share the Compose restart-group pattern. Each opens a group under
 * a fixed key, merges per-parameter change bits from $changed into $dirty, and skips its body when
 * every parameter reports unchanged. After endRestartGroup, each registers a lambda so the call
 * can rerun with the same arguments. Values that must survive recomposition are cached with
 * rememberedValue and updateRememberedValue. They are rebuilt when an input changed or when the
 * slot still holds ProtocolConstants.DEFAULT_CODE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.SecureFlagPolicy;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ContentLayouter {
    /**
     * Popup settings used by every lazyContent popup: all five boolean options are true, and the
     * secure-flag policy is inherited from the host window.
     */
    public static final PopupProperties defaultValue = new PopupProperties(true, true, true, SecureFlagPolicy.Inherit, true, true);

    public static final void contentLayout(ActionHandler2 ownState, ComposableLambdaImpl args, Composer $composer, int $changed) {
        $composer.startRestartGroup(1392105195);

        int $dirty = $changed;
        // Each parameter owns a three-bit slot in $changed. A zero slot (mask 6 for the first
        // parameter, 48 for the second) carries no hint, so the composer compares the value and
        // stores 4 or 32 for changed, 2 or 16 for unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(ownState) ? 4 : 2;
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(args) ? 32 : 16;
        }

        // Mask 19 covers bit 0 and the low bit of both slots. A result of 18 means both slots say
        // unchanged (2 | 16) and bit 0 is clear; only that case passes false and lets the composer
        // skip.
        if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)
        ) {
            $composer.skipToGroupEnd();
        } else {
            // The flags pass ownState's bits (mask 14) through unchanged. They shift args' bits
            // six places, from the second slot into the fourth (mask 7168), and set 432 for the
            // second and third slots.
            BaseHost.render(ownState, Codecs.primary, args, $composer, 432 | $dirty << 6 & 7168 | $dirty & 14);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegatingComposableLambda(ownState, args, $changed, (byte) 2));
        }
    }

    public static final void show(ContextMenuState source, MenuContent content, Composer $composer, int $changed) {
        $composer.startRestartGroup(1904307118);
        int $dirty = ($composer.changed(source) ? 4 : 2) | $changed | ($composer.changedInstance(content) ? 32 : 16);
        if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)
        ) {
            $composer.skipToGroupEnd();
        } else {
            final Context context;
            // Context is read only on API level 28 and above, so below 28 the effect gets a null
            // context. Both branches open and close a replaceable group with distinct keys, so the
            // slot table keeps the same shape whichever branch runs.
            if (Build.VERSION.SDK_INT >= 28) {
                $composer.startReplaceableGroup(-1009482584);
                context = (Context) $composer.consume(AndroidLocals.localContext);
                $composer.endReplaceableGroup();
            } else {
                context = null;
                $composer.startReplaceableGroup(-1009433480);
                $composer.endReplaceableGroup();
            }

            boolean invalid = $composer.changedInstance(content) | (($dirty & 14) == 4) | $composer.changedInstance(context);
            Object effect = $composer.rememberedValue();
            if (invalid || effect == ProtocolConstants.DEFAULT_CODE) {
                effect = new ActionInvoker4(content, context, source, (byte) 1);
                $composer.updateRememberedValue(effect);
            }
            Utilities.effectWithKeys(null, null, (Function1) effect, $composer);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new JournalLambda((byte) 5, $changed, source, content));
        }
    }

    public static final void themedDimension(int attrRes, long offset, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1240244237);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(attrRes) ? 4 : 2;
        }

        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(offset) ? 32 : 16;
        }

        if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)
        ) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidLocals.localContext);
            boolean invalid = (($dirty & 14) == 4) | $composer.changed(context);
            Object resId = $composer.rememberedValue();
            if (invalid || resId == ProtocolConstants.DEFAULT_CODE) {
                // getResourceId falls back to -1 when the attribute has no resource, and recycle
                // releases the TypedArray once the id is read.
                android.content.res.TypedArray attrs = context.obtainStyledAttributes(new int[]{attrRes});
                resId = attrs.getResourceId(0, -1);
                attrs.recycle();
                $composer.updateRememberedValue(resId);
            }

            int resourceId = ((Number) resId).intValue();
            // An unresolved attribute draws nothing. The restart group opened on entry must still
            // be ended, and its rerun lambda registered, before the early return.
            if (resourceId == -1) {
                androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ScheduledAction(attrRes, offset, $changed, (byte) 1));
                }

                return;
            }

            AnimationNode painter = PainterResources.painterResource(resourceId, $composer);
            // Only the dirty bits decide whether offset changed (32 in its slot). The tint is
            // rebuilt from offset when it changed or when nothing is cached yet.
            boolean changedOffset = ($dirty & 112) == 32;
            Object tint = $composer.rememberedValue();
            if (changedOffset || tint == ProtocolConstants.DEFAULT_CODE) {
                // 16L leaves the drawing without a color filter
                if (offset == 16L) {
                    tint = null;
                } else {
                    tint = new BlendModeColorFilter(offset, 5);
                }
                $composer.updateRememberedValue(tint);
            }

            DrawUtils.draw(PainterElementKt.paint(SizeModifiers.size(EmptyModifier.INSTANCE, LayoutDefaults.largeSpacing),
                    painter, null, ScaleDefaults.NONE, 0.0f, (BlendModeColorFilter) tint, 22), $composer, 0);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScheduledAction(attrRes, offset, $changed, (byte) 0));
        }
    }

    public static final void lazyContent(ContextMenuSource source, ValueSource2 items, Function0 containerModifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2040393164);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // A set bit 8 in $changed (64 for items) selects identity comparison through
            // changedInstance instead of equals-based changed.
            $dirty |= ((8 & $changed) == 0 ? $composer.changed(source) : $composer.changedInstance(source)) ? 4 : 2;
        }

        if (($changed & 48) == 0) {
            $dirty |= ((64 & $changed) == 0 ? $composer.changed(items) : $composer.changedInstance(items)) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(containerModifier) ? 256 : 128;
        }

        // Mask 147 covers bit 0 plus the low bit of all three slots. A result of 146 (2 | 16 |
        // 128) means all three are unchanged with bit 0 clear.
        if (!$composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)
        ) {
            $composer.skipToGroupEnd();
        } else {
            // Items count as changed if the dirty slot says so, or if bit 64 is set and the
            // composer reports a change at read time. Either case rebuilds the wrapper around
            // items and containerModifier.
            boolean invalidItems = ($dirty & 112) == 32 || ($dirty & 64) != 0 && $composer.changed(items);
            Object lazy = $composer.rememberedValue();
            if (invalidItems || lazy == ProtocolConstants.DEFAULT_CODE) {
                lazy = new LazyWrapper(new CenteredLayoutMeasurePolicy(new ActionDispatcher(items, containerModifier, (byte) 7)));
                $composer.updateRememberedValue(lazy);
            }
            LazyWrapper lazyWrapper = (LazyWrapper) lazy;

            boolean invalidSource = ($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(source);
            Object dispatch = $composer.rememberedValue();
            if (invalidSource || dispatch == ProtocolConstants.DEFAULT_CODE) {
                dispatch = new DispatchFunction6(source, (byte) 7);
                $composer.updateRememberedValue(dispatch);
            }
            Function0 onDispatch = (Function0) dispatch;

            ComposableLambdaImpl content = ByteUtils.rememberState(
                    1315155414,
                    new JournalLambda(items, source, (byte) 4),
                    $composer);
            // In Compose's Popup, lazyWrapper serves as the position provider and onDispatch as
            // the dismiss request. defaultValue supplies the properties and the remembered lambda
            // the content.
            AndroidPopup_androidKt.Popup(
                    lazyWrapper,
                    onDispatch,
                    defaultValue,
                    (kotlin.jvm.functions.Function2) content,
                    $composer, 3456, 0);
        }

        androidx.compose.runtime.ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeWrapper(source, items, containerModifier, $changed, (byte) 4));
        }
    }
}
