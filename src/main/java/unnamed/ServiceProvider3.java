/*
 * Provider whose get result depends on kind; each call reads one field of the shared KmlExporter
 * owner and passes it through ExecutorHelper.track before returning it.
 */
package unnamed;

import android.app.Application;
import android.view.LayoutInflater;

public final class ServiceProvider3 implements LinearProgressSpec {
    public final byte kind;
    public final KmlExporter owner;

    public ServiceProvider3(KmlExporter owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // unnamed.LinearProgressSpec
    public final Object get() {
        // Kind 0 returns owner.second as SizeMetrics and kind 1 returns owner.first as
        // MessageContent. Any other kind treats owner.third as an Application and looks up its
        // layout inflater service.
        switch (this.kind) {
            case 0:
                SizeMetrics sizeMetrics = (SizeMetrics) this.owner.second;
                ExecutorHelper.track(sizeMetrics);
                return sizeMetrics;
            case 1:
                MessageContent messageContent = (MessageContent) this.owner.first;
                ExecutorHelper.track(messageContent);
                return messageContent;
            default:
                LayoutInflater systemService = (LayoutInflater) ((Application) this.owner.third).getSystemService("layout_inflater");
                ExecutorHelper.track(systemService);
                return systemService;
        }
    }
}
