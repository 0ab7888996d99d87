package unnamed;

/**
 * Process-wide singleton supplier that returns the ExperimentFlags instance held in a LazyHolder2
 * created with the class.
 */
public final class SharedExperimentFlags implements Supplier4 {

  public static final SharedExperimentFlags INSTANCE = new SharedExperimentFlags();
  public final LazyHolder2 holder = new LazyHolder2(new ExperimentFlags());

  @Override
  public final Object get() {
    return (ExperimentFlags) this.holder.value;
  }
}
