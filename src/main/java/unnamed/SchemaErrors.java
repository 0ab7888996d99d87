package unnamed;

public abstract class SchemaErrors {
    /** A message info that is not a raw info string cannot be turned into a schema. */
    public static void fail() {
        throw new UnsupportedOperationException("Only raw message infos are supported by the table schema");
    }
}
