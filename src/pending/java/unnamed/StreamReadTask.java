/*
 * A WriteTask that runs one of two jobs for a BackingStore, chosen by which constructor built it.
 * The first delivers headers to the store's reader. The second drains a FlexibleHolder of input
 * streams and passes each decoded message to the reader. Both jobs run between ThreadLocalState
 * begin and current checks, and both skip delivery once the store's status is set. On failure the
 * task records a cancelled status with the cause and reports it to the context's error handler.
 * The message job also closes every stream still queued.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public final class StreamReadTask extends WriteTask {

    /**
     * 0 marks the headers job and 1 the message job. source is cast to match.
     */
    public final byte switching_field;
    public final BackingStore owner;
    public final Object source;

    public StreamReadTask(final BackingStore backingStore,
                          final Headers2 headers) {

        // Both constructors pass the store context's scope and tag 1 to WriteTask.
        super(((ExecutionContext) backingStore.context)
                .scope, (byte) 1);

        this.switching_field = 0;

        this.owner = backingStore;
        this.source = headers;
    }

    public StreamReadTask(final BackingStore backingStore,
                          final FlexibleHolder seekRequestStream) {

        super(((ExecutionContext) backingStore.context)
                .scope, (byte) 1);

        this.switching_field = 1;

        this.owner = backingStore;
        this.source = seekRequestStream;
    }

    public void readMessage() {

        // Valid only on a message task, since a headers task holds a Headers2 here.
        final FlexibleHolder flexibleHolder = (FlexibleHolder) this.source;

        final BackingStore backingStore = this.owner;

        final ExecutionContext executionContext = (ExecutionContext) backingStore.context;

        // Once a failure has been recorded, remaining streams are only drained and closed.
        if (backingStore.status != null) {

            final Logger logger = StreamCloser.logger;

            // Even after an earlier failure, queued streams are still taken and closed so that
            // none stays open.
            while (true) {

                final InputStream inputStream = flexibleHolder.takeStream();

                if (inputStream == null) {

                    return;
                }

                StreamCloser.closeQuietly(inputStream);
            }
        }

        try {

            while (true) {

                final InputStream inputStream = flexibleHolder.takeStream();

                if (inputStream == null) {

                    return;
                }

                // A decode or delivery failure closes this stream before rethrowing, because the
                // outer handler only drains streams not yet taken.
                try {

                    ((BlendModeNames) backingStore.reader)
                            .onMessage(executionContext.decoder.decode(inputStream));
                } catch (final Throwable e) {

                    StreamCloser.closeQuietly(inputStream);

                    throw e;
                }

                // A failing close also ends the loop through the outer handler.
                inputStream.close();
            }
        } catch (final Throwable e) {

            final Logger logger = StreamCloser.logger;

            while (true) {

                final InputStream inputStream = flexibleHolder.takeStream();

                if (inputStream == null) {

                    break;
                }

                StreamCloser.closeQuietly(inputStream);
            }

            // For example, a decoder exception becomes a cancelled status with that exception as
            // its cause and the description "Failed to read message."
            final Status2 problem = Status2.cancelled
                    .withCause(e)
                    .withDescription("Failed to read message.");

            // Once the status is set, later message and header tasks for this store skip delivery.
            backingStore.status = problem;

            executionContext.errorHandler.onError(problem);

            return;
        }
    }

    @Override
    public final void runInternal() {

        switch (this.switching_field) {

            case 0: {

                final BackingStore backingStore = this.owner;

                ThreadLocalState.begin();

                try {

                    ThreadLocalState.checkCurrent();

                    ThreadLocalState.current.getClass();

                    // Headers are skipped entirely once a failure status is recorded.
                    if (backingStore.status == null) {

                        try {
                            ((BlendModeNames) backingStore.reader)
                                    .onHeaders((Headers2) this.source);
                        } catch (final Throwable e) {
                            // A reader failure becomes a cancelled status that is stored and
                            // reported, and it is not rethrown.
                            final Status2 status = Status2.cancelled
                                    .withCause(e)
                                    .withDescription("Failed to read headers");

                            backingStore.status = status;

                            ((ExecutionContext) backingStore.context)
                                    .errorHandler.onError(status);
                        }
                    }
                } catch (final Throwable e) {
                    // An unexpected exception is rethrown after the closing ThreadLocalState
                    // check, with any failure of that check attached as suppressed.
                    try {
                        ThreadLocalState.current.getClass();
                    } catch (final Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }

                ThreadLocalState.current.getClass();

                return;
            }
            default: {

                ThreadLocalState.begin();

                final SharedDefaultsHolder sharedDefaults;

                try {
                    ThreadLocalState.checkCurrent();
                    sharedDefaults = ThreadLocalState.current;
                    sharedDefaults.getClass();
                    // The message job runs under the same begin and check bracket as the headers
                    // job.
                    readMessage();
                } catch (final Throwable e) {
                    try {
                        ThreadLocalState.current.getClass();
                    } catch (final Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }

                sharedDefaults.getClass();

                return;
            }
        }
    }
}
