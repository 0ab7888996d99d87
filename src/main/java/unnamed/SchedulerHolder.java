/*
 * One PolicyHolder, created when the class loads and shared statically.
 */
package unnamed;

public abstract class SchedulerHolder {

  public static final PolicyHolder scheduler = new PolicyHolder(new ServiceProvider6((byte) 7), (byte) 0);

}
