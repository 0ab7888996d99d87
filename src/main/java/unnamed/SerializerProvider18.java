/*
 * Returns the shared MinKeySerializer.INSTANCE each time serializer() is called.
 */
package unnamed;

public final class SerializerProvider18 {
    public final  Dispatcher2 serializer(){
        return MinKeySerializer.INSTANCE;
    }
}
