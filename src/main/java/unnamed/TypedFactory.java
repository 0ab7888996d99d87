/*
 * Builds a StatefulStep from an input object and reports its data Class.
 */
package unnamed;

public interface TypedFactory {
    StatefulStep build(Object obj);

    Class getDataClass();
}
