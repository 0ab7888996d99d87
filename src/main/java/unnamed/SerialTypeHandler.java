package unnamed;

/** A column type that knows the SQL type it is stored as. */
public interface SerialTypeHandler {
    String getSqlType();
}
