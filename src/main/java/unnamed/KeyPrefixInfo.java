/*
 * Named values that pair a label with a kind byte. Values with the same label, such as the TINK
 * ones, differ only in kind, and with no equals override they compare by identity. The label is
 * the separator in appendTo and the prefix that trace, info and warn put on messages for every
 * logger in RealmLogConfig.loggers when the configured level allows. It is also the Android log
 * tag in info(String). toString chooses by kind between the bare label, the label in angle
 * brackets and the default Object form.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public final class KeyPrefixInfo
{

    /**
     * All constants use kinds 0 to 5, so toString gives their bare label.
     */
    public static final  KeyPrefixInfo UNKNOWN_KEYMATERIAL = new KeyPrefixInfo( "UNKNOWN_KEYMATERIAL", (byte)0 );

    public static final  KeyPrefixInfo SYMMETRIC = new KeyPrefixInfo( "SYMMETRIC", (byte)0 );

    public static final  KeyPrefixInfo ASYMMETRIC_PRIVATE = new KeyPrefixInfo( "ASYMMETRIC_PRIVATE", (byte)0 );

    public static final  KeyPrefixInfo ASYMMETRIC_PUBLIC = new KeyPrefixInfo( "ASYMMETRIC_PUBLIC", (byte)0 );

    public static final  KeyPrefixInfo REMOTE = new KeyPrefixInfo( "REMOTE", (byte)0 );


    public static final  KeyPrefixInfo SHA1 = new KeyPrefixInfo( "SHA1", (byte)1 );

    public static final  KeyPrefixInfo SHA224 = new KeyPrefixInfo( "SHA224", (byte)1 );

    public static final  KeyPrefixInfo SHA256 = new KeyPrefixInfo( "SHA256", (byte)1 );

    public static final  KeyPrefixInfo SHA384 = new KeyPrefixInfo( "SHA384", (byte)1 );

    public static final  KeyPrefixInfo SHA512 = new KeyPrefixInfo( "SHA512", (byte)1 );


    /**
     * Kinds 2 to 5 each repeat a set of labels, and only kind 5 adds LEGACY.
     */
    public static final  KeyPrefixInfo TINK_2 = new KeyPrefixInfo( "TINK", (byte)2 );

    public static final  KeyPrefixInfo CRUNCHY_2 = new KeyPrefixInfo( "CRUNCHY", (byte)2 );

    public static final  KeyPrefixInfo NO_PREFIX_2 = new KeyPrefixInfo( "NO_PREFIX", (byte)2 );

    public static final  KeyPrefixInfo TINK_3 = new KeyPrefixInfo( "TINK", (byte)3 );

    public static final  KeyPrefixInfo CRUNCHY_3 = new KeyPrefixInfo( "CRUNCHY", (byte)3 );

    public static final  KeyPrefixInfo NO_PREFIX_3 = new KeyPrefixInfo( "NO_PREFIX", (byte)3 );

    public static final  KeyPrefixInfo TINK_4 = new KeyPrefixInfo( "TINK", (byte)4 );

    public static final  KeyPrefixInfo CRUNCHY_4 = new KeyPrefixInfo( "CRUNCHY", (byte)4 );

    public static final  KeyPrefixInfo NO_PREFIX_4 = new KeyPrefixInfo( "NO_PREFIX", (byte)4 );

    public static final  KeyPrefixInfo TINK_5 = new KeyPrefixInfo( "TINK", (byte)5 );

    public static final  KeyPrefixInfo CRUNCHY_5 = new KeyPrefixInfo( "CRUNCHY", (byte)5 );

    public static final  KeyPrefixInfo LEGACY_5 = new KeyPrefixInfo( "LEGACY", (byte)5 );

    public static final  KeyPrefixInfo NO_PREFIX_5 = new KeyPrefixInfo( "NO_PREFIX", (byte)5 );


    public final byte kind;

    public final String label;


    public KeyPrefixInfo( String label, byte kind )
    {
        this.kind = kind;
        this.label = label;
    }

    /**
     * Kind 8; a null label throws before it is stored, and toString gives the default Object form.
     */
    public KeyPrefixInfo( String label )
    {
        this.kind = 8;
        Objects.requireNonNull( label );
        this.label = label;
    }

    /**
     * Kind 7 with an empty label; toString gives the default Object form.
     */
    public KeyPrefixInfo()
    {
        this.kind = 7;
        this.label = "";
    }

    // Appends the iterator's elements to the builder, separated by the label.
    public void appendTo( StringBuilder builder, Iterator iterator )
    {
        try {
            // An empty iterator leaves builder unchanged; elements "a" and "b" with label ", "
            // append "a, b".
            if ( iterator.hasNext() ) {
                Object first = iterator.next();
                // A null element throws NullPointerException after the earlier elements were
                // already appended.
                Objects.requireNonNull( first );
                ((Appendable) builder).append( first instanceof CharSequence ? (CharSequence) first : first.toString() );
                while ( iterator.hasNext() ) {
                    ((Appendable) builder).append( (CharSequence) label );
                    Object next = iterator.next();
                    Objects.requireNonNull( next );
                    ((Appendable) builder).append( next instanceof CharSequence ? (CharSequence) next : next.toString() );
                }
            }
        } catch (IOException e) {
            // An IOException from append is handed to DispatchHelper.throwRuntime.
            DispatchHelper.throwRuntime( e );
        }
    }

    public void trace( String message, Object... args )
    {
        // The arguments are copied here, again before the loop and once per logger, so no logger
        // sees an array that another logger changed.
        Object[] argsCopy = Arrays.copyOf( args, args.length );
        // Trace logs only when the configured priority is 1 or lower; info uses 3 and warn 4. With
        // priority 3, info and warn go out but trace does not.
        if ( 1 >= RealmLogConfig.level.priority ) {
            SdkLoggerKey category = SdkLoggerKey.INSTANCE;
            // No separator is added: label "X: " and message "m" give "X: m".
            String prefixed = this.label.concat( message );
            Object[] loggerArgs = Arrays.copyOf( argsCopy, argsCopy.length );
            for ( LogHandler logger : (ArrayList<LogHandler>) RealmLogConfig.loggers ) {
                Object[] perLoggerArgs = Arrays.copyOf( loggerArgs, loggerArgs.length );
                logger.log( category, LogLevel.TRACE, prefixed, perLoggerArgs );
            }
        }

    }

    public void info( String message, Object... args )
    {
        Object[] argsCopy = Arrays.copyOf( args, args.length );
        if ( 3 >= RealmLogConfig.level.priority ) {
            SdkLoggerKey category = SdkLoggerKey.INSTANCE;
            String prefixed = this.label.concat( message );
            Object[] loggerArgs = Arrays.copyOf( argsCopy, argsCopy.length );
            for ( LogHandler logger : (ArrayList<LogHandler>) RealmLogConfig.loggers ) {
                Object[] perLoggerArgs = Arrays.copyOf( loggerArgs, loggerArgs.length );
                logger.log( category, LogLevel.INFO, prefixed, perLoggerArgs );
            }
        }

    }

    public void warn( String message, Object... args )
    {
        Object[] argsCopy = Arrays.copyOf( args, args.length );
        if ( 4 >= RealmLogConfig.level.priority ) {
            SdkLoggerKey category = SdkLoggerKey.INSTANCE;
            String prefixed = this.label.concat( message );
            Object[] loggerArgs = Arrays.copyOf( argsCopy, argsCopy.length );
            for ( LogHandler logger : (ArrayList<LogHandler>) RealmLogConfig.loggers ) {
                Object[] perLoggerArgs = Arrays.copyOf( loggerArgs, loggerArgs.length );
                logger.log( category, LogLevel.WARN, prefixed, perLoggerArgs );
            }
        }

    }

    @Override
    public String toString()
    {
        byte kind = this.kind;
        String label = this.label;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 9:
                return label;
            // Kind 10 gives "<name>" for label "name".
            case 10:
                return StringBuilderUtils.appendAndClose( new StringBuilder( "<" ), label, '>' );
            // Kinds 7, 8 and any unlisted kind fall back to Object.toString.
            default:
                return super.toString();
        }
    }

    /** Writes message to the log at info level, tagged with label (the realm's log). */
    public final void info(String message) {
        // Goes straight to android.util.Log, bypassing the RealmLogConfig level and loggers.
        android.util.Log.i(label, message);
    }
}
