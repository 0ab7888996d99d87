/*
 * Click handler that checks the name and message fields, strips and escapes the message, and
 * starts a save coroutine on the view model's scope. Text that is empty after sanitizing, or a
 * missing base URL or API client, is sent to the view model's events converter as INVALID_INPUT.
 * An empty name or a blank message only shakes the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.ralbemex.ralbemex.account.EtomestoActivity;
import kotlinx.coroutines.Job;

public final class SubmitClickListener implements View.OnClickListener {
    public final EtomestoActivity activity;
    public final EditText messageInput;
    public final EditText nameInput;

    public SubmitClickListener(EditText editText, EditText editText2, EtomestoActivity etomestoActivity) {
        this.nameInput = editText;
        this.messageInput = editText2;
        this.activity = etomestoActivity;
    }

    @Override
    public final void onClick(View view) {
        EtomestoActivity etomestoActivity;
        int i = EtomestoActivity.classInit;
        String obj = this.nameInput.getText().toString();
        String obj2 = this.messageInput.getText().toString();
        // The name only has to be non-empty and is not trimmed, so a name made of spaces passes;
        // the message must still have characters after trimming.
        boolean z = obj.length() > 0;
        etomestoActivity = this.activity;
        if (z && Texts.trim(obj2).toString().length() > 0) {
            EtomestoViewModel viewModel = etomestoActivity.getViewModel();
            ValueConverter3 converter = viewModel.events;
            Job animationJob = viewModel.pendingJob;
            // A click while the previous save job is still active is ignored, so one click cannot
            // start a second save while another runs.
            if (!(animationJob != null && animationJob.isActive())) {
                // Strip '|' and '$', then HTML-escape the message.
                String replace = StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(Texts.trim(obj2).toString(), "|", ""), "$", ""), "'", "&#x27;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;");
                // Sanitizing can empty the message: e.g. "$|" survives the trim, loses both
                // characters and ends up as "", which is reported as invalid input.
                if (!(obj.length() == 0) && replace.length() != 0) {
                    String baseUrl = AppConstants.baseUrl;
                    // Saving needs both a non-blank base URL and an API client; if either is
                    // missing, the input is reported as invalid too.
                    if (baseUrl != null && !Texts.isBlank(baseUrl)) {
                        PointsApiClient client = viewModel.apiClient;
                        if (client != null) {
                            // Keeping the launched job in pendingJob is what lets the active-job
                            // check above block repeated clicks until the save ends.
                            viewModel.pendingJob = CoroutineBuilders.launch(ViewModelScopes.getViewModelScope(viewModel), null, null, (s, c) -> new SaveTrackContinuation(viewModel, client, baseUrl, obj, replace).invoke(s, (kotlin.coroutines.Continuation) c), 3);
                            return;
                        }
                    }
                    converter.convert(FormStatus.INVALID_INPUT);
                    return;
                }
                converter.convert(FormStatus.INVALID_INPUT);
                return;
            }
            return;
        }
        // Reached when the name is empty or the message is blank after trimming.
        etomestoActivity.shakeDialog();
    }
}
