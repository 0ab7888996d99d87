/*
 * Builds the Etomesto marker screen. onCreate checks that the required views exist, stores six of
 * them in a RequestBuilder2 holder, attaches the insets listener and three click listeners, and
 * starts a coroutine that is given this activity. EtomestoViewModel is created lazily through
 * viewModel on the first getViewModel call. Each onResume starts a load job on the model only when
 * a token is set, no earlier job is still active and the model has an API client. shakeDialog
 * animates the dialog held in dialog and does nothing while that field is null.
 */
package com.ralbemex.ralbemex.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.CycleInterpolator;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.ralbemex.ralbemex.R;

import java.util.WeakHashMap;

import unnamed.ActivityStartCoroutine;
import unnamed.AlertDialogImpl;
import unnamed.AppConstants;
import kotlin.jvm.internal.Reflection;
import unnamed.CoroutineBuilders;
import unnamed.EdgeToEdgeHelper;
import unnamed.EtomestoActivityProvider;
import unnamed.EtomestoClickListener;
import unnamed.EtomestoViewModel;
import unnamed.InsetsPaddingListener2;
import unnamed.MapTaskCoroutine;
import unnamed.PointsApiClient;
import unnamed.Preconditions5;
import unnamed.ProgressBarActivity;
import unnamed.RequestBuilder2;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewModelScopes;
import unnamed.ViewAccessibilityCompat2;
import unnamed.CheckFailures;
import unnamed.ViewInsetsCompat;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;

/**
 * Screen for uploading and downloading markers with the Etomesto service,
 * with a button to sign in to it.
 */
public final class EtomestoActivity extends ProgressBarActivity {

    /**
     * Read by helper classes only so that this class is initialised before they go on.
     */
    public static int classInit;

    /**
     * Filled in onCreate: context holds the root LinearLayout, toAddresses the download button,
     * bccAddresses the progress bar, subject the sign-in ImageButton, body the sign-in layout and
     * ccAddresses the upload button. The code below casts each field back to these types, so
     * assigning them differently breaks those casts.
     */
    public RequestBuilder2 binding;

    /**
     * Read by shakeDialog; while this is null the shake does nothing.
     */
    @Nullable
    public AlertDialogImpl dialog;

    /**
     * Built on the first getValue call; later calls return that same instance.
     */
    public final ViewModelLazy viewModel;

    public EtomestoActivity() {
        EtomestoActivityProvider factoryProducer = new EtomestoActivityProvider(this, (byte) 0);
        // ViewModelLazy takes the store, factory and extras producers in that order, so selector 1
        // supplies the store, 0 the factory and 2 the creation extras.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(EtomestoViewModel.class),
                new EtomestoActivityProvider(this, (byte) 1), factoryProducer, new EtomestoActivityProvider(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_etomesto, null, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.contentContainer;
        // missingId is set before each lookup, so the first null result falls through to the throw
        // at the end naming that view. For example, if signInLayout is absent, the message names
        // R.id.signInLayout.
        if (ViewBindings.findChildViewById(view, R.id.contentContainer) != null) {
            missingId = R.id.downloadMarkersBtn;
            MaterialButton downloadMarkersBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.downloadMarkersBtn);
            if (downloadMarkersBtn != null) {
                // The root is the inflated view itself; the cast fails if the layout's root is not
                // a LinearLayout.
                LinearLayout root = (LinearLayout) view;
                missingId = R.id.progressBar;
                ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                if (bar != null) {
                    missingId = R.id.signInEtomestoButton;
                    ImageButton signInButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.signInEtomestoButton);
                    if (signInButton != null) {
                        missingId = R.id.signInLayout;
                        RelativeLayout signInLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.signInLayout);
                        if (signInLayout != null) {
                            missingId = R.id.textViewDownloadDescMessage;
                            // These three text views are only checked for presence and are not
                            // stored.
                            if (ViewBindings.findChildViewById(view, R.id.textViewDownloadDescMessage) != null) {
                                missingId = R.id.textViewMessage;
                                if (ViewBindings.findChildViewById(view, R.id.textViewMessage) != null) {
                                    missingId = R.id.textViewUploadDescMessage;
                                    if (ViewBindings.findChildViewById(view, R.id.textViewUploadDescMessage) != null) {
                                        missingId = R.id.uploadMarkersBtn;
                                        MaterialButton uploadMarkersBtn = (MaterialButton) ViewBindings.findChildViewById(view,
                                                R.id.uploadMarkersBtn);
                                        if (uploadMarkersBtn != null) {
                                            // Built only after every lookup succeeded, so none of
                                            // the stored views is null.
                                            RequestBuilder2 holder = new RequestBuilder2(0);
                                            holder.context = root;
                                            holder.toAddresses = downloadMarkersBtn;
                                            holder.bccAddresses = bar;
                                            holder.subject = signInButton;
                                            holder.body = signInLayout;
                                            holder.ccAddresses = uploadMarkersBtn;
                                            binding = holder;
                                            setContentView(root);

                                            // Points the superclass's mProgressBar at the progress
                                            // bar stored in bccAddresses.
                                            mProgressBar = (ProgressBar) binding.bccAddresses;
                                            // Apply window insets on top of the layout's own padding.
                                            final int pL = ((LinearLayout) binding.context).getPaddingStart();
                                            // The padding is read once, before the listener is
                                            // attached, so the listener receives the layout's
                                            // starting values. Here selector 1 is passed to the
                                            // shared insets listener class.
                                            final int pT = ((LinearLayout) binding.context).getPaddingTop();
                                            final int pR = ((LinearLayout) binding.context).getPaddingEnd();
                                            final int pB = ((LinearLayout) binding.context).getPaddingBottom();
                                            LinearLayout content = (LinearLayout) binding.context;
                                            InsetsPaddingListener2 insetsListener = new InsetsPaddingListener2(this, pL,
                                                    pT, pR, pB, (byte) 1);
                                            WeakHashMap viewMap = ViewAccessibilityCompat2.tagMap;
                                            ViewInsetsCompat.setOnApplyWindowInsetsListener(content, insetsListener);

                                            // Wire up the buttons.
                                            ((MaterialButton) binding.ccAddresses).setOnClickListener(
                                                    new EtomestoClickListener(this, (byte) 0));
                                            ((MaterialButton) binding.toAddresses).setOnClickListener(
                                                    new EtomestoClickListener(this, (byte) 1));
                                            ((ImageButton) binding.subject).setOnClickListener(
                                                    new EtomestoClickListener(this, (byte) 2));

                                            // Runs on every onCreate with this activity and a null
                                            // second argument. The click listeners set just above
                                            // share one class and are told apart by the byte: 0 on
                                            // upload, 1 on download, 2 on sign-in.
                                            CoroutineBuilders.launch(Preconditions5.getLifecycleScope(this), null, null,
                                                    new ActivityStartCoroutine(this, null, (byte) 2), 3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns missingId into the view's full
        // resource name.
        CheckFailures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Start a new load when a token is set and no load is running.
        EtomestoViewModel model = getViewModel();
        // Read from static state on every resume, so a token set while the screen was away is used
        // as soon as the screen returns.
        String token = AppConstants.etomestoToken;
        if (token != null) {
            Job loadJob = model.loadJob;
            // A missing job, or one that finished or was cancelled (isActive false), allows a new
            // load. A running job blocks it, so two quick resumes start only one load.
            if (loadJob == null || !loadJob.isActive()) {
                PointsApiClient apiClient = model.apiClient;
                // Without an apiClient nothing starts, even when a token exists.
                if (apiClient != null) {
                    // Storing the new job on the model is what lets the check above see it on the
                    // next resume.
                    model.loadJob = CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(model), null, null,
                            (Function2) new MapTaskCoroutine(model, apiClient, token, (byte) 1), 3);
                    return;
                }
            }
        }
    }

    /**
     * The first call creates the EtomestoViewModel; later calls return the same instance.
     */
    public final EtomestoViewModel getViewModel() {
        return (EtomestoViewModel) viewModel.getValue();
    }

    /**
     * A null dialog, window, decor view or animator anywhere along the chain makes this return
     * without animating.
     */
    public final void shakeDialog() {
        Window window;
        Dialog dialog2 = dialog;
        if (dialog2 != null) {
            if ((window = dialog2.getWindow()) != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    ViewPropertyAnimator animate = decorView.animate();
                    if (animate != null) {
                        // translationX sets an absolute target of 16 px, not an offset added to
                        // the current position. CycleInterpolator(3) maps the 250 ms to
                        // sin(2π·3·t), so from 0 the window swings between +16 and −16 three times
                        // and ends back at 0.
                        ViewPropertyAnimator translationXBy = animate.translationX(16.0F);
                        if (translationXBy != null) {
                            ViewPropertyAnimator setDuration = translationXBy.setDuration(250);
                            if (setDuration != null) {
                                setDuration.setInterpolator(new CycleInterpolator(3.0F));
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
