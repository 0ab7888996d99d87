package unnamed;

/**
 * Adds nothing; every argument goes unchanged to BaseTaskRunner's constructor.
 */
public final class ConcreteTaskRunner extends BaseTaskRunner {
    public ConcreteTaskRunner(ResultData resultData, ResultHolder4 resultHolder4, ReadContext readContext, boolean z, int i, ProtoDefaults protoDefaults) {
        super(resultData, resultHolder4, readContext, z, i, protoDefaults);
    }
}
