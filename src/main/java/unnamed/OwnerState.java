package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

/**
 * The transport a channel's calls use while no subchannel can take them: a new stream is placed at
 * once when the last picker can place it, and otherwise waits as a SubchannelStream until reprocess
 * brings a picker that can. Once shut down, new streams fail with the shutdown status and the
 * transport reports itself terminated when its last waiting stream is gone.
 */
public final class OwnerState implements RequestTransformer {
    public final Object lock = new Object();
    public final Executor defaultAppExecutor;
    /** The channel's synchronization context; the reports below are queued on it. */
    public final SerialExecutor channel;
    /** Reports the transport in use (its first waiting stream). */
    public Runnable inUseTask;
    /** Reports the transport no longer in use (its last waiting stream is gone). */
    public Runnable cancelTask;
    /** Reports the transport terminated; null once queued. */
    public Runnable pendingStream;
    /** The waiting streams, in arrival order. */
    public Collection streams = new LinkedHashSet();
    /** The shutdown status, null while running. */
    public Status2 idleTimer;
    public SubchannelPicker lastPicker;
    public long lastPickerVersion;
    public final TypeKey2 logId = TypeKey2.ofClass(OwnerState.class, null);

    public OwnerState(Executor defaultAppExecutor, SerialExecutor channel) {
        this.defaultAppExecutor = defaultAppExecutor;
        this.channel = channel;
    }

    @Override
    public final TypeKey2 getDelegate() {
        return this.logId;
    }

    /** Takes the listener the in-use, not-in-use and terminated reports go to (ChannelTask kinds). */
    public final void start(Listener8 listener) {
        this.inUseTask = new ChannelTask(listener, (byte) 0);
        this.cancelTask = new ChannelTask(listener, (byte) 1);
        this.pendingStream = new ChannelTask(listener, (byte) 2);
    }

    public final boolean hasStreams() {
        synchronized (this.lock) {
            return !this.streams.isEmpty();
        }
    }

    /**
     * A stream for the call: failed once shut down, placed on the transport the last picker gives,
     * or else waiting. When the picker changed while it was being asked, the new one is asked too.
     */
    @Override
    public final EventSink2 create(Request2 method, Headers2 headers, CallConfig callOptions, StreamEventTracer[] tracers) {
        try {
            PickArguments args = new PickArguments(method, headers, callOptions);
            SubchannelPicker picker = null;
            long pickerVersion = -1L;
            while (true) {
                synchronized (this.lock) {
                    if (this.idleTimer != null) {
                        return new ProgressErrorEvent(this.idleTimer, tracers);
                    }
                    if (this.lastPicker == null || (picker != null && pickerVersion == this.lastPickerVersion)) {
                        return createPendingStream(args, tracers);
                    }
                    picker = this.lastPicker;
                    pickerVersion = this.lastPickerVersion;
                }
                RequestTransformer transport = TransportUtils.transportFromPick(picker.pick(args), Boolean.TRUE.equals(callOptions.waitForReady));
                if (transport != null) {
                    return transport.create(method, headers, callOptions, tracers);
                }
            }
        } finally {
            this.channel.drainQueue();
        }
    }

    /** Only under lock. */
    public final SubchannelStream createPendingStream(PickArguments args, StreamEventTracer[] tracers) {
        SubchannelStream stream = new SubchannelStream(this, args, tracers);
        this.streams.add(stream);
        if (this.streams.size() == 1) {
            this.channel.enqueue(this.inUseTask);
        }
        return stream;
    }

    /**
     * Stops taking new streams: they fail with status from now on. If none is waiting, the
     * transport reports itself terminated.
     */
    public final void shutdown(Status2 status) {
        synchronized (this.lock) {
            if (this.idleTimer != null) {
                return;
            }
            this.idleTimer = status;
            if (this.streams.isEmpty() && this.pendingStream != null) {
                this.channel.enqueue(this.pendingStream);
                this.pendingStream = null;
            }
        }
        this.channel.drainQueue();
    }

    /**
     * Installs picker (null while the channel is idle) and places every waiting stream it can: each
     * gets its real stream on its call's executor and stops waiting.
     */
    public final void reprocess(SubchannelPicker picker) {
        ArrayList toProcess;
        synchronized (this.lock) {
            this.lastPicker = picker;
            this.lastPickerVersion++;
            if (picker == null || this.streams.isEmpty()) {
                return;
            }
            toProcess = new ArrayList(this.streams);
        }
        ArrayList toRemove = new ArrayList();
        for (Object waiting : toProcess) {
            SubchannelStream stream = (SubchannelStream) waiting;
            CallConfig callOptions = stream.callOptions.callSettings;
            RequestTransformer transport = TransportUtils.transportFromPick(picker.pick(stream.callOptions), Boolean.TRUE.equals(callOptions.waitForReady));
            if (transport != null) {
                Executor executor = callOptions.executor != null ? callOptions.executor : this.defaultAppExecutor;
                ContextHolder previous = stream.lock.attach();
                EventSink2 realStream;
                try {
                    realStream = transport.create(stream.callOptions.method, stream.callOptions.headers, callOptions, stream.interceptors);
                } finally {
                    stream.lock.detach(previous);
                }
                Runnable drain = stream.setRealStream(realStream);
                if (drain != null) {
                    executor.execute(drain);
                }
                toRemove.add(stream);
            }
        }
        synchronized (this.lock) {
            if (this.streams.isEmpty()) {
                return;
            }
            this.streams.removeAll(toRemove);
            if (this.streams.isEmpty()) {
                this.channel.enqueue(this.cancelTask);
                if (this.idleTimer != null && this.pendingStream != null) {
                    this.channel.enqueue(this.pendingStream);
                    this.pendingStream = null;
                }
            }
        }
        this.channel.drainQueue();
    }
}
