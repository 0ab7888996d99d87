/*
 * Receives Binder transactions and routes them by the mode byte fixed at construction. In every
 * mode, codes above the last user transaction go first to Binder.onTransact, and all other codes
 * must pass an interface descriptor check. Modes 0, 1 and 3 forward to handleCommand,
 * handleOrderedCall and handleInterfaceCall, which subclasses override. Mode 2 treats the object
 * as an IdentityCredentialCallback that unpacks a Status and a response and completes a task for
 * two codes. Any other mode treats it as a ReviewInstallCallback that completes a review task from
 * a Bundle.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;
import com.google.android.gms.identitycredentials.ClearExportResponse;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Each subclass picks one mode. Mode 2 and the default mode cast this object to a concrete
 * callback type, so the mode must match the subclass or onTransact throws ClassCastException.
 */
public abstract class IdentityCredentialStub extends Binder implements IInterface {

  // Selects which stub implementation handles incoming transactions.
  public final byte mode;

  /**
   * Called after all expected fields are read, so a payload with trailing data is rejected rather
   * than ignored. The builder capacity of 45 is the length of the fixed message text plus room for
   * the digits; for 8 unread bytes the message ends in "unread size: 8".
   */
  public static void checkParcelFullyConsumed(Parcel parcel) {
    // dataAvail counts the bytes left after the read position, so zero means every written byte
    // was read.
    int unreadSize = parcel.dataAvail();
    if (unreadSize > 0) {
      StringBuilder message =
          new StringBuilder(45 + String.valueOf(unreadSize).length())
              .append("Parcel data not fully consumed, unread size: ")
              .append(unreadSize);
      throw new BadParcelableException(message.toString());
    }
  }

  /**
   * Returns this object, as a local Binder is its own IBinder.
   */
  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Each case repeats the same header check before dispatching, so a new mode has to copy it to
    // keep descriptor enforcement.
    switch (this.mode) {
      case 0:
        // Codes above the last user call transaction are handled by the framework first.
        if (code > 16777215) {
          // When the framework does not handle such a code, control falls through to the mode's
          // handler without any descriptor check.
          if (super.onTransact(code, data, reply, flags)) {
            return true;
          }
        } else {
          // Throws SecurityException when the caller wrote a different interface token, so a
          // mismatched client never reaches the handlers.
          data.enforceInterface(getInterfaceDescriptor());
        }
        return handleCommand(code, data, reply);
      case 1:
        if (code > 16777215) {
          if (super.onTransact(code, data, reply, flags)) {
            return true;
          }
        } else {
          data.enforceInterface(getInterfaceDescriptor());
        }
        return handleOrderedCall(data, code);
      case 2:
        if (code > 16777215) {
          if (super.onTransact(code, data, reply, flags)) {
            return true;
          }
        } else {
          data.enforceInterface(getInterfaceDescriptor());
        }
        IdentityCredentialCallback stub = (IdentityCredentialCallback) this;
        // Codes 1 to 15 each carry a Status followed by one response object, read in that order.
        // Each code then requires the parcel to be fully consumed before it acts.
        switch (code) {
          case 1:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              PendingGetCredentialHandle onFirstHandle =
                  (PendingGetCredentialHandle)
                      ParcelUtils.readParcelable(data, PendingGetCredentialHandle.CREATOR);
              checkParcelFullyConsumed(data);
              // Code 1 completes the callback's task only when kind is 1, and code 9 only when
              // kind is 0. Any other kind throws UnsupportedOperationException after the payload
              // has been read.
              switch (stub.kind) {
                case 1:
                  // ScopeFactory.completeTask receives the status, the response and the callback,
                  // and the call is reported as handled.
                  ScopeFactory.completeTask(status, onFirstHandle, stub.callback);
                  return true;
                default:
                  throw new UnsupportedOperationException();
              }
            }
          case 2:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              RegistrationResponse onHandles =
                  (RegistrationResponse)
                      ParcelUtils.readParcelable(data, RegistrationResponse.CREATOR);
              checkParcelFullyConsumed(data);
              // Codes 2 to 6, 8 and 11 to 15 read and check their payload, then call
              // ThrowHelper.throwUnsupportedOperation. Codes 7 and 10 throw
              // UnsupportedOperationException directly.
              ThrowHelper.throwUnsupportedOperation();
              return false;
            }
          case 3:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              ClearRegistryResponse onFirstHandle =
                  (ClearRegistryResponse)
                      ParcelUtils.readParcelable(data, ClearRegistryResponse.CREATOR);
              checkParcelFullyConsumed(data);
              ThrowHelper.throwUnsupportedOperation();
              return false;
            }
          case 4:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              PendingImportCredentialsHandle onFirstHandle =
                  (PendingImportCredentialsHandle)
                      ParcelUtils.readParcelable(data, PendingImportCredentialsHandle.CREATOR);
              checkParcelFullyConsumed(data);
              ThrowHelper.throwUnsupportedOperation();
              return false;
            }
          case 5:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              RegisterExportResponse registerExportResponse =
                  (RegisterExportResponse)
                      ParcelUtils.readParcelable(data, RegisterExportResponse.CREATOR);
              checkParcelFullyConsumed(data);
              ThrowHelper.throwUnsupportedOperation();
              return false;
            }
          case 6:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              CreateCredentialResponse onHandles =
                  (CreateCredentialResponse)
                      ParcelUtils.readParcelable(data, CreateCredentialResponse.CREATOR);
              checkParcelFullyConsumed(data);
              ThrowHelper.throwUnsupportedOperation();
              return false;
            }
          case 7:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              CreateCredentialHandle onFirstHandle =
                  (CreateCredentialHandle)
                      ParcelUtils.readParcelable(data, CreateCredentialHandle.CREATOR);
              checkParcelFullyConsumed(data);
              throw new UnsupportedOperationException();
            }
          case 8:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              RegisterCreationOptionsResponse onHandles =
                  (RegisterCreationOptionsResponse)
                      ParcelUtils.readParcelable(data, RegisterCreationOptionsResponse.CREATOR);
              checkParcelFullyConsumed(data);
              ThrowHelper.throwUnsupportedOperation();
              return false;
            }
          case 9:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              ClearCredentialStateResponse onFirstHandle =
                  (ClearCredentialStateResponse)
                      ParcelUtils.readParcelable(data, ClearCredentialStateResponse.CREATOR);
              checkParcelFullyConsumed(data);
              switch (stub.kind) {
                case 0:
                  ScopeFactory.completeTask(status, onFirstHandle, stub.callback);
                  return true;
                default:
                  throw new UnsupportedOperationException();
              }
            }
          case 10:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              ParcelUtils.readParcelable(data, SignalCredentialStateResponse.CREATOR);
              checkParcelFullyConsumed(data);
              throw new UnsupportedOperationException();
            }
          case 11:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              ClearExportResponse clearExportResponse =
                  (ClearExportResponse)
                      ParcelUtils.readParcelable(data, ClearExportResponse.CREATOR);
              checkParcelFullyConsumed(data);
              ThrowHelper.throwUnsupportedOperation();
              return false;
            }
          case 12:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              ImportCredentialsForDeviceSetupResponse
                  importCredentialsForDeviceSetupResponse =
                      (ImportCredentialsForDeviceSetupResponse)
                          ParcelUtils.readParcelable(
                              data, ImportCredentialsForDeviceSetupResponse.CREATOR);
              checkParcelFullyConsumed(data);
              ThrowHelper.throwUnsupportedOperation();
              return false;
            }
          case 13:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              ExportCredentialsToDeviceSetupResponse
                  exportCredentialsToDeviceSetupResponse =
                      (ExportCredentialsToDeviceSetupResponse)
                          ParcelUtils.readParcelable(
                              data, ExportCredentialsToDeviceSetupResponse.CREATOR);
              checkParcelFullyConsumed(data);
              ThrowHelper.throwUnsupportedOperation();
              return false;
            }
          case 14:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              CredentialTransferCapabilities credentialTransferCapabilities =
                  (CredentialTransferCapabilities)
                      ParcelUtils.readParcelable(data, CredentialTransferCapabilities.CREATOR);
              checkParcelFullyConsumed(data);
              ThrowHelper.throwUnsupportedOperation();
              return false;
            }
          case 15:
            {
              Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
              ClearCreationOptionsResponse clearCreationOptionsResponse =
                  (ClearCreationOptionsResponse)
                      ParcelUtils.readParcelable(data, ClearCreationOptionsResponse.CREATOR);
              checkParcelFullyConsumed(data);
              ThrowHelper.throwUnsupportedOperation();
              return false;
            }
          // Unknown codes return false, so the Binder layer reports the transaction as not
          // handled.
          default:
            return false;
        }
      case 3:
        if (code > 16777215) {
          if (super.onTransact(code, data, reply, flags)) {
            return true;
          }
        } else {
          data.enforceInterface(getInterfaceDescriptor());
        }
        // Mode 3 passes data before code, the same argument order as handleOrderedCall.
        return handleInterfaceCall(data, code);
      default:
        if (code > 16777215) {
          if (super.onTransact(code, data, reply, flags)) {
            return true;
          }
        } else {
          data.enforceInterface(getInterfaceDescriptor());
        }
        // Only code 2 is handled; it carries an optional Bundle of review flow info.
        ReviewInstallCallback callback = (ReviewInstallCallback) this;
        switch (code) {
          case 2:
            // A leading int of 0 marks an absent Bundle; any other value means a Bundle follows.
            Bundle extras = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
            checkParcelFullyConsumed(data);
            ReviewServiceConnector connector = callback.session.connection;
            // With no connection, the task is still completed below, without touching connector
            // state.
            if (connector != null) {
              TaskCompletionSource task = callback.taskSource;
              // The task is removed from taskSources under the connector's lock before its result
              // is set, so the connector stops tracking it. The posted runnable then runs on the
              // connector's handler.
              synchronized (connector.lock) {
                connector.taskSources.remove(task);
              }
              connector.getHandler().post(new ConnectorRunnable(connector, (byte) 0));
            }
            callback.logger.log("onGetLaunchReviewFlowInfo");
            // An absent Bundle fails the task instead of returning false, so the call still counts
            // as handled. trySetException leaves a task that is already completed unchanged.
            if (extras == null) {
              callback.taskSource.trySetException(
                  new IllegalStateException("Missing review flow info"));
              return true;
            }
            // A missing confirmation_intent reads as null and a missing is_review_no_op as false.
            // Both values go to ReviewInfo.zzc to build the task result.
            PendingIntent confirmationIntent = (PendingIntent) extras.get("confirmation_intent");
            boolean isReviewNoOp = extras.getBoolean("is_review_no_op");
            callback.taskSource.trySetResult(com.google.android.play.core.review.ReviewInfo.zzc(confirmationIntent, isReviewNoOp));
            return true;
          default:
            return false;
        }
    }
  }

  /**
   * Attaches no interface, so queryLocalInterface on this binder finds no local owner.
   */
  public IdentityCredentialStub(byte mode) {
    this.mode = mode;
  }

  /**
   * Registers this object under descriptor, which getInterfaceDescriptor then reports for the
   * enforceInterface checks in onTransact.
   */
  public IdentityCredentialStub(String descriptor, byte mode) {
    this.mode = mode;
    attachInterface(this, descriptor);
  }

  /**
   * Only handleCommand gets the reply parcel; the other two handlers cannot write a reply.
   */
  // A stub handles the calls of its own mode only; any other call is left unhandled.
  public boolean handleCommand(int i, Parcel parcel, Parcel parcel2) {
    return false;
  }

  /**
   * Default for mode 1. Overrides get the request parcel and the code but no reply parcel.
   */
  public boolean handleOrderedCall(Parcel parcel, int i) {
    return false;
  }

  /**
   * Default for mode 3, with the same request-only signature as handleOrderedCall.
   */
  public boolean handleInterfaceCall(Parcel parcel, int i) {
    return false;
  }
}
