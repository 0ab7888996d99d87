/*
 * Builds one of three objects on each get call, chosen by the byte tag fixed at construction and
 * made from the value held in the source factory: a session sender, app info from a clock source,
 * or a metadata session config.
 */
package unnamed;

import android.content.Context;

public final class ComponentFactory implements Provider2 {
    public final byte type;
    public final InstanceFactory2 source;

    public ComponentFactory(InstanceFactory2 source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        byte t = this.type;

        InstanceFactory2 s = this.source;
        switch (t) {
            case 0:
                TaskHandler handler = (TaskHandler) s.value;
                return new AppQualitySessionSender(handler::get);
            case 1:
                ClockSource holder = (ClockSource) s.value;
                AppInfoProvider provider = AppInfoProvider.INSTANCE;
                return AppInfoProvider.buildAppInfo(holder);
            // Every tag besides 0 and 1, negative bytes included, lands here and casts the source
            // value to Context.
            default:
                Context context = (Context) s.value;
                return new MetaDataSessionConfig(context);
        }
    }
}
