/*
 * Resolves a factory, accessor and long constraints into a mutable state holder.
 */
package unnamed;

public interface AsyncResolver extends SequenceElement {
    MutableStateHolder resolve(ElementFactory elementFactory, ValueAccessor valueAccessor, long constraints);
}
