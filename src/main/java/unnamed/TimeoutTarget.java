package unnamed;

public interface TimeoutTarget {
    void onTimeout();
}
