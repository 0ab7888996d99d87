package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The values a reflected callable (CallableDescriptorBase) works out on first use, one per kind:
 * <ul>
 * <li>0: the annotations of its declaration;</li>
 * <li>1: the types of its context receivers;</li>
 * <li>2: its parameters, the receivers first (buildParameters(true)).</li>
 * </ul>
 */
public final class LazyGetter implements Function0 {
    public final CallableDescriptorBase callable;
    public final byte kind;

    public LazyGetter(CallableDescriptorBase callable, byte kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.callable.getDescriptor2().annotations();
            case 1: {
                ArrayList types = new ArrayList();
                for (Object receiver : this.callable.getDescriptor2().contextReceivers()) {
                    types.add(new TypeInfo(((ReceiverDescriptor) receiver).getType(), null));
                }
                return types;
            }
            default:
                return this.callable.buildParameters(true);
        }
    }
}
