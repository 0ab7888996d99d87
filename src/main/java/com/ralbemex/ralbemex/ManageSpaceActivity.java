/*
 * Activity that, on creation, enables edge-to-edge drawing, installs its own back-press handler,
 * and launches a coroutine in its own scope that passes the activity to showErrorAndFinish.
 */
package com.ralbemex.ralbemex;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ManageSpaceCallback;
import unnamed.ActionCoroutine2;
import unnamed.CoroutineBuilders;
import unnamed.EdgeToEdgeHelper;
import unnamed.Preconditions5;

public final class ManageSpaceActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new ManageSpaceCallback(this, (byte) 2));
        CoroutineBuilders.launch(Preconditions5.scopeOf(this), null, null, (scope, cont) -> ActionCoroutine2.INSTANCE.showErrorAndFinish(this, (kotlin.coroutines.Continuation) cont), 3);
    }
}
