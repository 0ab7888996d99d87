/*
 * Shows a location troubleshooting screen: a summary card and seven check cards (foreground and
 * background permission, GPS, Google accuracy, power save, battery optimization, live test), plus
 * a refresh button. onCreate inflates and binds the layout, fills in each card's title and
 * subtitle, wires the click listeners and starts a coroutine with TroubleshooterStateCollector.
 * onResume asks the view model to refresh on every return to the screen. renderState draws one
 * check's DiagnosticCheckState onto a card, and updateGnssSection shows or hides a card's
 * expandable GNSS part using the shared gnssExpanded flag. startActivitySafely opens an intent and
 * falls back to this app's details settings page, then to a toast.
 */
package com.ralbemex.ralbemex.location;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralbemex.ralbemex.R;

import java.util.WeakHashMap;

import unnamed.ActionClickListener4;
import unnamed.ActivityLauncher;
import unnamed.ActivityResultHandler;
import unnamed.AdapterFactory;
import unnamed.BaseActivity;
import unnamed.ComposeParcelUtils;
import unnamed.CoroutineBuilders;
import unnamed.DiagnosticCheckState;
import unnamed.DispatchHelper;
import unnamed.EdgeToEdgeHelper;
import unnamed.ErrorHelpers;
import unnamed.GpsStatusCardBinding;
import unnamed.InsetsPaddingListener2;
import unnamed.LocationSetupAction;
import unnamed.LocationTroubleshootLambda;
import unnamed.LocationTroubleshooterClickListener;
import unnamed.LocationTroubleshooterViewModel;
import unnamed.MiscUtils;
import unnamed.Preconditions5;
import unnamed.Priority;
import unnamed.RequestPermissionContract;
import unnamed.RequestPermissionOrCaptureContract;
import unnamed.TaggedHolder;
import unnamed.TroubleshooterStateCollector;
import unnamed.ViewAccessibilityCompat2;
import unnamed.ViewInsetsCompat;

public final class LocationTroubleshooterActivity extends BaseActivity {

    public static final int STABLE = 0;

    /**
     * Assigned once in onCreate after every required view is found, and read by the rest of the
     * setup. Before that it is null.
     */
    public GpsStatusCardBinding binding;
    /**
     * Holds the LocationTroubleshooterViewModel, built from a factory for that class and three
     * LocationTroubleshootLambda producers; onResume reads it through getValue.
     */
    public final TaggedHolder viewModel;
    /**
     * Whether the GNSS part of a card is expanded. updateGnssSection reads it and clears it
     * whenever the section is hidden.
     */
    public boolean gnssExpanded;
    /**
     * Launcher registered with RequestPermissionContract; its results go to ActivityResultHandler
     * with tag 0.
     */
    public final ActivityLauncher permissionLauncher;
    /**
     * Launcher registered with RequestPermissionOrCaptureContract; its results go to
     * ActivityResultHandler with tag 1.
     */
    public final ActivityLauncher settingsLauncher;

    public LocationTroubleshooterActivity() {
        super();
        // The three producers share one class, and the byte tag (0, 1, 2) picks which one each is.
        // The holder takes the store producer before the factory producer, so the argument order
        // below differs from the declaration order here.
        LocationTroubleshootLambda factoryProducer = new LocationTroubleshootLambda(this, (byte) 0);
        LocationTroubleshootLambda storeProducer = new LocationTroubleshootLambda(this, (byte) 1);
        LocationTroubleshootLambda mutationFactoryProducer = new LocationTroubleshootLambda(this, (byte) 2);
        TaggedHolder viewModel = new TaggedHolder(
                AdapterFactory.factory.forClass(LocationTroubleshooterViewModel.class), storeProducer,
                factoryProducer, mutationFactoryProducer);
        this.viewModel = viewModel;
        // Both result launchers are registered in the constructor, so they exist before onCreate
        // and any later call that uses them.
        RequestPermissionContract contract = new RequestPermissionContract((byte) 0);
        ActivityResultHandler callback = new ActivityResultHandler(this, (byte) 0);
        ActivityLauncher launcher = (ActivityLauncher) registerForResult(callback, contract);
        permissionLauncher = launcher;
        RequestPermissionOrCaptureContract contract2 = new RequestPermissionOrCaptureContract((byte) 0);
        ActivityResultHandler callback2 = new ActivityResultHandler(this, (byte) 1);
        Object result = registerForResult(callback2, contract2);
        settingsLauncher = (ActivityLauncher) result;
    }

    /**
     * Sends the toolbar Up action through the back dispatcher, so Up behaves like Back, including
     * any registered back callbacks. Returning true marks the event as handled.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is switched on before super.onCreate. The insets listener installed further
        // down then applies the window insets to the scroll root.
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached. The root is cast to ScrollView below, so the
        // layout's root element must be a ScrollView.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_location_troubleshooter, null, false);
        // id is reassigned before each lookup. If a view is missing, the nested ifs fall through
        // to the error at the end, and id still holds the ID that failed, so the message names
        // that exact view.
        int id = R.id.backgroundPermissionCheck;
        View backgroundPermissionCheckView = MiscUtils.findViewInChildren(rootView, id);
        if (backgroundPermissionCheckView != null) {
            // Each check card is an included layout with its own GpsStatusCardBinding. That is why
            // renderState and updateGnssSection can take any one of them.
            GpsStatusCardBinding backgroundPermissionCheck = GpsStatusCardBinding.bind(backgroundPermissionCheckView);

            id = R.id.batteryOptimizationCheck;
            View batteryOptimizationCheckView = MiscUtils.findViewInChildren(rootView, id);
            if (batteryOptimizationCheckView != null) {
                GpsStatusCardBinding batteryOptimizationCheck = GpsStatusCardBinding.bind(batteryOptimizationCheckView);

                id = R.id.contentContainer;
                LinearLayout contentContainer = (LinearLayout) MiscUtils.findViewInChildren(rootView, id);
                if (contentContainer != null) {

                    id = R.id.foregroundPermissionCheck;
                    View foregroundPermissionCheckView = MiscUtils.findViewInChildren(rootView, id);
                    if (foregroundPermissionCheckView != null) {
                        GpsStatusCardBinding foregroundPermissionCheck = GpsStatusCardBinding.bind(foregroundPermissionCheckView);

                        id = R.id.googleAccuracyCheck;
                        View googleAccuracyCheckView = MiscUtils.findViewInChildren(rootView, id);
                        if (googleAccuracyCheckView != null) {
                            GpsStatusCardBinding googleAccuracyCheck = GpsStatusCardBinding.bind(googleAccuracyCheckView);

                            id = R.id.gpsCheck;
                            View gpsCheckView = MiscUtils.findViewInChildren(rootView, id);
                            if (gpsCheckView != null) {
                                GpsStatusCardBinding gpsCheck = GpsStatusCardBinding.bind(gpsCheckView);

                                id = R.id.liveTestCheck;
                                View liveTestCheckView = MiscUtils.findViewInChildren(rootView, id);
                                if (liveTestCheckView != null) {
                                    GpsStatusCardBinding liveTestCheck = GpsStatusCardBinding.bind(liveTestCheckView);

                                    id = R.id.powerSaveCheck;
                                    View powerSaveCheckView = MiscUtils.findViewInChildren(rootView, id);
                                    if (powerSaveCheckView != null) {
                                        GpsStatusCardBinding powerSaveCheck = GpsStatusCardBinding.bind(powerSaveCheckView);

                                        id = R.id.refreshButton;
                                        MaterialButton refreshButton = (MaterialButton) MiscUtils.findViewInChildren(rootView, id);
                                        if (refreshButton != null) {

                                            id = R.id.screenDescription;
                                            TextView screenDescription = (TextView) MiscUtils.findViewInChildren(rootView, id);
                                            if (screenDescription != null) {

                                                id = R.id.summaryCard;
                                                MaterialCardView summaryCard = (MaterialCardView) MiscUtils.findViewInChildren(rootView, id);
                                                if (summaryCard != null) {

                                                    id = R.id.summaryDetailText;
                                                    TextView summaryDetailText = (TextView) MiscUtils.findViewInChildren(rootView, id);
                                                    if (summaryDetailText != null) {

                                                        id = R.id.summaryIndicator;
                                                        View summaryIndicator = MiscUtils.findViewInChildren(rootView, id);
                                                        if (summaryIndicator != null) {

                                                            id = R.id.summaryStatusText;
                                                            TextView summaryStatusText = (TextView) MiscUtils.findViewInChildren(rootView, id);
                                                            if (summaryStatusText != null) {

                                                                id = R.id.summaryTitleText;
                                                                TextView summaryTitleText = (TextView) MiscUtils.findViewInChildren(rootView, id);
                                                                if (summaryTitleText != null) {

                                                                    // Only reached when all fifteen lookups succeeded.
                                                                    ScrollView scrollRoot = (ScrollView) rootView;
                                                                    // The screen binding reuses GpsStatusCardBinding, so
                                                                    // its field names do not match their contents. Going
                                                                    // by the text set below: accuracyContainer is the
                                                                    // scroll root, accuracyContainerRoot the content
                                                                    // container, accuracyLabel the screen description,
                                                                    // and actionButton the refresh button.
                                                                    // secondaryActionButton, expandableContentContainer,
                                                                    // statusText, statusProgress, titleText,
                                                                    // gnssRadarView and subtitleText hold the
                                                                    // foreground, background, GPS, Google accuracy,
                                                                    // power save, battery optimization and live test
                                                                    // cards.
                                                                    this.binding = new GpsStatusCardBinding(scrollRoot,
                                                                            backgroundPermissionCheck,
                                                                            batteryOptimizationCheck,
                                                                            contentContainer,
                                                                            foregroundPermissionCheck,
                                                                            googleAccuracyCheck,
                                                                            gpsCheck,
                                                                            liveTestCheck,
                                                                            powerSaveCheck,
                                                                            refreshButton,
                                                                            screenDescription,
                                                                            summaryCard,
                                                                            summaryDetailText,
                                                                            summaryIndicator,
                                                                            summaryStatusText,
                                                                            summaryTitleText);

                                                                    this.setContentView(scrollRoot);
                                                                    androidx.appcompat.app.ActionBar appBar = getSupportActionBar();
                                                                    if (appBar != null) {
                                                                        // Switches on the Up arrow (display option 4), keeping the other options.
                                                                        appBar.setDisplayHomeAsUpEnabled(true);
                                                                    }
                                                                    if (this.binding != null) {
                                                                        // The content container's own padding is read before
                                                                        // any insets are applied and passed to the listener
                                                                        // as its base values. The listener is installed on
                                                                        // the scroll root, while the padding comes from the
                                                                        // content container inside it.
                                                                        int paddingLeft = ((LinearLayout) binding.accuracyContainerRoot).getPaddingStart();
                                                                        int paddingTop = ((LinearLayout) binding.accuracyContainerRoot).getPaddingTop();
                                                                        int paddingRight = ((LinearLayout) binding.accuracyContainerRoot).getPaddingEnd();
                                                                        int paddingBottom = ((LinearLayout) binding.accuracyContainerRoot).getPaddingBottom();
                                                                        ScrollView bindingRootView = (ScrollView) this.binding.accuracyContainer;

                                                                        InsetsPaddingListener2 listener = new InsetsPaddingListener2(this,
                                                                                paddingLeft,
                                                                                paddingTop,
                                                                                paddingRight,
                                                                                paddingBottom,
                                                                                (byte) 2);
                                                                        // reads the shared tag map before the listener is installed
                                                                        WeakHashMap tagMap = ViewAccessibilityCompat2.tagMap;
                                                                        // Installed on the scroll root, which was just made
                                                                        // the content view.
                                                                        ViewInsetsCompat.setOnApplyWindowInsetsListener(bindingRootView, listener);
                                                                        ((TextView) binding.accuracyLabel).setText(getString(R.string.location_troubleshooter_screen_description));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.secondaryActionButton).titleText).setText(getString(R.string.location_troubleshooter_foreground_title));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.secondaryActionButton).subtitleText).setText(getString(R.string.location_troubleshooter_foreground_subtitle));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.expandableContentContainer).titleText).setText(getString(R.string.location_troubleshooter_background_title));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.expandableContentContainer).subtitleText).setText(getString(R.string.location_troubleshooter_background_subtitle));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.statusText).titleText).setText(getString(R.string.location_troubleshooter_gps_title));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.statusText).subtitleText).setText(getString(R.string.location_troubleshooter_gps_subtitle));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.statusProgress).titleText).setText(getString(R.string.location_troubleshooter_google_accuracy_title));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.statusProgress).subtitleText).setText(getString(R.string.location_troubleshooter_google_accuracy_subtitle));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.titleText).titleText).setText(getString(R.string.location_troubleshooter_power_save_title));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.titleText).subtitleText).setText(getString(R.string.location_troubleshooter_power_save_subtitle));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.gnssRadarView).titleText).setText(getString(R.string.location_troubleshooter_battery_optimization_title));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.gnssRadarView).subtitleText).setText(getString(R.string.location_troubleshooter_battery_optimization_subtitle));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.subtitleText).titleText).setText(getString(R.string.location_troubleshooter_live_test_title));
                                                                        ((TextView) ((GpsStatusCardBinding) binding.subtitleText).subtitleText).setText(getString(R.string.location_troubleshooter_live_test_subtitle));
                                                                        ((MaterialButton) binding.actionButton).setOnClickListener(new LocationTroubleshooterClickListener(this, (byte) 0));
                                                                        ((MaterialButton) ((GpsStatusCardBinding) binding.subtitleText).secondaryActionButton).setOnClickListener(new LocationTroubleshooterClickListener(this, (byte) 1));
                                                                        // Starts TroubleshooterStateCollector (tag 1) in a
                                                                        // coroutine scope obtained for this activity. This
                                                                        // happens once per onCreate, after the binding and
                                                                        // listeners are ready.
                                                                        CoroutineBuilders.launch(Preconditions5.scopeOf(this),
                                                                                null,
                                                                                null,
                                                                                new TroubleshooterStateCollector(this, null, (byte) 1),
                                                                                3);
                                                                        return;
                                                                    } else {
                                                                        ComposeParcelUtils.throwUninitializedProperty("binding");
                                                                        throw null;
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
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // resource name for the message.
        ErrorHelpers.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, including returns from screens opened by startActivitySafely.
        // getValue obtains the view model from the holder before refresh is called.
        super.onResume();
        ((LocationTroubleshooterViewModel) viewModel.getValue()).refresh();
    }

    /**
     * Shows or hides the GNSS toggle button of a card. Hiding also resets gnssExpanded, so the
     * section is collapsed the next time it is shown. The expandable content is visible only when
     * the button is visible and the section is expanded.
     */
    public final void updateGnssSection(GpsStatusCardBinding binding, boolean visible) {
        // Clearing the flag on hide means the next show starts collapsed and the button reads as
        // the show action.
        if (!visible) {
            gnssExpanded = false;
        }
        MaterialButton secondaryActionButton = (MaterialButton) binding.secondaryActionButton;
        secondaryActionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((LinearLayout) binding.expandableContentContainer).setVisibility(!visible || !gnssExpanded ? View.GONE : View.VISIBLE);
        // The label and icon follow the flag: hide text with an up arrow when expanded, show text
        // with a down arrow otherwise.
        secondaryActionButton.setText(getString(gnssExpanded ? R.string.location_troubleshooter_gnss_hide_button : R.string.location_troubleshooter_gnss_show_button));
        secondaryActionButton.setIconResource(gnssExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
    }

    /**
     * Opens intent. If no activity can handle it, opens this app's details page in system settings
     * instead. If that also throws, or the first attempt fails any other way, only a short generic
     * error toast is shown, so callers never see an exception.
     */
    public final void startActivitySafely(Intent intent) {
        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException notFound) {
            try {
                // Builds a package: URI from this app's package name, which the application
                // details action uses to pick the app.
                startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.getPackageName(), null)));
            } catch (Exception fallbackError) {
                Toast.makeText(this, R.string.err_general, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception error) {
            Toast.makeText(this, R.string.err_general, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws one check's state onto a card: detail text, action button, accuracy bar and status
     * row. Every element is set on each call, so the same card can be redrawn as states arrive.
     */
    public final void renderState(GpsStatusCardBinding section, DiagnosticCheckState state) {
        TextView detailText = (TextView) section.detailText;
        View accuracyContainerRoot = (LinearLayout) section.accuracyContainerRoot;
        MaterialCardView statusCard = (MaterialCardView) section.statusCard;
        View statusProgress = (CircularProgressIndicator) section.statusProgress;
        View statusIndicator = (View) section.statusIndicator;
        TextView statusText = (TextView) section.statusText;
        detailText.setText(state.detail);

        MaterialButton actionButton = (MaterialButton) section.actionButton;
        LocationSetupAction action = state.action;
        LocationSetupAction none = LocationSetupAction.NONE;
        // The action button is hidden when the state asks for no action (NONE) and shown
        // otherwise.
        actionButton.setVisibility(action == none ? View.GONE : View.VISIBLE);

        Priority accuracyLevel = state.accuracyLevel;
        Integer accuracyPercent = state.accuracyPercent;
        // The accuracy row appears only when both the level and the percent are present. If either
        // is null, the row is hidden.
        if (accuracyLevel != null && accuracyPercent != null) {
            LinearProgressIndicator indicator = (LinearProgressIndicator) section.accuracyContainer;
            TextView label = (TextView) section.accuracyLabel;
            accuracyContainerRoot.setVisibility(View.VISIBLE);
            // The percent is used directly as progress. With the indicator's default maximum of
            // 100, a value of 75 fills three quarters of the bar.
            indicator.setProgress(accuracyPercent.intValue());
            // Level by ordinal: 0 is high (green), 1 is medium (accent color), 2 is low (warning
            // color). The bar and the label text share that color.
            switch (accuracyLevel.ordinal()) {
                case 0:
                    int[] highColors = new int[]{this.getColor(R.color.green)};
                    indicator.setIndicatorColor(highColors);
                    label.setText(getString(R.string.location_troubleshooter_accuracy_high));
                    label.setTextColor(highColors[0]);
                    break;
                case 1:
                    int[] mediumColors = new int[]{this.getColor(R.color.nga_accent_primary)};
                    indicator.setIndicatorColor(mediumColors);
                    label.setText(getString(R.string.location_troubleshooter_accuracy_medium));
                    label.setTextColor(mediumColors[0]);
                    break;
                case 2:
                    int[] lowColors = new int[]{this.getColor(R.color.nga_warning)};
                    indicator.setIndicatorColor(lowColors);
                    label.setText(getString(R.string.location_troubleshooter_accuracy_low));
                    label.setTextColor(lowColors[0]);
                    break;
                // An unknown ordinal throws, and the return keeps the rest of the card from being
                // drawn.
                default:
                    DispatchHelper.throwNoWhenBranch();
                    return;
            }
        } else {
            accuracyContainerRoot.setVisibility(View.GONE);
        }

        // Default label is the fix text. Ordinals 1 and 2 change it to grant access, while 0, 3
        // and 4 keep fix.
        if (action != none) {
            int textRes = R.string.location_troubleshooter_action_fix;
            switch (action.ordinal()) {
                case 0:
                case 3:
                case 4:
                    break;
                case 1:
                case 2:
                    textRes = R.string.location_troubleshooter_action_grant_access;
                    break;
                default:
                    DispatchHelper.throwNoWhenBranch();
                    return;
            }
            actionButton.setText(getString(textRes));
            // The listener captures this state, so a click acts on the state drawn most recently.
            actionButton.setOnClickListener(new ActionClickListener4(this, state, (byte) 1));
        } else {
            // Clearing the listener keeps a hidden button from still holding the listener of an
            // earlier state.
            actionButton.setOnClickListener(null);
        }

        // The three status colors are looked up on every call and shared by the text, the card
        // stroke and the indicator tint.
        int loadingColor = this.getColor(R.color.grey_500);
        int successColor = this.getColor(R.color.md_theme_primary);
        int warningColor = this.getColor(R.color.nga_warning);
        // Status by ordinal: 0 shows the spinner and hides the dot, in grey loading text. 1 and 2
        // hide the spinner and show the dot, tinted with the primary color for success or the
        // warning color for warning. The card's stroke takes the same color in each case.
        switch (state.status.ordinal()) {
            case 0:
                statusProgress.setVisibility(View.VISIBLE);
                statusIndicator.setVisibility(View.GONE);
                statusText.setText(getString(R.string.location_troubleshooter_status_loading));
                statusText.setTextColor(loadingColor);
                statusCard.setStrokeColor(loadingColor);
                break;
            case 1:
                statusProgress.setVisibility(View.GONE);
                statusIndicator.setVisibility(View.VISIBLE);
                statusIndicator.setBackgroundTintList(ColorStateList.valueOf(successColor));
                statusText.setText(getString(R.string.location_troubleshooter_status_success));
                statusText.setTextColor(successColor);
                statusCard.setStrokeColor(successColor);
                break;
            case 2:
                statusProgress.setVisibility(View.GONE);
                statusIndicator.setVisibility(View.VISIBLE);
                statusIndicator.setBackgroundTintList(ColorStateList.valueOf(warningColor));
                statusText.setText(getString(R.string.location_troubleshooter_status_warning));
                statusText.setTextColor(warningColor);
                statusCard.setStrokeColor(warningColor);
                break;
            default:
                // An unknown status ordinal throws here, after the detail, action and accuracy
                // parts have already been updated.
                DispatchHelper.throwNoWhenBranch();
                break;
        }
    }
}
