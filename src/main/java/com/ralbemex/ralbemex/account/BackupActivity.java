/*
 * Builds the backup screen. onCreate inflates the layout, checks that each required view is
 * present, sets up the insets listener and the two buttons, and starts a coroutine that is given
 * this activity. The AuthViewModel is created lazily through viewModel the first time getViewModel
 * is called, and the same instance is reused after that. The signed-in user's email is read once
 * in onCreate. Each onResume sends SIGNED_OUT to the model when there is no Firebase user, then
 * asks the model to check availability.
 */
package com.ralbemex.ralbemex.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralbemex.ralbemex.R;

import java.util.WeakHashMap;

import unnamed.ActivityBackupBinding;
import unnamed.AuthEvent;
import unnamed.BackupActivityCoroutine;
import unnamed.BackupActivityProvider;
import unnamed.BackupClickListener;
import unnamed.AuthViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.CoroutineBuilders;
import unnamed.EdgeToEdgeHelper;
import unnamed.InsetsPaddingListener2;
import unnamed.Preconditions5;
import unnamed.ProgressBarActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewAccessibilityCompat2;
import unnamed.CheckFailures;
import unnamed.ViewInsetsCompat;

/**
 * Screen that backs up local data to the cloud or restores a previous
 * cloud backup, and shows which account is signed in.
 */
public final class BackupActivity extends ProgressBarActivity {

    /**
     * Read by helper classes only so that this class is initialised before they go on.
     */
    public static int initialValue;

    /**
     * Set only after every view lookup in onCreate succeeds, so it stays null if onCreate threw.
     */
    public ActivityBackupBinding binding;

    /**
     * Holds the lazily created view model: the first getValue builds it and later calls return
     * that same instance.
     */
    public final ViewModelLazy viewModel;

    /**
     * getViewModel casts viewModel.getValue() to AuthViewModel, so the class passed here must
     * stay AuthViewModel. Selector bytes 0, 1 and 2 each build a different provider.
     */
    public BackupActivity() {
        BackupActivityProvider factoryProducer = new BackupActivityProvider(this, (byte) 0);
        // androidx ViewModelLazy takes the class, then the store producer, the factory producer
        // and the extras producer. So selector 1 supplies the store, 0 the factory and 2 the
        // creation extras.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new BackupActivityProvider(this, (byte) 1), factoryProducer, new BackupActivityProvider(this, (byte) 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent, so the root is not attached to anything until
        // setContentView below.
        View view = layoutInflater.inflate(R.layout.activity_backup, null, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.accountContext;
        // missingId is set before each lookup, so the first lookup that returns null drops out of
        // the nested ifs to the throw at the end with that id. For example, if cloudSize is
        // absent, missingId is R.id.cloudSize and the message names that view. findChildViewById
        // returns null when no descendant has the id.
        TextView accountContext = (TextView) ViewBindings.findChildViewById(view, R.id.accountContext);
        if (accountContext != null) {
            missingId = R.id.backupDataBtn;
            MaterialButton backupDataBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.backupDataBtn);
            if (backupDataBtn != null) {
                missingId = R.id.cloudSavedAt;
                TextView cloudSavedAt = (TextView) ViewBindings.findChildViewById(view, R.id.cloudSavedAt);
                if (cloudSavedAt != null) {
                    missingId = R.id.cloudSize;
                    TextView cloudSize = (TextView) ViewBindings.findChildViewById(view, R.id.cloudSize);
                    if (cloudSize != null) {
                        missingId = R.id.cloudStatus;
                        TextView cloudStatus = (TextView) ViewBindings.findChildViewById(view, R.id.cloudStatus);
                        if (cloudStatus != null) {
                            missingId = R.id.contentContainer;
                            // contentContainer is only checked for presence and is not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById(view, R.id.contentContainer) != null) {
                                // The binding wraps the inflated root itself, so this cast fails
                                // if the layout's root is not a LinearLayout.
                                LinearLayout root = (LinearLayout) view;
                                missingId = R.id.operationStatus;
                                TextView operationStatus = (TextView) ViewBindings.findChildViewById(view,
                                        R.id.operationStatus);
                                if (operationStatus != null) {
                                    missingId = R.id.progressBar;
                                    ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                    if (bar != null) {
                                        missingId = R.id.restoreDataBtn;
                                        MaterialButton restoreDataBtn = (MaterialButton) ViewBindings.findChildViewById(view,
                                                R.id.restoreDataBtn);
                                        if (restoreDataBtn != null) {
                                            // Reached only when every lookup found its view, so
                                            // none of the views passed here is null.
                                            binding = new ActivityBackupBinding(root, accountContext, backupDataBtn,
                                                    cloudSavedAt, cloudSize, cloudStatus, operationStatus, bar,
                                                    restoreDataBtn);
                                            setContentView(root);

                                            // Points the superclass's mProgressBar at this
                                            // layout's progress bar.
                                            mProgressBar = binding.progressBar;
                                            // Apply window insets on top of the layout's own padding.
                                            final int pL = binding.root.getPaddingStart();
                                            // The padding is read once, before the listener
                                            // exists, so the listener receives the layout's
                                            // starting padding as fixed values. Start and end
                                            // follow the layout direction.
                                            final int pT = binding.root.getPaddingTop();
                                            final int pR = binding.root.getPaddingEnd();
                                            final int pB = binding.root.getPaddingBottom();
                                            InsetsPaddingListener2 insetsListener = new InsetsPaddingListener2(this, pL,
                                                    pT, pR, pB, (byte) 0);
                                            WeakHashMap viewMap = ViewAccessibilityCompat2.tagMap;
                                            ViewInsetsCompat.setOnApplyWindowInsetsListener(binding.root, insetsListener);

                                            // Both buttons use the same listener class and are
                                            // told apart by the byte: 0 on backup, 1 on restore.
                                            binding.backupDataBtn.setOnClickListener(new BackupClickListener(this, (byte) 0));
                                            binding.restoreDataBtn.setOnClickListener(new BackupClickListener(this, (byte) 1));

                                            // Runs on every onCreate, so a recreated activity
                                            // launches a new coroutine. It receives this activity
                                            // and a null second argument.
                                            CoroutineBuilders.launch(Preconditions5.getLifecycleScope(this), null, null,
                                                    new BackupActivityCoroutine(this, null, (byte) 2), 3);

                                            // Show who is signed in.
                                            String who = null;
                                            // getCurrentUser returns null when nobody is signed
                                            // in.
                                            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                                            if (user != null) {
                                                who = user.getEmail();
                                            }
                                            // No user and a user without an email both give an
                                            // empty string, so the format argument is never null.
                                            binding.accountContext.setText(getString(R.string.backup_account_context,
                                                    who != null ? who : ""));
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
        // resource name for the message.
        CheckFailures.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Report a signed-out user to the view model.
        AuthViewModel model = getViewModel();
        // Checked on every resume, so each return to the screen while no user is signed in sends
        // SIGNED_OUT again.
        if (FirebaseAuth.getInstance().getCurrentUser() == null) {
            model.events.trySend(AuthEvent.SIGNED_OUT);
        }

        // Refresh the view model every time the screen is shown.
        getViewModel().checkAvailability();
    }

    /**
     * The first call creates the AuthViewModel through viewModel, and later calls return the same
     * instance, so both calls in onResume reach one model.
     */
    public final AuthViewModel getViewModel() {
        return (AuthViewModel) viewModel.getValue();
    }

    /**
     * Shows a short toast; messageRes must be a string resource id.
     */
    public final void showToast(@StringRes int messageRes) {
        Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show();
    }
}
