/*
 * Holds sixteen view or data references, all typed as Object, and offers three ways to fill them.
 * bind finds fifteen views by ID under a root view and treats the root itself as the card. It
 * stops at the first missing ID and reports that ID's resource name through
 * Preconditions.failNull. The no-argument constructor instead fills the fields with vector and
 * matrix objects and two lists that share 792 vectors. The two sixteen-argument constructors store
 * their arguments unchanged, and bind uses the second one.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.location.GpsRadarView;

import java.util.ArrayList;

public final class GpsStatusCardBinding {
    /**
     * In bound instances this holds the LinearProgressIndicator, because bind passes
     * accuracyIndicator into this slot. The no-argument constructor puts the list of 792 vectors
     * here, and the first sixteen-argument constructor puts a ScrollView here.
     */
    public final Object accuracyContainer;
    public final Object expandableContentContainer;
    public final Object gnssRadarView;
    /**
     * In bound instances this holds the LinearLayout found under the accuracyContainer ID.
     */
    public final Object accuracyContainerRoot;
    public final Object secondaryActionButton;
    public final Object statusProgress;
    public final Object statusText;
    public final Object subtitleText;
    public final Object titleText;
    public final Object actionButton;
    public final Object accuracyLabel;
    /**
     * In bound instances this is the root view passed to bind. In the no-argument constructor it
     * is a list that holds all 792 vectors plus three more.
     */
    public final Object statusCard;
    public final Object detailText;
    /**
     * Declared as plain View, because bind looks it up without casting it.
     */
    public final Object statusIndicator;
    public final Object gnssRadarEmptyHint;
    public final Object gnssSummaryText;


    /**
     * Builds a binding with no views. Every field gets a new Vec3, Matrix4, Vec4 or list, and the
     * lists and one matrix are then filled in below.
     */
    public GpsStatusCardBinding() {
        super();

        // The capacity of 793 is at least the 792 entries added below, so filling the list never
        // resizes it.
        accuracyContainer = new ArrayList<>(793);
        expandableContentContainer = new Vec3();
        gnssRadarView = new Vec3();
        secondaryActionButton = new Vec3();
        statusProgress = new Vec3();
        statusText = new Vec3();
        subtitleText = new Vec3();
        titleText = new Vec3();
        accuracyContainerRoot = new Vec3();
        actionButton = new Vec3();
        accuracyLabel = new Vec3();
        detailText = new Vec3();
        // Both fields receive a Matrix4, but only the gnssRadarEmptyHint matrix is written below;
        // gnssSummaryText keeps its freshly constructed state.
        gnssRadarEmptyHint = new Matrix4();
        gnssSummaryText = new Matrix4();
        statusCard = new ArrayList<>();
        statusIndicator = new Vec4();

        // Fixed projection: x scaled by 2, y and z by -2, all offset by -1.
        Matrix4 m = (Matrix4)gnssRadarEmptyHint;
        m.setIdentity();
        // The array is written in place, so the matrix object stored in the field is the one that
        // changes. Following the comment above, x = 0 maps to -1 and x = 1 maps to 1, while y = 0
        // maps to -1 and y = 1 maps to -3.
        float[] f = m.values;
        f[0] = 2.0F;
        f[1] = 0.0F;
        f[2] = 0.0F;
        f[3] = 0.0F;
        f[4] = 0.0F;
        f[5] = -2.0F;
        f[6] = 0.0F;
        f[7] = 0.0F;
        f[8] = 0.0F;
        f[9] = 0.0F;
        f[10] = -2.0F;
        f[11] = 0.0F;
        f[12] = -1.0F;
        f[13] = -1.0F;
        f[14] = -1.0F;
        f[15] = 1.0F;

        // Adds 792 distinct vectors. statusCard receives these same objects below, so changing a
        // vector through one list shows through the other.
        for (int v = 0; v < 792; ++v) {
            ((ArrayList)accuracyContainer).add(new Vec3());
        }

        ((ArrayList)statusCard).addAll((ArrayList)accuracyContainer);
        ((ArrayList)statusCard).add((Vec3)statusText);
        ((ArrayList)statusCard).add((Vec3)subtitleText);
        ((ArrayList)statusCard).add((Vec3)titleText);
    }


    /**
     * Before each lookup, i is set to the ID about to be searched, so when a lookup returns null,
     * i names the missing view in the error. The checks run in a fixed order, so only the first
     * missing ID is reported.
     */
    public static GpsStatusCardBinding bind(View rootView) {
        int i = R.id.accuracyContainer;
        LinearLayout accuracyContainer = (LinearLayout)MiscUtils.findViewInChildren(rootView, R.id.accuracyContainer);
        if (accuracyContainer != null) {
            i = R.id.accuracyIndicator;
            LinearProgressIndicator accuracyIndicator = (LinearProgressIndicator)MiscUtils.findViewInChildren(rootView, R.id.accuracyIndicator);
            if (accuracyIndicator != null) {
                i = R.id.accuracyLabel;
                TextView accuracyLabel = (TextView)MiscUtils.findViewInChildren(rootView, R.id.accuracyLabel);
                if (accuracyLabel != null) {
                    i = R.id.actionButton;
                    MaterialButton actionButton = (MaterialButton)MiscUtils.findViewInChildren(rootView, R.id.actionButton);
                    if (actionButton != null) {
                        // The root is cast without any lookup, so a root that is not a
                        // MaterialCardView throws ClassCastException instead of reaching the
                        // missing-view message.
                        MaterialCardView statusCard = (MaterialCardView)rootView;
                        i = R.id.detailText;
                        TextView detailText = (TextView)MiscUtils.findViewInChildren(rootView, R.id.detailText);
                        if (detailText != null) {
                            i = R.id.expandableContentContainer;
                            LinearLayout expandableContentContainer = (LinearLayout)MiscUtils.findViewInChildren(rootView,
                                    R.id.expandableContentContainer);
                            if (expandableContentContainer != null) {
                                i = R.id.gnssRadarEmptyHint;
                                TextView gnssRadarEmptyHint = (TextView)MiscUtils.findViewInChildren(rootView, R.id.gnssRadarEmptyHint);
                                if (gnssRadarEmptyHint != null) {
                                    i = R.id.gnssRadarView;
                                    GpsRadarView gnssRadarView = (GpsRadarView)MiscUtils.findViewInChildren(rootView, R.id.gnssRadarView);
                                    if (gnssRadarView != null) {
                                        i = R.id.gnssSummaryText;
                                        TextView gnssSummaryText = (TextView)MiscUtils.findViewInChildren(rootView, R.id.gnssSummaryText);
                                        if (gnssSummaryText != null) {
                                            i = R.id.secondaryActionButton;
                                            MaterialButton secondaryActionButton = (MaterialButton)MiscUtils.findViewInChildren(rootView,
                                                    R.id.secondaryActionButton);
                                            if (secondaryActionButton != null) {
                                                i = R.id.statusIndicator;
                                                // No cast is applied here, so a view of any type
                                                // with this ID satisfies the check.
                                                View statusIndicator = MiscUtils.findViewInChildren(rootView, R.id.statusIndicator);
                                                if (statusIndicator != null) {
                                                    i = R.id.statusProgress;
                                                    CircularProgressIndicator statusProgress = (CircularProgressIndicator)MiscUtils.findViewInChildren(rootView,
                                                            R.id.statusProgress);
                                                    if (statusProgress != null) {
                                                        i = R.id.statusText;
                                                        TextView statusText = (TextView)MiscUtils.findViewInChildren(rootView, R.id.statusText);
                                                        if (statusText != null) {
                                                            i = R.id.subtitleText;
                                                            TextView subtitleText = (TextView)MiscUtils.findViewInChildren(rootView, R.id.subtitleText);
                                                            if (subtitleText != null) {
                                                                i = R.id.titleText;
                                                                TextView titleText = (TextView)MiscUtils.findViewInChildren(rootView, R.id.titleText);
                                                                if (titleText != null) {
                                                                    // The argument order follows the second
                                                                    // constructor's parameters, so accuracyContainer
                                                                    // lands in accuracyContainerRoot and
                                                                    // accuracyIndicator lands in accuracyContainer.
                                                                    return new GpsStatusCardBinding(accuracyContainer, accuracyIndicator, accuracyLabel, actionButton, statusCard,
                                                                            detailText, expandableContentContainer, gnssRadarEmptyHint, gnssRadarView,
                                                                            gnssSummaryText, secondaryActionButton, statusIndicator, statusProgress,
                                                                            statusText, subtitleText, titleText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName yields the package, type and entry of the ID, which keeps the message
        // readable. The null below is reached only if failNull returns normally.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        Preconditions.failNull(message);
        return null;
    }


    /**
     * Stores each argument unchanged in the field of the same name. Several parameters are typed
     * as GpsStatusCardBinding, so those fields can hold other bindings.
     */
    public GpsStatusCardBinding(ScrollView accuracyContainer,
                                GpsStatusCardBinding expandableContentContainer,
                                GpsStatusCardBinding gnssRadarView,
                                LinearLayout accuracyContainerRoot,
                                GpsStatusCardBinding secondaryActionButton,
                                GpsStatusCardBinding statusProgress,
                                GpsStatusCardBinding statusText,
                                GpsStatusCardBinding subtitleText,
                                GpsStatusCardBinding titleText,
                                MaterialButton actionButton,
                                TextView accuracyLabel,
                                MaterialCardView statusCard,
                                TextView detailText,
                                View statusIndicator,
                                TextView gnssRadarEmptyHint,
                                TextView gnssSummaryText) {
        super();

        this.accuracyContainer = accuracyContainer;
        this.expandableContentContainer = expandableContentContainer;
        this.gnssRadarView = gnssRadarView;
        this.accuracyContainerRoot = accuracyContainerRoot;
        this.secondaryActionButton = secondaryActionButton;
        this.statusProgress = statusProgress;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.accuracyLabel = accuracyLabel;
        this.statusCard = statusCard;
        this.detailText = detailText;
        this.statusIndicator = statusIndicator;
        this.gnssRadarEmptyHint = gnssRadarEmptyHint;
        this.gnssSummaryText = gnssSummaryText;
    }


    /**
     * This is the constructor bind uses. It stores each argument unchanged; the parameter named
     * accuracyContainer carries the progress indicator.
     */
    public GpsStatusCardBinding(LinearLayout accuracyContainerRoot,
                                LinearProgressIndicator accuracyContainer,
                                TextView accuracyLabel,
                                MaterialButton actionButton,
                                MaterialCardView statusCard,
                                TextView detailText,
                                LinearLayout expandableContentContainer,
                                TextView gnssRadarEmptyHint,
                                GpsRadarView gnssRadarView,
                                TextView gnssSummaryText,
                                MaterialButton secondaryActionButton,
                                View statusIndicator,
                                CircularProgressIndicator statusProgress,
                                TextView statusText,
                                TextView subtitleText,
                                TextView titleText) {
        super();

        this.accuracyContainerRoot = accuracyContainerRoot;
        this.accuracyContainer = accuracyContainer;
        this.accuracyLabel = accuracyLabel;
        this.actionButton = actionButton;
        this.statusCard = statusCard;
        this.detailText = detailText;
        this.expandableContentContainer = expandableContentContainer;
        this.gnssRadarEmptyHint = gnssRadarEmptyHint;
        this.gnssRadarView = gnssRadarView;
        this.gnssSummaryText = gnssSummaryText;
        this.secondaryActionButton = secondaryActionButton;
        this.statusIndicator = statusIndicator;
        this.statusProgress = statusProgress;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
