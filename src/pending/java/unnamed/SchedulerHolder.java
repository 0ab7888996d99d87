package unnamed;

public abstract class SchedulerHolder {

  /**
   * Shared instance, created once when this class is first loaded.
   */
  public static final FunctionFactory2 scheduler = new FunctionFactory2(new ServiceProvider6((byte) 7), (byte) 0);

}
