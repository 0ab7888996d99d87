package unnamed;

public interface Cancellable2 extends ThreeArgFactory {

  @Override
  default boolean isEmpty() {
    return false;
  }
}
