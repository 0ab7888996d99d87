package unnamed;

public interface HasSupertype {

    ExecutionContext getSupertype();
}
