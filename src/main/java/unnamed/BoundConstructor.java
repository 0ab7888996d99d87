/*
 * Invokes a constructor with a fixed receiver object always passed as its first argument, so
 * callers supply only the remaining values. The mode chosen at construction decides two things:
 * which parameter types are reported to MemberInvoker, and how call builds the argument array.
 * Mode 0 also appends a trailing null; any other mode does not.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class BoundConstructor extends MemberInvoker implements ReflectionInvoker {
    /**
     * Mode 1 changes only the reported parameter types; call treats every nonzero mode alike.
     */
    public final byte mode;
    public final Object receiver;

    public BoundConstructor(Constructor constructor, Object obj, final byte mode) {
        // Mode 1 takes genericParameterTypesOf. Other modes expose the generic parameter
        // types without the receiver and trailing slot; two or fewer parameters expose none.
        super(
                constructor,
                constructor.getDeclaringClass(),
                (mode != (byte) 1) ?
                        (Type[]) (constructor.getGenericParameterTypes().length <= 2 ? new Type[0] :
                                ArrayUtils.copyOfRange(1, constructor.getGenericParameterTypes().length - 1, constructor.getGenericParameterTypes())) :
                        ExceptionUtils.genericParameterTypesOf(constructor)
        );
        this.mode = mode;
        receiver = obj;
    }

    @Override
    public final Object call(Object[] args)
            throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Member member2 = member;
        switch (mode) {
            case 0: {
                // The receiver, the arguments and a trailing null argument
                checkArgCount(args.length);
                // Example: a four-parameter constructor reports two types, and call(a, b) invokes
                // it with receiver, a, b, null.
                ObjectList2 builder = new ObjectList2(3);
                builder.add(receiver);
                builder.addAll(args);
                builder.add(null);
                ArrayList list = builder.items;
                return ((Constructor) member2).newInstance(list.toArray(new Object[list.size()]));
            }
            default: {
                // The count includes the receiver prepended below; call(a, b) invokes the
                // constructor with receiver, a, b.
                checkArgCount(args.length + 1);
                ObjectList2 builder = new ObjectList2(2);
                builder.add(receiver);
                builder.addAll(args);
                ArrayList list = builder.items;
                return ((Constructor) member2).newInstance(list.toArray(new Object[list.size()]));
            }
        }
    }
}
