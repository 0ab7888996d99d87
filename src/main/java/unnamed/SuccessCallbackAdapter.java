/*
 * Forwards a Play services task's success value to a Kotlin one-argument function.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackAdapter implements OnSuccessListener {
    public Function1 callback;

    public SuccessCallbackAdapter(Function1 function1) {
        this.callback = function1;
    }

    /**
     * This constructor leaves callback null, so it must be assigned before onSuccess runs.
     */
    public SuccessCallbackAdapter() {
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        this.callback.invoke(obj);
    }
}
