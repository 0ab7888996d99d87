package unnamed;

public interface ValueHolder10 extends CoroutineContextElementType
{
    Object getValue();
    
    void setValue(final Object value);
}
