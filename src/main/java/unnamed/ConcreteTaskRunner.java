package unnamed;

/**
 * Adds nothing; every argument goes unchanged to ClassConstructorDescriptorImpl's constructor.
 */
public final class ConcreteTaskRunner extends ClassConstructorDescriptorImpl {
    public ConcreteTaskRunner(ResultData resultData, ResultHolder4 resultHolder4, ReadContext readContext, boolean z, int i, ProtoDefaults protoDefaults) {
        super(resultData, resultHolder4, readContext, z, i, protoDefaults);
    }
}
