package unnamed;

/**
 * A request to register app attribution sources with the measurement service. The app never
 * builds one and the register call that takes it always fails, so no member of it is read.
 */
public final class Sorter {
}
