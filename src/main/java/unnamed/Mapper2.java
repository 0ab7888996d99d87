package unnamed;

/** A value/bytes codec (ExecutorAdapter: the three-digit status code of a response header). */
public interface Mapper2 extends BytesCodec {
}
