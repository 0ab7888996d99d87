/*
 * Substitutes a type projection by resolving it through the call handler, checking the result with
 * the type checker as invariant, and wrapping the checked type back through the same handler. The
 * captured-type argument is not used.
 */
package unnamed;

public final class ProjectedTypeMapper extends SubstitutionBase {
    public final CallHandler callHandler;
    public final TypeChecker typeChecker;

    public ProjectedTypeMapper(CallHandler projectedTypeCapturer, TypeChecker kotlinTypeChecker) {
        this.callHandler = projectedTypeCapturer;
        this.typeChecker = kotlinTypeChecker;
    }

    @Override
    public final TypeRef substitute(TypeCheckContext capturedType, TransportHandle projection) {
        return this.callHandler.wrap(this.typeChecker.check((NodeHolder) this.callHandler.resolve(projection), VarianceKind.INVARIANT));
    }
}
