package unnamed;

/** The binder interface AbstractNoArgBase stands for; callers use it only through that base. */
public interface NoArgCallback {
}
