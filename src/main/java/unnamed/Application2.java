package unnamed;

/**
 * The app a crash session belongs to, as ApplicationEncoder writes it; ApplicationData holds the
 * fields.
 */
public abstract class Application2 {
  protected Application2() {
  }
}
