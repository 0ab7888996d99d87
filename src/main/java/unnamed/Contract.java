package unnamed;

/** The type that AbstractContract implements; it declares no members. */
public interface Contract {
}
