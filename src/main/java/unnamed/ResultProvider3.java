/*
 * A closable resource that also hands out a result, typed only as Object.
 */
package unnamed;

public interface ResultProvider3 extends ClosableResource {
    public Object getResult();
}
