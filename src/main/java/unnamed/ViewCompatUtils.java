/*
 * Static helpers around Android platform calls, several of which return null or do nothing below
 * API level 31. Two flows serve view translation for a ContentCaptureBridge:
 * buildTranslationRequests turns each node's text list into a ViewTranslationRequest, and
 * applyTranslationResponses passes returned text to each node's text-substitution action, reached
 * through applyTranslationResponsesOnMainThread, which moves the work onto the main thread. The
 * rest read display rounded corners and cutouts, network request transport types and capabilities,
 * and the mock-location flag, or build a weight-adjusted typeface.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Typeface;
import android.location.Location;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public abstract class ViewCompatUtils {

    public static void applyTranslationResponsesOnMainThread(ContentCaptureBridge presenter, LongSparseArray responses) {

        // Below API 31 the responses are dropped without any effect.
        if (Build.VERSION.SDK_INT < 31) return;

        var area = Looper.getMainLooper().getThread();

        // Compares thread objects; on the main thread the responses are applied at once, otherwise
        // a DispatchRunnable of kind 1 is posted through presenter.view to run them later.
        if (ComposeParcelUtils.nullSafeEquals(area, Thread.currentThread())) {

            applyTranslationResponses(presenter, responses);

        } else presenter.view.post(new DispatchRunnable(presenter, responses, (byte) 1));
    }

    public static RoundedCorner2 getRoundedCornerInfo(Display display, int startOffset) {
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }

        var roundedCorner = display.getRoundedCorner(startOffset);

        if (roundedCorner == null) return null;

        // Maps the platform corner constant to an index: 0 top-left, 1 top-right, 2 bottom-right,
        // 3 bottom-left; any other value is logged and yields null.
        int position;
        var point = roundedCorner.getPosition();
        if (point != RoundedCorner.POSITION_TOP_LEFT) {
            if (point != RoundedCorner.POSITION_TOP_RIGHT) {
                if (point != RoundedCorner.POSITION_BOTTOM_RIGHT) {
                    if (point != RoundedCorner.POSITION_BOTTOM_LEFT) {
                        Preconditions.logError(Strings.concatInt(point, "Invalid position: "));
                        return null;
                    } else {
                        position = 3;
                    }
                } else {
                    position = 2;
                }
            } else {
                position = 1;
            }
        } else {
            position = 0;
        }

        var radius = roundedCorner.getRadius();
        var rect = roundedCorner.getCenter();

        return new RoundedCorner2(position, radius, rect);
    }

    /**
     * This and the other unguarded helpers make no API level check, so callers must only use them
     * where the platform call exists.
     */
    public static void disableAuthenticationRequired(Notification.Action.Builder action) {
        action.setAuthenticationRequired(false);
    }

    public static int[] getTransportTypes(NetworkRequest networkRequest) {

        // The getClass calls act as null checks on the request and on the returned array.
        networkRequest.getClass();
        var typeCheck = networkRequest.getTransportTypes();
        typeCheck.getClass();
        return typeCheck;

    }

    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }

    public static int[] getCapabilities(NetworkRequest networkRequest) {

        networkRequest.getClass();
        var typeCheck = networkRequest.getCapabilities();
        typeCheck.getClass();
        return typeCheck;

    }

    public static Typeface createWeightAdjustedTypeface(Context context, Typeface typeface) {
        var configuration = context.getResources().getConfiguration();

        if (Build.VERSION.SDK_INT < 31) {
            return null;
        } else {
            var adjustment = Preconditions.getFontWeightAdjustment(configuration);

            // An adjustment of Integer.MAX_VALUE or 0, or a null typeface, all return null rather
            // than a new typeface.
            if (adjustment == Integer.MAX_VALUE || adjustment == 0 || typeface == null) {
                return null;
            }

            // The adjustment is read again and added to the typeface's weight, e.g. 400 + 300 =
            // 700, and the sum goes to coerceIn with bounds 1 and 1000 before a new typeface is
            // built with the same italic flag.
            var weight = Preconditions5.coerceIn(typeface.getWeight() + Preconditions.getFontWeightAdjustment(configuration), 1, 1000);

            return Typeface.create(typeface, weight, typeface.isItalic());
        }
    }

    public static void applyTranslationResponses(ContentCaptureBridge presenter, LongSparseArray responses) {

        // Walks the sparse array by position; each key is a node id, narrowed to int to look up
        // the bridge's node map.
        int size = responses.size();

        var index = 0;

        while (index < size) {

            long key = responses.keyAt(index);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) responses.get(key);

            TranslationResponseValue textResponse;

            // Only the android:text value is used; a missing response, text value, text, node,
            // tree or substitution entry skips that key without error.
            if (viewTranslationResponse != null && (textResponse = viewTranslationResponse.getValue("android:text")) != null) {
                CharSequence text = textResponse.getText();

                if (text != null) {
                    ServiceBinding nodeBuilder = (ServiceBinding) presenter.getNodes().get((int) key);

                    if (nodeBuilder != null) {
                        NodeTree nodeModel = nodeBuilder.tree;

                        if (nodeModel != null) {

                            AccessibilityKey key2 = ViewKeys.SET_TEXT_SUBSTITUTION;
                            Object obj5 = nodeModel.params.values.get(key2);

                            ValueHolder valueHolder = (ValueHolder) (obj5 != null ? obj5 : null);
                            if (valueHolder != null) {
                                Function1 function1 = (Function1) valueHolder.value;

                                if (function1 != null) {
                                    var text4 = new AnnotatedString(text.toString());
                                    Boolean obj6 = (Boolean) function1.invoke(text4);
                                }
                            }

                        }
                    }
                }
            }
            index++;
        }
    }

    public static void buildTranslationRequests(ContentCaptureBridge presenter, long[] textIds, Consumer requestsCollector) {
        for (var i : textIds) {
            // Ids absent from the node map, nodes without a tree, and trees with no TEXT entry
            // produce no request.
            ServiceBinding nodeBuilder = (ServiceBinding) presenter.getNodes().get((int) i);
            if (nodeBuilder == null) {
                continue;
            }

            NodeTree nodeModel = (NodeTree) nodeBuilder.tree;
            if (nodeModel == null) {
                continue;
            }

            // The tree's depth field is passed as the builder's virtual child id under the host
            // view's autofill id.
            var builder = new ViewTranslationRequest.Builder(presenter.view.getAutofillId(), nodeModel.depth);

            AccessibilityKey key = ColumnKeys.TEXT;
            Object obj = nodeModel.params.values.get(key);
            if (obj == null) {
                obj = null;
            }
            List list = (List) obj;
            if (list == null) {
                continue;
            }

            // The text list goes to JoinUtils.join with a newline separator to form the single
            // value sent for translation.
            String text = JoinUtils.join(list, "\n", null, 62);

            builder.setValue("android:text", TranslationRequestValue.forText(text));
            // Each request goes to the collector as soon as it is built instead of being gathered
            // here.
            requestsCollector.accept(builder.build());
        }
    }

    public static Path getCutoutPath(DisplayCutout cutout) {
        return cutout.getCutoutPath();
    }
}
