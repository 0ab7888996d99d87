package unnamed;

public interface ClassInstanceLookup {
    RawMessageInfo getAdapter(Class messageClass);

    boolean hasAdapter(Class messageClass);
}
