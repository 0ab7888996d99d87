/*
 * Interface for a type variable, giving its bound, variance, reified flag, upper bounds, position
 * and nullability, and a way to copy it. getViewport is narrowed to return a MethodDescriptor.
 */
package unnamed;

import java.util.List;

public interface TypeVariableDescriptor extends NavigationContext, CallbackHandle {
    
    @Override
    MethodDescriptor getViewport();

    LockBasedStorageManager getBound();

    VarianceKind getVariance();

    boolean isReified();

    List getUpperBounds();

   int getIndex();

    boolean isNullable();

    TypeVariableDescriptor copy();
}
