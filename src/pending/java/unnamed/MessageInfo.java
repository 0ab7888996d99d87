package unnamed;

/**
 * Subclasses supply the delegate, accept and priority. getDispatcher returns
 * ClassProtoBuilder.defaultInstance unless overridden.
 */
public abstract class MessageInfo implements HolderProvider
{
    public MessageInfo()
    {

    }

    /**
     * The int argument is ignored.
     */
    public MessageInfo( int i )
    {

    }

    public abstract MessageBuilder getDelegate();

    public abstract void accept( CodedOutput output );

    public MessageBuilder getDispatcher()
    {
        return ClassProtoBuilder.defaultInstance();
    }


    public abstract int getPriority();

}
