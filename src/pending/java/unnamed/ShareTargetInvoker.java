/*
 * Callback that receives a TargetDao and passes the stored context, resolved share target, default
 * flag, package name and timestamp to the shared ShareCallback held in BoundsSupplier. Before the
 * call, the timestamp is wrapped in a TextRange and the flag is boxed. The DAO is closed
 * afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareTargetInvoker implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean isDefault;
    public final String packageName;
    public final long timestamp;

    public ShareTargetInvoker(Context context, ResolveInfo resolveInfo, boolean isDefault, String packageName, long timestamp) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.isDefault = isDefault;
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        TargetDao targetDao = (TargetDao) obj;
        ShareCallback shareService = BoundsSupplier.shareCallback;
        Boolean bool = this.isDefault;
        TextRange textRange = new TextRange(this.timestamp);

        shareService.invoke(this.context, this.resolveInfo, bool, this.packageName, textRange);

        // Closing happens only after the callback returns normally; if the callback throws, close
        // is not reached.
        targetDao.close();
        return Unit.INSTANCE;
    }

}
