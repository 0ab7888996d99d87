/*
 * Builds one of two objects on demand from three providers, and kind, set by whichever constructor
 * ran, chooses the recipe. Kind 1 reads each provider in turn and assembles a SyncGate. Kind 0
 * takes a Context held directly in an InstanceFactory2, adds two provided values, and assembles a
 * serializer holder backed by a file provider for that context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.content.Context;

public final class DependencyProvider implements Provider2
{
    public final byte kind;
    public final Provider2 first;
    public final Provider2 second;
    public final Provider2 third;
    
    public DependencyProvider(final Provider2 first, final Provider2 second, final Provider2 third) {
        super();
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    /**
     * Parameter order differs from the other constructor: the InstanceFactory2 comes first and
     * lands in third, which the kind 0 branch of get() casts back to InstanceFactory2.
     */
    public DependencyProvider(final InstanceFactory2 third, final Provider2 first, final Provider2 second) {
        super();
        this.kind = 0;
        this.third = third;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object get() {
        final byte kind = this.kind;
        final Provider3 third = this.third;
        final Provider3 second = this.second;
        final Provider3 first = this.first;
        switch (kind) {
            // Any kind other than 0 lands here, and the providers are read in the order first,
            // second, third.
            default: {
                final CoroutineContext coroutineContext = (CoroutineContext)first.get();
                final TimestampFactory clock = (TimestampFactory)second.get();
                final Collectable systemTimeProvider = (Collectable)third.get();
                return new SyncGate(coroutineContext, clock, systemTimeProvider);
            }
            case 0: {
                final Context context = (Context)((InstanceFactory2)third).value;
                final CoroutineContext coroutineContext2 = (CoroutineContext)first.get();
                final SessionSerializer2 sessionSerializer2 = (SessionSerializer2)second.get();
                // getClass() throws NullPointerException on a null value before anything is built.
                context.getClass();
                coroutineContext2.getClass();
                sessionSerializer2.getClass();
                return BitmapConverter.createSerializerHolder(sessionSerializer2, new RemoteConfigLoader(new DispatchLambda2(sessionSerializer2, (byte)15)), ScopeFactory.create(coroutineContext2), new DataStoreFileProvider(context, (byte)1));
            }
        }
    }
}
