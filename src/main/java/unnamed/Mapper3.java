package unnamed;

/** A mapping step of a reactive stream; a failure it throws goes to the stream's error path. */
public interface Mapper3 {
    Object apply(Object value) throws Exception;
}
