/*
 * Ties a BaseHandle to an AppMeasurementImpl: the parent gets its scope, and source keeps the
 * instance itself.
 */
package unnamed;

public abstract class AbstractSourceWrapper extends BaseHandle {
    public final AppMeasurementImpl source;

    public AbstractSourceWrapper(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl.scope);
        this.source = appMeasurementImpl;
    }
}
