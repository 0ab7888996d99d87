package unnamed;

public interface StatefulStep {
    Object getState();

    void reset();
}
