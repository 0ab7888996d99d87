package unnamed;

import com.ralbemex.ralbemex.account.EtomestoActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final EtomestoActivity activity;
    public final byte kind;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getHeader();
            case 1:
                return activity.getSubtitle();
            default:
                return activity.getFooter();
        }
    }

    public ActivityAction(EtomestoActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
