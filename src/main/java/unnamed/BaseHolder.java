/*
 * Abstract base that only passes its serializer up to ArrayAdapter2 and adds no behaviour.
 */
package unnamed;

public abstract class BaseHolder extends ArrayAdapter2
{
    public BaseHolder(Dispatcher2 serializer)
    {
        super(serializer);
    }
}
