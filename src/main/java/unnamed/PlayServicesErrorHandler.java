package unnamed;

import android.app.AlertDialog;
import android.os.DeadSystemException;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.ralbemex.ralbemex.R;

import java.util.List;

public final class PlayServicesErrorHandler {

  public boolean errorShown;
  public boolean available;

  /**
   * Checks whether Google Play Services are available. If not and the user is interacting with the
   * app, the problem is reported once, by an error dialog when it can be resolved or else by a
   * toast.
   *
   * @param context The context of the calling activity
   * @param launcher The activity launcher used to resolve the error, may be null
   * @param isInteractingWithUser Whether the error may be shown to the user
   * @return Whether Google Play Services are available
   */
  public boolean showPlayServicesError(
      androidx.fragment.app.FragmentActivity context, ActivityLauncher launcher, boolean isInteractingWithUser) {

    AvailabilityErrorHandler availability = AvailabilityErrorHandler.INSTANCE;

    int resultCode;
    try {
      // the availability check may throw DeadSystemException without declaring it
      if (false) {
        throw (DeadSystemException) null;
      }
      resultCode = availability.lock(context, AvailabilityBase.REQUEST_CODE);
    } catch (DeadSystemException e) {
      CallbackRegistry.EMPTY_ENTRY.logErrorCause((Throwable) e);
      // A dead system service counts as unavailable, and nothing is shown.
      return false;
    }

    if (resultCode != 0) {
      TaggedLogger logger = CallbackRegistry.EMPTY_ENTRY;
      Object[] args = new Object[2];
      byte index = 0;

      String resultName = ConnectionResult.m(resultCode);

      args[index] = resultName;
      args[1] = resultCode;
      logger.logWarn("Google Play Services unavailable: %s (code %d)", args);
      // Result code 18 is never shown; other failures reach the user at most once until a success
      // clears errorShown.
      if (resultCode != 18 && isInteractingWithUser && !this.errorShown) {
        List fragments = context.getSupportFragmentManager().getFragments();
        fragments.getClass();
        // An open cancelable dialog fragment already covers the screen, so the error counts as
        // shown without adding another.
        if (!fragments.isEmpty()) {
          for (Object o : fragments) {
            Object f = o;
            if (f instanceof CancelableDialogFragment) {
              this.errorShown = true;
              return false;
            }
          }
        }

        // A dialog needs both a launcher and a resolvable code; otherwise the toast below is used.
        if (launcher != null && availability.isResolvableError(resultCode)) {
          ErrorDialogListener dismissListener = new ErrorDialogListener(this, (byte) 0);

          DefaultClickListener clickListener =
              new DefaultClickListener(availability, context, resultCode, launcher);

          AlertDialog dialog =
              AvailabilityErrorHandler.createErrorDialog(context, resultCode, null, dismissListener,
                  clickListener);

          // If no dialog could be built, the toast is shown instead.
          if (dialog != null) {
            AvailabilityErrorHandler.showDialogFragment(
                context, dialog, "GooglePlayServicesErrorDialog", dismissListener);
            this.errorShown = true;
            return false;
          }
        }

        Toast.makeText(context, R.string.msg_install_google_play, Toast.LENGTH_LONG).show();
        this.errorShown = true;
      }
    } else {
      // Clearing errorShown lets a later failure be reported again.
      this.errorShown = false;
      this.available = true;
    }

    // available is never reset here, so only the return value reflects this check.
    return resultCode == 0;
  }
}
