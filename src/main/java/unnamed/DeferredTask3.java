package unnamed;

/**
 * The constructors set variant to 0, 1 or 2. Every variant reports the request's status with a
 * fresh Headers2 when run.
 */
public final class DeferredTask3 extends WriteTask
{
    public final BlendModeNames controller;
    public final Status2 request;

    public DeferredTask3(ExecutionContext call, BlendModeNames controller,
            Status2 request)
    {
        super(call.scope, (byte) 1);
        this.variant = 0;
        this.controller = controller;
        this.request = request;
    }

    @Override
    public final void runInternal()
    {
        switch (this.variant) {
        case 0:
            this.controller.onClose(this.request, new Headers2());
            break;
        default:
            this.controller.onClose(this.request, new Headers2());
            break;
        }
    }

    /**
     * Final and assigned exactly once by whichever constructor ran.
     */
    public final byte variant;

    /** Variant 2: a pending call closed before its real call started. */
    public DeferredTask3(ClientCallImpl call, BlendModeNames controller, Status2 status)
    {
        super(call.callContext, (byte) 1);
        this.variant = 2;
        this.controller = controller;
        this.request = status;
    }

    public DeferredTask3(RequestExecutor request, BlendModeNames controller,
            Status2 status)
    {
        super(request.stateHolder, (byte) 1);

        this.variant = 1;
        this.controller = controller;
        this.request = status;
    }
}
