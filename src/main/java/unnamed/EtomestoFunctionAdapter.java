/*
 * Adapts EtomestoActivity's two flow handlers to SuspendTransform, with type choosing the role.
 * For type 0, transform renders an EtomestoUiState into the activity's buttons, layout visibility,
 * dialog and progress bar. For any other type, it turns one-off events into toasts, an animation
 * or finish. create describes the activity method each role stands for, and equals and hashCode
 * both work on that description.
 */
package unnamed;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.ralbemex.ralbemex.R;
import com.ralbemex.ralbemex.account.EtomestoActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EtomestoFunctionAdapter implements SuspendTransform, Factory {
    public final EtomestoActivity activity;
    /**
     * 0 selects render(EtomestoUiState). Every other value selects handleEvent.
     */
    public final byte type;

    public EtomestoFunctionAdapter(EtomestoActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final boolean equals(Object other) {
        // Both branches are the same. Equality depends only on create(), so another object
        // implementing both interfaces matches when it describes the same method of an equal
        // activity.
        boolean isEqual = false;
        switch (this.type) {
            case 0:
                if (other instanceof SuspendTransform && other instanceof Factory) {
                    isEqual = create().equals(((Factory) other).create());
                }
                break;
            default:
                if (other instanceof SuspendTransform && other instanceof Factory) {
                    isEqual = create().equals(((Factory) other).create());
                }
                break;
        }
        return isEqual;
    }

    @Override
    public final Object transform(Object state, Continuation3 continuation) {
        EtomestoActivity activity = this.activity;
        Unit unit = null;
        switch (this.type) {
            case 0: {
                EtomestoUiState uiState = (EtomestoUiState) state;
                int flags = EtomestoActivity.classInit;
                RequestBuilder2 binding = activity.binding;
                // The activity's binding must be assigned before the first state arrives.
                // Otherwise the Kotlin helper throws an uninitialized-property exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View importButton = (MaterialButton) binding.toAddresses;
                // A non-null pending operation means work is in progress. The three action
                // controls are disabled until it clears.
                boolean busy = uiState.pendingOperation != null;
                TransferState pending = uiState.pendingOperation;
                boolean completed = uiState.completed;
                importButton.setEnabled(!busy);
                // The binding is re-read and re-checked before each control is touched.
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) binding.ccAddresses).setEnabled(!(pending != null));
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageButton) binding.subject).setEnabled(!(pending != null));
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) binding.body).setVisibility(completed ? 8 : 0);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageButton) binding.subject).setVisibility(completed ? 8 : 0);
                // Completion dismisses the sign-in dialog first. A completed state that still has
                // a pending operation then shows the progress bar again.
                if (completed) {
                    AlertDialogImpl dialog = activity.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // Progress visibility follows the pending operation alone, whatever completed
                // says.
                if (pending != null) {
                    activity.showProgress();
                } else {
                    activity.hideProgress();
                }
                return Unit.INSTANCE;
            }
            default: {
                Object event = state;
                int flags = EtomestoActivity.classInit;
                // SignInFailed and SaveErrorEvent share the generic error toast below.
                if (!Equality.areEqual(event, SignInFailed.INSTANCE)
                        && !Equality.areEqual(event, SaveErrorEvent.INSTANCE)) {
                    if (Equality.areEqual(event, ShakeButtonEvent.INSTANCE)) {
                        RequestBuilder2 binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageButton) binding.subject)
                                .startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
                    } else if (Equality.areEqual(event, FinishEvent.INSTANCE)) {
                        activity.finish();
                    } else if (event instanceof MarkersImported) {
                        // Duration 1 is Toast.LENGTH_LONG. The message formats the imported marker
                        // count, for example count 3 fills the string's placeholder with 3.
                        Toast.makeText(activity,
                                activity.getString(R.string.imported_markers_msg,
                                        Integer.valueOf(((MarkersImported) event).count)),
                                1).show();
                    } else {
                        // Any event type not matched above goes to Errors.noWhenBranch, and the
                        // method returns null instead of Unit.
                        if (!(event instanceof StringResultEvent)) {
                            Errors.noWhenBranch();
                            return unit;
                        }
                        Toast.makeText(activity,
                                activity.getString(R.string.num_markers_exported, ((StringResultEvent) event).getText()),
                                0).show();
                    }
                } else {
                    Toast.makeText(activity, R.string.err_general, 0).show();
                }
                unit = Unit.INSTANCE;
                return unit;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0: return create().hashCode();
            default: return create().hashCode();
        }
    }

    @Override
    public final kotlin.Function create() {
        switch (this.type) {
            case 0:
                // Describes the bound render method by its owner class, name and JVM signature.
                // Equal descriptions make two adapters equal.
                return new TypedKey(2, 
                        this.activity, 
                        EtomestoActivity.class, 
                        "render", 
                        "render(Lcom/ralbemex/ralbemex/account/etomesto/EtomestoUiState;)V", 
                        4);
            default:
                // Same as above, but for handleEvent, which serves every non-zero type.
                return new TypedKey(2, 
                        this.activity, 
                        EtomestoActivity.class, 
                        "handleEvent", 
                        "handleEvent(Lcom/ralbemex/ralbemex/account/etomesto/EtomestoEvent;)V", 
                        4);
        }
    }
}
