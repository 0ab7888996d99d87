/*
 * Shows the walkthrough fragment over the whole content area and applies the screen orientation
 * chosen in the app settings.
 */
package com.ralbemex.ralbemex.intro;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.ralbemex.ralbemex.MyApp;

import unnamed.AppUtils2;
import unnamed.BaseActivity;
import unnamed.EdgeToEdgeHelper;
import unnamed.WalkthroughFragment;

public final class WalkthroughActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdgeHelper.enableEdgeToEdge(this);
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the tagged fragment itself, so this
        // lookup keeps a second copy from being added over it.
        if (getSupportFragmentManager().findFragmentByTag("walkthroughFragment") == null) {
            FragmentTransaction commitOp = getSupportFragmentManager().beginTransaction();
            commitOp.add(android.R.id.content, new WalkthroughFragment(), "walkthroughFragment");
            commitOp.commit();
        }
        Application application = getApplication();
        application.getClass();
        // This cast requires the application object to be a MyApp.
        MyApp myApp = (MyApp) application;
        AppUtils2.applyOrientation(this, myApp.settingsStore());
    }
}
