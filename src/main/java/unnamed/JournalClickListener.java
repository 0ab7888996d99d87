/*
 * Dialog click listener whose behavior is chosen by the actionType byte given at construction;
 * every branch acts on the JournalActivity's import view model. Type 0 drops the pending
 * selection, clears the model and calls offerNext. Type 1 marks the journal busy and launches an
 * import coroutine for the pending selection. Any other type only clears the import model.
 */
package unnamed;

import android.content.DialogInterface;

import com.ralbemex.ralbemex.journal.JournalActivity;

import java.util.List;

public final class JournalClickListener implements DialogInterface.OnClickListener {

    public final byte actionType;
    public final JournalActivity activity;

    public JournalClickListener(JournalActivity activity, byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte actionType1 = actionType;
        JournalActivity activity1 = activity;
        switch (actionType1) {
            case 0: {
                int index = JournalActivity.DEFAULT_INDEX;
                GpxImportViewModel model = activity1.getImportViewModel();
                // State is reset before clear and offerNext, so offerNext already sees state as
                // null.
                model.state = null;
                model.clear();
                model.offerNext();
                return;
            }
            case 1: {
                int index = JournalActivity.DEFAULT_INDEX;
                // Busy is set before the pending selection is checked; when no selection is
                // pending, nothing is launched.
                activity1.getJournalViewModel().setBusy(true);
                GpxImportViewModel model = activity1.getImportViewModel();
                // The selection is held in a local before state is reset, so its item lists stay
                // available to the launch below.
                ImportSelection request = model.state;
                if (request != null) {
                    model.state = null;
                    model.clear();

                    // Launches the import job for the item list matching the request type
                    switch (request.type.ordinal()) {
                        // The ordinal and the lambda tag differ: ordinal 0 sends removedItems with
                        // tag 1, ordinal 1 sends addedItems with tag 2, and ordinal 2 sends
                        // updatedItems with tag 0. Each launch uses the view model's scope and
                        // DispatcherHolder3.DEFAULT.
                        case 0: {
                            List items = request.removedItems;
                            HasSupertype scope = ViewModelScopes.getViewModelScope(model);
                            Object dispatcherHolder = DispatcherHolder3.INSTANCE;
                            CoroutineBuilders.launch(scope, DispatcherHolder3.DEFAULT, null, new ImportSuspendLambda(items, model, null, (byte) 1), 2);
                            break;
                        }
                        case 1: {
                            List items = request.addedItems;
                            HasSupertype scope = ViewModelScopes.getViewModelScope(model);
                            Object dispatcherHolder = DispatcherHolder3.INSTANCE;
                            CoroutineBuilders.launch(scope, DispatcherHolder3.DEFAULT, null, new ImportSuspendLambda(items, model, null, (byte) 2), 2);
                            break;
                        }
                        case 2: {
                            List items = request.updatedItems;
                            HasSupertype scope = ViewModelScopes.getViewModelScope(model);
                            Object dispatcherHolder = DispatcherHolder3.INSTANCE;
                            CoroutineBuilders.launch(scope, DispatcherHolder3.DEFAULT, null, new ImportSuspendLambda(items, model, null, (byte) 0), 2);
                            break;
                        }
                        default:
                            DispatchHelper.throwNoWhenBranch();
                    }
                }
                return;
            }
            default: {
                int index = JournalActivity.DEFAULT_INDEX;
                activity1.getImportViewModel().clear();
                return;
            }
        }
    }
}
