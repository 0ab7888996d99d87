package unnamed;

public interface ClassInstanceLookup {
    ProtoRawInfo getAdapter(Class messageClass);

    boolean hasAdapter(Class messageClass);
}
