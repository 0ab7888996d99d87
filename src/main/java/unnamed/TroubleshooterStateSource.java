/*
 * Extends ProtoList without declaring any members of its own.
 */
package unnamed;

public interface TroubleshooterStateSource extends ProtoList {
}
