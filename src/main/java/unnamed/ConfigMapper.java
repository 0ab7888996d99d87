/*
 * Holds four mapping behaviours in one Mapper class, chosen by the mode byte given to each shared
 * instance. Mode 0 resolves a package name for a Context once and caches it. Mode 1 returns an
 * empty string. Mode 2 copies a SettingsMessage7 and its typed items into a ProtoConfig. Mode 3
 * turns one zzmk status code into a new SettingsProto stamped with the current time and rethrows
 * any other.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzmk;

public final class ConfigMapper implements Mapper {
    public static final ConfigMapper packageNameLookup = new ConfigMapper((byte) 0);
    public static final ConfigMapper noOpLookup = new ConfigMapper((byte) 1);
    public static final ConfigMapper configBuilder = new ConfigMapper((byte) 2);
    public static final ConfigMapper eventBuilder = new ConfigMapper((byte) 3);
    /**
     * Values 0 to 2 pick their own branch of apply; every other value, 3 included, takes the
     * default branch.
     */
    public final byte mode;

    public ConfigMapper(byte b) {
        this.mode = b;
    }

    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                Context context = (Context) obj;
                String packageName = ServerTokenProvider.cachedToken;
                // Double-checked locking: the unlocked read serves the cached value cheaply, and
                // the second read inside the lock stops two threads from both resolving and
                // storing it.
                if (packageName == null) {
                    synchronized (ServerTokenProvider.class) {
                        packageName = ServerTokenProvider.cachedToken;
                        if (packageName == null) {
                            packageName = PackageNameResolver.getPackageNameForCaller(context, "com.google.android.gms.measurement");
                            ServerTokenProvider.cachedToken = packageName;
                        }
                    }
                }
                return packageName;
            }
            case 1: {
                Context context = (Context) obj;
                RequestKey defaultOptions = DeferredConfigLoader.DEFAULT_CONFIG;
                // The context argument is ignored, so this mode returns an empty string for every
                // input.
                return "";
            }
            case 2: {
                SettingsMessage7 settings = (SettingsMessage7) obj;
                BaseCursor builder = ProtoConfig.newBuilder();
                // A null settings message yields a built ProtoConfig with nothing set on it.
                if (settings == null) {
                    return (ProtoConfig) builder.build();
                }
                for (VariantMessage variant : (Iterable<VariantMessage>) settings.getItems()) {
                    BaseCursor builder2 = OneofMessage.newBuilder();
                    String name = variant.getPackage();
                    // Every write to a builder's instance below comes after a copyOnWrite call on
                    // that builder.
                    builder2.copyOnWrite();
                    ((OneofMessage) builder2.instance).setName(name);
                    // The case number is shifted down by one: 1 to 5 select long, bool, double,
                    // string and bytes. For example, valueCase 4 gives valueCaseNumber 3 and the
                    // string setter. A valueCase of 0 makes throw null raise a
                    // NullPointerException.
                    int valueCase = variant.getValueCaseNumber();
                    int valueCaseNumber = valueCase - 1;
                    if (valueCase == 0) {
                        throw null;
                    }
                    if (valueCaseNumber == 0) {
                        long longValue = variant.getLong();
                        builder2.copyOnWrite();
                        ((OneofMessage) builder2.instance).setLongValue(longValue);
                    } else if (valueCaseNumber == 1) {
                        boolean boolValue = variant.getBool();
                        builder2.copyOnWrite();
                        ((OneofMessage) builder2.instance).setBoolValue(boolValue);
                    } else if (valueCaseNumber == 2) {
                        double doubleValue = variant.getDouble();
                        builder2.copyOnWrite();
                        ((OneofMessage) builder2.instance).setDoubleValue(doubleValue);
                    } else if (valueCaseNumber == 3) {
                        String stringValue = variant.getString();
                        builder2.copyOnWrite();
                        ((OneofMessage) builder2.instance).setStringValue(stringValue);
                    } else if (valueCaseNumber == 4) {
                        // The bytes are copied into a new array with toByteArray before being
                        // wrapped in a ByteSequence.
                        ByteString3 binaryValue = variant.getObjectValue();
                        builder2.copyOnWrite();
                        ((OneofMessage) builder2.instance).setBytesValue(new ByteSequence(binaryValue.toByteArray()));
                    } else {
                        // Covers any case number above 5; the null return is reached only if fail
                        // returns.
                        Preconditions.fail("No known flag type");
                        return null;
                    }
                    // Each variant becomes one OneofMessage, added in the order the items iterate.
                    OneofMessage item = (OneofMessage) builder2.build();
                    builder.copyOnWrite();
                    ((ProtoConfig) builder.instance).addItem(item);
                }
                // The label goes to the path field and the name to the title field.
                String label = settings.getLabel();
                builder.copyOnWrite();
                ((ProtoConfig) builder.instance).setPath(label);
                String title = settings.getName();
                builder.copyOnWrite();
                ((ProtoConfig) builder.instance).setTitle(title);
                long timestamp = settings.getTimestamp();
                builder.copyOnWrite();
                ((ProtoConfig) builder.instance).setTimestamp(timestamp);
                // The mode is set only when hasKind reports it present; otherwise it is left at
                // the builder's default.
                if (settings.hasKind()) {
                    ByteString3 kind = settings.getKind();
                    builder.copyOnWrite();
                    ((ProtoConfig) builder.instance).setMode(kind);
                }
                return (ProtoConfig) builder.build();
            }
            default: {
                // Any argument that is not a zzmk fails here with ClassCastException.
                zzmk it = (zzmk) obj;
                // Only this error code is turned into a fresh value; any other error is rethrown.
                if (it.statusCode != 29514) {
                    throw it;
                }
                BaseCursor builder3 = SettingsProto.newBuilder();
                BaseCursor builder4 = ProtoMessage6.newBuilder();
                // The offset is the wall-clock time in milliseconds at the moment of mapping.
                long currentTimeMillis = System.currentTimeMillis();
                builder4.copyOnWrite();
                ((ProtoMessage6) builder4.instance).setOffset(currentTimeMillis);
                builder3.copyOnWrite();
                ((SettingsProto) builder3.instance).setSettings((ProtoMessage6) builder4.build());
                return (SettingsProto) builder3.build();
            }
        }
    }
}
