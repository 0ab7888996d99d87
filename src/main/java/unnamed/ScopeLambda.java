/*
 * Composable lambda that receives a Composer and an Integer of change flags. It shows one text
 * string, loaded by resource index, or skips its group when the flags allow skipping. Both
 * branches of the switch on kind do the same work.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeLambda implements Function2 {

    public final byte kind;
    public final int index;

    public ScopeLambda(int i, byte b) {
        this.kind = b;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            default: {
                Composer composeCompositor = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Low two bits equal to 2 pass false as the first argument. For example, flags 2
                // give (false, 0) and flags 3 give (true, 1). When shouldExecute returns false,
                // skipToGroupEnd runs in place of the text call.
                if (composeCompositor.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    ContentBuilder.Text(Hashing.stringResource(this.index, composeCompositor), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composeCompositor, 0, 0, 262142);
                } else {
                    composeCompositor.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composeCompositor = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composeCompositor.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    ContentBuilder.Text(Hashing.stringResource(this.index, composeCompositor), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composeCompositor, 0, 0, 262142);
                } else {
                    composeCompositor.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
