/*
 * Protobuf message type with a list field and an optional nested message, whose runtime requests
 * arrive through dynamicMethod as a number j and are answered by switching on j minus 1. Its
 * nested Entry type follows the same scheme without a parser. Each type registers its default
 * instance in a static block when the class initializes.
 */
package unnamed;

import java.util.List;

public final class SettingsMessage5 extends GeneratedMessage
{

    private static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();
    // Field names are resolved reflectively by the message schema.
    private RepeatedMessage zzf;
    private ProtoList zze;
    private int zzb;
    /**
     * Created on the first request for a parser and then reused; volatile so a parser stored under
     * the lock is seen by later unlocked reads.
     */
    private static volatile MessageParser2 parser;

    static
    {
        GeneratedMessage.registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage5()
    {
        // Starts as the shared empty list rather than null, so getItemsList returns a list even
        // for a newly constructed message.
        this.zze = ObjectArrayList4.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int j)
    {
        final int n = j - 1;
        switch (n)
        {
            case 0:
            {
                return ((byte) 1);
            }
            case 2:
            {
                // The array passes Entry.class to the message info alongside the default instance.
                final Object[] array = {"", "", Entry.class, ""};
                return new MessageInfo2(DEFAULT_INSTANCE, "", array);
            }
            case 3:
            {
                return new SettingsMessage5();
            }
            case 4:
            {
                return new GraphNodeWrapper(DEFAULT_INSTANCE);
            }
            case 5:
            {
                return DEFAULT_INSTANCE;
            }
            case 6:
            {
                // Double-checked creation: a null read takes the class lock and checks again, so
                // concurrent first calls share one parser. For example dynamicMethod(7) reaches
                // here as case 6.
                final MessageParser2 current = SettingsMessage5.parser;
                if (current == null)
                {
                    synchronized (SettingsMessage5.class)
                    {
                        MessageParser2 created = SettingsMessage5.parser;
                        if (created == null)
                        {
                            created = new MessageParser2(DEFAULT_INSTANCE);
                            SettingsMessage5.parser = created;
                        }
                        return created;
                    }
                }
                return current;
            }
            default:
            {
                throw null;
            }
        }
    }

    public final List getItemsList()
    {
        return this.zze;
    }

    public final RepeatedMessage getSettings()
    {
        // Falls back to the nested type's default instance when unset, so callers get a value
        // rather than null.
        RepeatedMessage defaultInstance = this.zzf;
        if (defaultInstance == null)
        {
            defaultInstance = RepeatedMessage.getDefaultInstance();
        }
        return defaultInstance;
    }

    /** An entry of the items list; nothing sets or reads its fields yet. */
    public static final class Entry extends GeneratedMessage
    {
        private static final Entry DEFAULT_INSTANCE = new Entry();

        static
        {
            GeneratedMessage.registerDefaultInstance(Entry.class, DEFAULT_INSTANCE);
        }

        @Override
        public final Object dynamicMethod(int j)
        {
            switch (j - 1)
            {
                case 0:
                {
                    return ((byte) 1);
                }
                case 2:
                {
                    // No objects are passed in Entry's message info array.
                    return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[0]);
                }
                case 3:
                {
                    return new Entry();
                }
                case 4:
                {
                    return new GraphNodeWrapper(DEFAULT_INSTANCE);
                }
                case 5:
                {
                    return DEFAULT_INSTANCE;
                }
                default:
                {
                    throw null;
                }
            }
        }
    }
}
