package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The slots of one menu item built from a MenuAction: kind 0 is its text (the label string),
 * kind 1 its leading icon (the icon drawable, no content description since the label says it).
 */
public final class MenuActionLambda implements Function2 {
    public final MenuAction action;
    public final byte kind;

    public MenuActionLambda(MenuAction action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            switch (this.kind) {
                case 0:
                    ContentBuilder.Text(Hashing.stringResource(this.action.labelRes, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    break;
                default:
                    Icons.icon(PainterResources.painterResource(this.action.iconRes, composer), null, null, 0L, composer, 48, 12);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
