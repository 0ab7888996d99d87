/*
 * Declares a dispatcher that maps two composed markers to a replacing type and maps other inputs
 * to annotated types.
 */
package unnamed;

public interface CallHandler extends Dispatcher {
    ReplacingType handleCall(ComposedMarker composedMarker, ComposedMarker composedMarker2);

    AnnotatedKotlinType breakTo(SchedulerBase schedulerBase);

    AnnotatedKotlinType catchFrom(SchedulerBase schedulerBase);

    BuiltInsHolder gotoTarget();

    AnnotatedKotlinType thisFrom(ScopedCallback scopedCallback);

    AnnotatedKotlinType volatileFrom(Element2 element2);
}
