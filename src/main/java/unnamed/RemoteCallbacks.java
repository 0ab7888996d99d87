/*
 * Client-side stub that turns each call into a Binder transaction. A method obtains a request
 * parcel, writes an argument if it has one, and sends it through transactForReply under a fixed
 * code from 5 to 8. It then decodes the reply and recycles the reply parcel. Boolean replies are
 * read as an int, and object replies are rebuilt through zzr.CREATOR.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzr;
import com.google.android.gms.common.zzt;

public final class RemoteCallbacks extends ServiceProxy3 implements RemoteCertificates
{
	public final boolean sendRequest(zzt request, CameraUpdateBinder binder) throws RemoteException
	{
		Parcel obtainAndWriteInterfaceToken = obtainRequest();
		int flags = ParcelHelper2.FLAGS;
		// A leading 1 marks a present parcelable, which the reader checks before it rebuilds the
		// object.
		obtainAndWriteInterfaceToken.writeInt(1);
		request.writeToParcel(obtainAndWriteInterfaceToken, 0);
		// The binder goes after the request, and the receiving side must read them in this same
		// order.
		ParcelHelper2.writeBinder(obtainAndWriteInterfaceToken, binder);
		Parcel transactForReply = transactForReply(obtainAndWriteInterfaceToken, 5);
		// Any non-zero int reads as true, so 1 and 2 both give true and 0 gives false.
		boolean result = transactForReply.readInt() != 0;
		// The reply is read before it is recycled, because a recycled parcel must not be read.
		transactForReply.recycle();
		return result;
	}

	public final zzr fetchResult(com.google.android.gms.common.zzp request) throws RemoteException
	{
		Parcel obtainAndWriteInterfaceToken = obtainRequest();
		int flags = ParcelHelper2.FLAGS;
		obtainAndWriteInterfaceToken.writeInt(1);
		request.writeToParcel(obtainAndWriteInterfaceToken, 0);
		Parcel transactForReply = transactForReply(obtainAndWriteInterfaceToken, 6);
		zzr response = (zzr) ParcelHelper2.readParcelable(transactForReply, zzr.CREATOR);
		transactForReply.recycle();
		return response;
	}

	public final boolean isEnabled() throws RemoteException
	{
		// Only the bare request goes out under code 7, with no argument written.
		Parcel transactForReply = transactForReply(obtainRequest(), 7);
		int flags = ParcelHelper2.FLAGS;
		boolean result = transactForReply.readInt() != 0;
		transactForReply.recycle();
		return result;
	}

	public final zzr fetchResultAlt(com.google.android.gms.common.zzp request) throws RemoteException
	{
		Parcel obtainAndWriteInterfaceToken = obtainRequest();
		int flags = ParcelHelper2.FLAGS;
		obtainAndWriteInterfaceToken.writeInt(1);
		request.writeToParcel(obtainAndWriteInterfaceToken, 0);
		// Same layout as fetchResult but under code 8, so any difference lies on the receiving
		// side.
		Parcel transactForReply = transactForReply(obtainAndWriteInterfaceToken, 8);
		zzr response = (zzr) ParcelHelper2.readParcelable(transactForReply, zzr.CREATOR);
		transactForReply.recycle();
		return response;
	}

	public RemoteCallbacks(IBinder binder, String descriptor, byte flags) {
		super(binder, descriptor, flags);
	}
}
