package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;

/**
 * A component of a record class (a java.lang.reflect.RecordComponent, held as Object so this also
 * loads on runtimes without records). As a member it stands for the component's accessor method.
 */
public final class ReflectedComponent extends JavaMember {
    public final Object component;

    public ReflectedComponent(Object component) {
        component.getClass();
        this.component = component;
    }

    @Override
    public final Member getMember() {
        try {
            Method getAccessor = this.component.getClass().getMethod("getAccessor");
            Member accessor = (Member) getAccessor.invoke(this.component);
            if (accessor != null) {
                return accessor;
            }
        } catch (ReflectiveOperationException e) {
            // falls through to the error below
        }
        throw new NoSuchMethodError("Can't find `getAccessor` method");
    }
}
