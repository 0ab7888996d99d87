/*
 * Abstract JobFactory that passes its flag byte upward and leaves getHandler to subclasses.
 */
package unnamed;

public abstract class SchedulerBase2 extends JobFactory {
    public abstract ByteString2 getHandler();

    public SchedulerBase2(byte flag) {
        super(flag);
    }
}
