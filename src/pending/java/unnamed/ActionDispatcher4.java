/*
 * A two-argument composable callback that takes a Composer and an Integer and renders with the
 * held lambda. Kind 0 calls ContentLayout.container and any other kind calls DetailLayout.render.
 * Each passes a changed-flags value from Flags.updateChanged with a fixed number and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher4 implements Function2
{
    public final byte kind;
    public final ComposableLambdaImpl holder;

    public ActionDispatcher4( ComposableLambdaImpl holder, int i, byte b )
    {
        this.kind = b;
        this.holder = holder;
    }

    @Override
    public final Object invoke( Object obj, Object obj2 )
    {
        switch ( this.kind )
        {
        case 0:
            {
                Composer composer = ( Composer ) obj;
                ( ( Integer ) obj2 ).getClass();
                ContentLayout.container( this.holder, composer, Flags.updateChanged( 439 ) );
                return Unit.INSTANCE;
            }
        default:
            {
                Composer composer2 = ( Composer ) obj;
                ( ( Integer ) obj2 ).getClass();
                DetailLayout.render( this.holder, composer2, Flags.updateChanged( 55 ) );
                return Unit.INSTANCE;
            }
        }
    }
}
