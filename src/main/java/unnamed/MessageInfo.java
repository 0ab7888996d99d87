package unnamed;

/**
 * Subclasses supply the delegate, accept and priority. getDispatcher returns
 * ClassProtoBuilder.defaultInstance unless overridden.
 *
 * These are the message calls under their other names: getDelegate is toBuilder, accept is
 * writeTo, getPriority is getSerializedSize and getDispatcher is newBuilderForType. A message
 * overrides one name of each pair; the other hands on to it.
 */
public abstract class MessageInfo extends ParamFactory implements HolderProvider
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

    public AbstractBuilder getDelegate()
    {
        return toBuilder();
    }

    public void accept( CodedOutputStream output )
    {
        writeTo( output );
    }

    public AbstractBuilder getDispatcher()
    {
        return ClassProtoBuilder.defaultInstance();
    }


    public int getPriority()
    {
        return getSerializedSize();
    }

    @Override
    public AbstractBuilder toBuilder()
    {
        return getDelegate();
    }

    @Override
    public void writeTo( CodedOutputStream output )
    {
        accept( output );
    }

    @Override
    public int getSerializedSize()
    {
        return getPriority();
    }

    @Override
    public AbstractBuilder newBuilderForType()
    {
        return getDispatcher();
    }

    /** The message itself, as built. */
    @Override
    public AbstractRouter resolve()
    {
        return this;
    }
}
