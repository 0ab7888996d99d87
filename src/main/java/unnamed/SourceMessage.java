/*
 * A protobuf-lite style message. Presence bits live in zzd, and a oneof is kept in zzf, with zze
 * giving its case: 6 for a SourceValue, 7 for a SettingsMessage2, and 0 when unset. The static
 * setters write a field and set its presence bit or oneof case. parseFrom decodes bytes through
 * the schema registry into a fresh instance, and dynamicMethod answers the base class's requests
 * for default, new and builder instances and for field metadata.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzhb;
import com.google.android.gms.internal.play_billing.zzip;

import java.io.IOException;

public final class SourceMessage extends GeneratedMessageBase {
    /**
     * The shared default instance, registered in the static block; it is returned for empty input
     * and by getDefaultInstance.
     */
    private static final SourceMessage zzb = new SourceMessage();
    private int zzd;
    private Object zzf;
    private int zzg;
    private ConfigValue zzh;
    private int zzi;
    private int zze = 0;

    static {
        GeneratedMessageBase.registerDefaultInstance(SourceMessage.class, zzb);
    }

    public static void setInfo(SourceMessage message, ConfigValue zzh) {
        message.zzh = zzh;
        // Bit 2 records that zzh was set; setType uses bit 1 and setKind uses bit 4.
        message.zzd |= 2;
    }

    public static void setBuilderValue(SourceMessage message, SourceValue zzf) {
        message.zzf = zzf;
        message.zze = 6;
    }

    public static void setType(SourceMessage message, int i) {
        // The value is stored shifted down by one; for example, setType(m, 3) stores 2 and sets
        // bit 1.
        message.zzg = i - 1;
        message.zzd |= 1;
    }

    public static RequestBuilder4 newBuilder() {
        return (RequestBuilder4) zzb.newBuilderForType();
    }

    public static SourceMessage getDefaultInstance() {
        return zzb;
    }

    public static SourceMessage parseFrom(byte[] bs) throws zzhb {
        SourceMessage zzb = SourceMessage.zzb;
        GeneratedMessageBase message = zzb;
        int length = bs.length;
        EmptyMapHolder registry = EmptyMapHolder.instance;
        int limit = ParseDefaults.LIMIT;
        EmptyMapHolder emptyRegistry = EmptyMapHolder.instance;
        // An empty array skips parsing and yields the default instance, which is still checked
        // below.
        if (length != 0) {
            // Request 4 maps to case 3 in dynamicMethod, a new mutable SourceMessage that the
            // schema fills.
            message = (GeneratedMessageBase) zzb.dynamicMethod(4);
            try {
                // Lets the checked exception be caught below.
                if (false) {
                    throw (zzhb) null;
                }
                MessageSchema3 schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                schema.parseInto(message, bs, 0, length, new ParseState(emptyRegistry));
                // The message is frozen once parsing has finished.
                schema.makeImmutable(message);
            } catch (zzhb e) {
                throw e;
            } catch (zzip e) {
                ParseErrors.raise(e.getMessage());
                return null;
            } catch (IOException e) {
                // An IOException that wraps the parse exception is unwrapped; any other
                // IOException is wrapped in a new one.
                if (e.getCause() instanceof zzhb) {
                    throw (zzhb) e.getCause();
                }
                throw new zzhb(e.getMessage(), e);
            } catch (IndexOutOfBoundsException e) {
                // An index overrun means the input ended inside a field.
                ParseErrors.raise("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
                return null;
            }
        }
        // Required-field check; a failing message is reported through ParseErrors instead of being
        // returned.
        if (message != null && !GeneratedMessageBase.isInitialized(message, true)) {
            ParseErrors.raise(new zzip().getMessage());
            return null;
        }
        return (SourceMessage) message;
    }

    public static void setKind(SourceMessage message, EnumLite kind) {
        message.zzi = kind.getNumber();
        message.zzd |= 4;
    }

    public static void setAlternate(SourceMessage message, SettingsMessage2 zzf) {
        message.zzf = zzf;
        message.zze = 7;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request code is shifted by one: 1 gives the initialized flag, 3 the field info, 4 a
        // new instance, 5 a builder, and 6 the default; any other code throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] os = {"", "", "", "", FieldTypes.PRIMARY, "", forms.class, "", FieldTypes.SECONDARY, SourceValue.class,
                        SettingsMessage2.class};
                return new RawMessageInfo2(zzb, "", os);
            }
            case 3:
                return new SourceMessage();
            case 4:
                return new RequestBuilder4();
            case 5:
                return zzb;
            default:
                throw null;
        }
    }

    public final SettingsMessage2 getAlternate() {
        // If the oneof holds anything but the SettingsMessage2 case 7, the default
        // SettingsMessage2 is returned.
        if (zze == 7) {
            return (SettingsMessage2) zzf;
        }
        return SettingsMessage2.getDefaultInstance();
    }
}
