/*
 * Single-method contract that builds a TypeVariableDescriptor from a given TypeVariableImpl.
 */
package unnamed;

public interface RequestFactory3 {
   TypeVariableDescriptor createRequest(TypeVariableImpl request);
}
