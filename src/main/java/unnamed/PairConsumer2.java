package unnamed;

public interface PairConsumer2 {
    void accept(Object first, Object second);
}
