/*
 * Abstract Flow base that holds a coroutine context, a buffer capacity and an overflow policy,
 * which subclasses use to produce values through produceImpl. produceChannel turns these settings
 * into a channel and starts a producer coroutine in the scope's combined context. collect runs its
 * body inside a coroutine scope. fuse merges another operator's settings into these. It returns
 * this when nothing changes and otherwise asks the subclass's withContext for a copy. toString
 * lists only the settings that differ from their defaults.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.CoroutineContext;
import java.util.ArrayList;

import kotlin.Unit;

public abstract class ChannelFlow implements Flow {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    public SuspendingAction produceScope() {
        return null;
    }

    public Channel produceChannel(HasSupertype scope) {
        int ownCapacity = this.capacity;
        // A stored capacity of -3 is replaced by -2 before the channel is created; any other value
        // is passed through unchanged.
        int channelCapacity = ownCapacity == -3 ? -2 : ownCapacity;
        SuspendBlock suspendBlock = new SuspendBlock(this, null, (byte) 3);
        CompletionHandler channel = BaseHost.createChannel(channelCapacity, 4, this.onBufferOverflow);
        CoroutineContext coroutineContextNewContext = ScopeContexts.newCoroutineContext(scope, this.context);
        JobDeferred producerCoroutine = new JobDeferred(coroutineContextNewContext, channel);
        // The coroutine is started ATOMIC, with itself as receiver and the suspend block as its
        // body, and the same JobDeferred is returned as the channel.
        producerCoroutine.start(StartMode.ATOMIC, producerCoroutine, suspendBlock);
        return producerCoroutine;
    }

    public abstract Object produceImpl(JobDeferred sendScope, Continuation3 continuation);

    public String additionalInfo() {
        return null;
    }

    @Override
    public Object collect(SuspendTransform suspendTransform, Continuation3 continuation) {
        Object objCoroutineScope = CoroutineBuilders.coroutineScope(new CoroutineBody(suspendTransform, this, null, (byte) 2), continuation);
        // When the scope suspends, the suspension marker is returned so the caller suspends as
        // well; otherwise completion yields Unit.
        return objCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objCoroutineScope : Unit.INSTANCE;
    }

    @Override
    public final SuspendingAction fuse(CoroutineContext coroutineContext, int newCapacity, BufferOverflow bufferOverflow) {
        // This flow's context is added on the right, so its elements win over incoming ones that
        // have the same key.
        CoroutineContext coroutineContextPlus = coroutineContext.plus(this.context);
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow2 = this.onBufferOverflow;
        int ownCapacity = this.capacity;
        // Capacities are merged and this flow's overflow is kept only when the new overflow is
        // SUSPEND; any other overflow replaces the current one and leaves newCapacity as given.
        // Traces: own 3 and new 5 give 8; own -3 and new 5 give 5; own 4 and new -3 give 4; own 4
        // and new -2 give 4; own -2 and new 5 give 5.
        if (bufferOverflow == suspend) {
            // capacities are summed unless one of them is a special marker (-3 or -2)
            if (ownCapacity != -3) {
                if (newCapacity != -3) {
                    if (ownCapacity != -2) {
                        if (newCapacity != -2) {
                            newCapacity += ownCapacity;
                            // A sum that overflows int wraps negative and is clamped, e.g.
                            // Integer.MAX_VALUE plus 1 becomes Integer.MAX_VALUE.
                            if (newCapacity < 0) {
                                newCapacity = Integer.MAX_VALUE;
                            }
                        } else {
                            newCapacity = ownCapacity;
                        }
                    }
                } else {
                    newCapacity = ownCapacity;
                }
            }
            bufferOverflow = bufferOverflow2;
        }
        // Returning this when context, capacity and overflow are all unchanged avoids building an
        // identical instance.
        return (ComposeParcelUtils.nullSafeEquals(coroutineContextPlus, this.context) && newCapacity == ownCapacity && bufferOverflow == bufferOverflow2) ? this : withContext(coroutineContextPlus, newCapacity, bufferOverflow);
    }

    /**
     * fuse calls this only when at least one setting differs from the current flow.
     */
    public abstract ChannelFlow withContext(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String strAdditionalInfo = additionalInfo();
        if (strAdditionalInfo != null) {
            arrayList.add(strAdditionalInfo);
        }
        // Settings left at their default (the empty context, capacity -3 or SUSPEND overflow) are
        // omitted, so capacity 8 with SUSPEND and an empty context prints as
        // SimpleName[capacity=8].
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        CoroutineContext coroutineContext = this.context;
        if (coroutineContext != emptyContext) {
            StringBuilder sb = new StringBuilder("context=");
            sb.append(coroutineContext);
            arrayList.add(sb.toString());
        }
        int i = this.capacity;
        if (i != -3) {
            arrayList.add("capacity=" + i);
        }
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        BufferOverflow bufferOverflow2 = this.onBufferOverflow;
        if (bufferOverflow2 != bufferOverflow) {
            arrayList.add("onBufferOverflow=" + bufferOverflow2);
        }
        return CommonUtils3.appendAndReturn(new StringBuilder(getClass().getSimpleName()).append('['), CollectionUtils.joinToString(arrayList, ", ", null, null, null, 62), ']');
    }
}
