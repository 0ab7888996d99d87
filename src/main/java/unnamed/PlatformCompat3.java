/*
 * Static helpers that call newer Android APIs: accessibility node queries, the photo-picker
 * selection limit, per-app locales, back-callback registration on views, toolbars and dispatchers,
 * reading a sign-in account or Google ID credential from an Intent or Bundle, and listing the
 * app's signing certificates. The methods keep no shared state. Some choose an API path from
 * Build.VERSION.SDK_INT, while others call the newer API directly, so callers must run on a level
 * that has it. A callback registered through one of these helpers is removed by passing the same
 * callback object to the same dispatcher.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.ArrayList;
import java.util.Objects;

public abstract class PlatformCompat3 {
    public static boolean isTextSelectable(AccessibilityNodeInfo node) {
        return node.isTextSelectable();
    }

    public static int getPickImagesMaxLimit() {
        int i = Build.VERSION.SDK_INT;
        // Level 33 and above always have the limit; on 30 to 32 it exists only when the SDK
        // extension version for level 30 is at least 2. Otherwise Integer.MAX_VALUE is returned to
        // mean no known cap.
        if (i >= 33 || (i >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
            return MediaStore.getPickImagesMaxLimit();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Casts its argument to LocaleManager; any other type throws ClassCastException.
     */
    public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales2(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }

    /**
     * Callbacks that are not OnBackInvokedCallback, and views without a dispatcher, are ignored
     * silently. The fixed priority 1000000 matches the one used by registerOnDispatcher.
     */
    public static final void registerBackCallback(ComposeHostView view, Object callback) {
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
            }
        }
    }

    public static Object getSignInAccount(Intent intent) {
        // Uses the typed getParcelableExtra overload under the key signInAccount.
        return intent.getParcelableExtra("signInAccount", SignInAccount.class);
    }

    /**
     * A null wrapper or a view without a dispatcher makes this a no-op, so it can run before any
     * callback was registered.
     */
    public static final void unregisterBackCallback(ComposeHostView view, BackInvokedCallbackWrapper backInvokedCallbackWrapper) {
        if (backInvokedCallbackWrapper != null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(backInvokedCallbackWrapper);
            }
        }
    }

    public static GoogleIdTokenCredential createCredentialFromBundle(Bundle bundle) throws GoogleIdTokenParsingException {
        // getClass runs outside the try, so a null bundle surfaces as NullPointerException rather
        // than as the parsing exception.
        bundle.getClass();
        try {
            String id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
            String idToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
            String stringValue = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
            String stringValue2 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
            String stringValue3 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
            // From level 33 the typed getParcelable overload is used; earlier levels use the
            // untyped overload and cast the result.
            Uri uri = Build.VERSION.SDK_INT >= 33 ? bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class) : (Uri) bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
            String stringValue4 = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
            // Only id and token are required: requireNonNull throws inside the try, so a missing
            // one is rethrown as GoogleIdTokenParsingException, while the other five fields may be
            // null.
            return new GoogleIdTokenCredential(Objects.requireNonNull(id), Objects.requireNonNull(idToken), stringValue, stringValue2, stringValue3, uri, stringValue4);
        } catch (Exception e) {
            throw new GoogleIdTokenParsingException(e);
        }
    }

    public static String getUniqueId(AccessibilityNodeInfo node) {
        return node.getUniqueId();
    }

    /**
     * The wrapper must be the same object that was registered; a dispatcher of another type throws
     * ClassCastException.
     */
    public static void unregisterOnDispatcher(Object dispatcher, BackInvokedCallbackWrapper backInvokedCallbackWrapper) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(backInvokedCallbackWrapper);
    }

    public static final ArrayList getSigningCertificates(Context context) throws PackageManager.NameNotFoundException {
        Signature[] signingCertificateHistory;
        context.getClass();
        String packageName = context.getPackageName();
        // Level 33 and above use the PackageInfoFlags overload, and 28 to 32 use the int overload;
        // both read the signing-certificate history. Older levels read the legacy signatures array
        // with a different flag. NameNotFoundException propagates to the caller.
        int i = Build.VERSION.SDK_INT;
        if (i >= 33) {
            SigningInfo signingInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(134217728L)).signingInfo;
            signingCertificateHistory = signingInfo.getSigningCertificateHistory();
        } else if (i >= 28) {
            SigningInfo signingInfo2 = context.getPackageManager().getPackageInfo(packageName, 134217728).signingInfo;
            signingCertificateHistory = signingInfo2.getSigningCertificateHistory();
        } else {
            signingCertificateHistory = context.getPackageManager().getPackageInfo(packageName, 64).signatures;
        }
        // Throws NullPointerException if no certificate array was returned, before the list
        // conversion.
        signingCertificateHistory.getClass();
        return ArrayUtils.toArrayList(signingCertificateHistory);
    }

    public static BackInvokedCallbackWrapper createBackCallback(DispatchTask dispatchTask) {
        return new BackInvokedCallbackWrapper(dispatchTask, (byte) 3);
    }

    public static boolean isSelectedChildViewEnabled(DropDownListView dropDownListView) {
        return dropDownListView.isSelectedChildViewEnabled();
    }

    public static void setSelectedChildViewEnabled(DropDownListView dropDownListView, boolean z) {
        dropDownListView.setSelectedChildViewEnabled(z);
    }

    public static OnBackInvokedDispatcher getBackDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    public static void registerOnDispatcher(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }
}
