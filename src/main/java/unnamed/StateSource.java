/*
 * InstanceProvider subtype declaring no members of its own.
 */
package unnamed;

public interface StateSource extends InstanceProvider {
}
