package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts an activity for a result and hands back the whole ActivityResult (code and data).
 * Mode 1 takes the Intent to start (the map file picker). Mode 2 (sign-in) takes that Intent or an
 * IntentSenderRequest, which is sent through the intent-sender request action.
 */
public final class ResultContract extends ActivityResultContract<Object, Object> {
    public final int mode;

    public ResultContract(int mode) {
        this.mode = mode;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (this.mode == 2 && input instanceof IntentSenderRequest) {
            Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
            intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", (IntentSenderRequest) input);
            return intent;
        }
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
