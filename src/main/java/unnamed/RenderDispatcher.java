/*
 * Adapts one of three receivers to a single suspend-style callback. The kind byte picks the
 * receiver type, and both create() and transform() switch on it. Kind 0 renders a location
 * troubleshooter state onto its activity's cards. Kind 1 forwards a list to a search adapter. Any
 * other value renders a product page state. create() builds a descriptor of the target method, and
 * equals and hashCode go through that descriptor, so two dispatchers match when their descriptors
 * do.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.location.GpsRadarView;
import com.ralbemex.ralbemex.location.LocationTroubleshooterActivity;
import com.ralbemex.ralbemex.store.productpage.ProductPageActivity;

import java.util.List;

import kotlin.Unit;

public final class RenderDispatcher implements SuspendTransform, Factory {
    /**
     * Selects the branch in create() and transform(): 0 for the troubleshooter, 1 for the search
     * adapter, any other value for the product page.
     */
    public final byte $kind;
    /**
     * Target object, cast in each branch to the type that kind expects; a mismatched receiver and
     * kind fails with ClassCastException at first use, not at construction.
     */
    public final Object receiver;

    public RenderDispatcher(Object receiver, byte kind) {
        this.$kind = kind;
        this.receiver = receiver;
    }

    @Override
    public boolean equals(Object other) {
        // Equality rests on the created descriptors rather than on the fields, so other must
        // implement both interfaces; a fresh descriptor is created on every call for both sides.
        return (other instanceof SuspendTransform) && (other instanceof Factory) && create().equals(((Factory) other).create());
    }

    @Override
    public int hashCode() {
        // Hashes the same descriptor equals compares, keeping the two consistent.
        return create().hashCode();
    }

    @Override
    public kotlin.Function create() {
        byte b = this.$kind;
        Object receiverObject = this.receiver;
        // Any value other than 0 or 1, including negatives, falls to the product page descriptor.
        switch (b) {
            case 0:
                // Each descriptor carries the receiver, its class, the method name and its JVM
                // signature; the leading 2 and trailing 4 are the same in all three branches.
                return new TypedKey(2, (LocationTroubleshooterActivity) receiverObject, LocationTroubleshooterActivity.class, "renderUiState", "renderUiState(Lcom/ralbemex/ralbemex/location/TroubleshooterUiState;)V", 4);
            case 1:
                return new TypedKey(2, (LocationSearchAdapter) receiverObject, LocationSearchAdapter.class, "submitList", "submitList(Ljava/util/List;)V", 4);
            default:
                return new TypedKey(2, (ProductPageActivity) receiverObject, ProductPageActivity.class, "renderUiState", "renderUiState(Lcom/ralbemex/ralbemex/store/productpage/ProductPageUiState;)V", 4);
        }
    }

    @Override
    public Object transform(Object p1, Continuation3 continuation) {
        Unit result;
        byte b = this.$kind;
        Unit result2 = null;
        Object receiverObject = this.receiver;
        switch (b) {
            case 0: {
                // Kind 0: p1 must be a TroubleshooterUiState, or this cast throws.
                TroubleshooterUiState p12 = (TroubleshooterUiState) p1;
                LocationTroubleshooterActivity locationTroubleshooterActivity = (LocationTroubleshooterActivity) receiverObject;
                int stable = LocationTroubleshooterActivity.STABLE;
                GpsStatusCardBinding binding = locationTroubleshooterActivity.binding;
                // binding is re-read and null-checked before each use; if the helper ever returns,
                // throw null still raises a NullPointerException, so no later line runs with a
                // null binding.
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                GpsStatusCardBinding foregroundPermissionCard = (GpsStatusCardBinding) binding.secondaryActionButton;
                DiagnosticCheckState diagnosticCheckState = p12.foregroundPermission;
                DiagnosticCheckState diagnosticCheckState2 = p12.gnss;
                DiagnosticCheckState diagnosticCheckState3 = p12.liveTest;
                // Each diagnostic check is rendered onto its own card in turn: foreground
                // permission, background permission, GPS, accuracy, power save, battery
                // optimization and finally the live test.
                locationTroubleshooterActivity.renderState(foregroundPermissionCard, diagnosticCheckState);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                locationTroubleshooterActivity.renderState((GpsStatusCardBinding) binding.expandableContentContainer, p12.backgroundPermission);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                locationTroubleshooterActivity.renderState((GpsStatusCardBinding) binding.statusText, p12.gps);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                locationTroubleshooterActivity.renderState((GpsStatusCardBinding) binding.statusProgress, p12.googleAccuracy);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                locationTroubleshooterActivity.renderState((GpsStatusCardBinding) binding.titleText, p12.powerSave);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                locationTroubleshooterActivity.renderState((GpsStatusCardBinding) binding.gnssRadarView, p12.batteryOptimization);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                locationTroubleshooterActivity.renderState((GpsStatusCardBinding) binding.subtitleText, diagnosticCheckState3);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // The live test card's GNSS section gets true unless the live test status is
                // LOADING, for example a LOADING live test passes false.
                locationTroubleshooterActivity.updateGnssSection((GpsStatusCardBinding) binding.subtitleText, diagnosticCheckState3.status != LoadState.LOADING);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                GpsStatusCardBinding liveTestCard = (GpsStatusCardBinding) binding.subtitleText;
                GpsRadarView gpsRadarView = (GpsRadarView) liveTestCard.gnssRadarView;
                List list = diagnosticCheckState2.satellites;
                String summary = diagnosticCheckState2.detail;
                LoadState status = diagnosticCheckState2.status;
                // An empty satellite list swaps the radar for the empty hint; 0 is View.VISIBLE
                // and 8 is View.GONE, so exactly one of the two shows.
                boolean noSatellites = list.isEmpty();
                TextView textView = (TextView) liveTestCard.gnssRadarEmptyHint;
                gpsRadarView.setVisibility(!noSatellites ? 0 : 8);
                textView.setVisibility(noSatellites ? 0 : 8);
                // The list is handed to the radar even when the radar is hidden.
                gpsRadarView.setSatellites(list);
                // While the GNSS check is LOADING the hint shows the loading string; otherwise it
                // shows the check's detail, the same text the summary line below receives.
                String emptyMessage = status == LoadState.LOADING ? locationTroubleshooterActivity.getString(R.string.location_troubleshooter_status_loading) : summary;
                textView.setText(emptyMessage);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                TextView textView2 = (TextView) ((GpsStatusCardBinding) binding.subtitleText).gnssSummaryText;
                textView2.setText(summary);
                int themeColor = Flags.resolveThemeColor(textView2, R.attr.colorOnSurfaceVariant);
                int warningColor = locationTroubleshooterActivity.getColor(R.color.nga_warning);
                // The warning colour applies only when the status is WARNING and satellites exist;
                // a WARNING with an empty list keeps the theme colour.
                textView2.setTextColor(status == LoadState.WARNING && !list.isEmpty() ? warningColor : themeColor);
                TroubleshooterSummaryState resolvedSummary = p12.summary;
                // All three colours are resolved before the switch, which then only picks one.
                int grey500Color = locationTroubleshooterActivity.getColor(R.color.grey_500);
                int md_theme_primaryColor = locationTroubleshooterActivity.getColor(R.color.md_theme_primary);
                int nga_warningColor = locationTroubleshooterActivity.getColor(R.color.nga_warning);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((TextView) binding.gnssSummaryText).setText(resolvedSummary.title);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((TextView) binding.detailText).setText(resolvedSummary.detail);
                // Maps the summary status by ordinal: 0 gives the loading string and grey, 1 the
                // success string and primary, 2 the warning string and the warning colour; the
                // chosen colour then tints the status text, indicator and card stroke alike.
                int statusOrdinal = resolvedSummary.status.ordinal();
                int statusText;
                int statusColor;
                switch (statusOrdinal) {
                    case 0:
                        statusText = R.string.location_troubleshooter_status_loading;
                        statusColor = grey500Color;
                        break;
                    case 1:
                        statusText = R.string.location_troubleshooter_status_success;
                        statusColor = md_theme_primaryColor;
                        break;
                    case 2:
                        statusText = R.string.location_troubleshooter_status_warning;
                        statusColor = nga_warningColor;
                        break;
                    default:
                        // An ordinal beyond 2 calls the no-branch helper and, if it returns,
                        // transform returns null with the summary title and detail already set but
                        // the status views untouched.
                        Errors.noWhenBranch();
                        return result2;
                }
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((TextView) binding.gnssRadarEmptyHint).setText(locationTroubleshooterActivity.getString(statusText));
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((TextView) binding.gnssRadarEmptyHint).setTextColor(statusColor);
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((View) binding.statusIndicator).setBackgroundTintList(ColorStateList.valueOf(statusColor));
                binding = locationTroubleshooterActivity.binding;
                if (binding == null) {
                    ComposeParcelUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MaterialCardView) binding.statusCard).setStrokeColor(statusColor);
                // The troubleshooter path ends with Unit only after every view above is updated.
                result = Unit.INSTANCE;
                break;
            }
            case 1:
                ((LocationSearchAdapter) receiverObject).submitList((List) p1);
                result = Unit.INSTANCE;
                break;
            default:
                // Kind 2 or any other value: p1 must be a ProductPageUiState.
                ProductPageUiState p13 = (ProductPageUiState) p1;
                ProductPageActivity productPageActivity = (ProductPageActivity) receiverObject;
                int stable = ProductPageActivity.DEFAULT_VALUE;
                String retryButtonText = p13.buttonTextOverride;
                boolean isDownloading = p13.isDownloadInProgress;
                // A non-null override wins; otherwise the text comes from the resource id carried
                // in the state.
                if (retryButtonText == null) {
                    retryButtonText = productPageActivity.getString(p13.buttonTextResId);
                }
                ProductBinding widgetBindings = productPageActivity.binding;
                // Each binding read is null-checked; a null binding reports mBinding as
                // uninitialized and throws, leaving any earlier view updates in place.
                if (widgetBindings != null) {
                    widgetBindings.primaryButton.setText(retryButtonText);
                    ProductBinding widgetBindings2 = productPageActivity.binding;
                    if (widgetBindings2 != null) {
                        // The button stays disabled while the primary action is in flight, so it
                        // cannot be pressed again until a later state clears the flag.
                        widgetBindings2.primaryButton.setEnabled(!p13.isPrimaryActionInFlight);
                        ProductBinding widgetBindings3 = productPageActivity.binding;
                        if (widgetBindings3 != null) {
                            // While downloading, the button block is hidden and the progress with
                            // its stop button is shown. Otherwise the reverse applies.
                            widgetBindings3.btnBlock.setVisibility(isDownloading ? 8 : 0);
                            ProductBinding widgetBindings4 = productPageActivity.binding;
                            if (widgetBindings4 != null) {
                                widgetBindings4.progressWithStop.setVisibility(isDownloading ? 0 : 8);
                                // result2 is assigned only on this path, so it is still null when
                                // the ordinal default returns it.
                                result2 = Unit.INSTANCE;
                                result = result2;
                                break;
                            } else {
                                ComposeParcelUtils.throwUninitializedProperty("mBinding");
                                throw null;
                            }
                        } else {
                            ComposeParcelUtils.throwUninitializedProperty("mBinding");
                            throw null;
                        }
                    } else {
                        ComposeParcelUtils.throwUninitializedProperty("mBinding");
                        throw null;
                    }
                } else {
                    ComposeParcelUtils.throwUninitializedProperty("mBinding");
                    throw null;
                }
        }
        // Unit.INSTANCE for all three kinds unless a binding was null, which throws, or the
        // summary ordinal was unhandled, which returned null earlier.
        return result;
    }
}
