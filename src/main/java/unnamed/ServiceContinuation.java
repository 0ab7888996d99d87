/*
 * Suspension record for the catalog repository's requestWithFallback coroutine. Its fields hold
 * the values that have to survive between suspension points, such as the step handles, failure,
 * attempt counters, handler and catalog id.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ServiceContinuation extends InterceptedContinuation2 {
    public Object result;
    public int label;
    public final com.ralbemex.ralbemex.services.catalog.CatalogRepository service;
    public CatalogApi firstStep;
    public CatalogApi secondStep;
    public Exception failure;
    public byte delayMinutes;
    public short attemptsCount;
    public short substitutionCount;
    public int attempts;
    public Function3 handler;
    public String catalogId;

    public ServiceContinuation(com.ralbemex.ralbemex.services.catalog.CatalogRepository catalogRepository, InterceptedContinuation2 continuation) {
        super(continuation);
        this.service = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Following the Kotlin coroutine convention, the sign bit on label marks a resume, so
        // requestWithFallback continues from this record. The null and zero arguments only fill
        // the signature.
        this.label |= Integer.MIN_VALUE;
        return this.service.requestWithFallback(null, null, 0, 0L, 0L, this);
    }
}
