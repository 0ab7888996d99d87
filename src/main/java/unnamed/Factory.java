package unnamed;

public interface Factory {
    CancellationToken create();
}
