/*
 * A protocol-buffer message whose fields record presence in bitField0: 1 startTime, 2 name, 4
 * label, 8 endTime, 16 weight and 0x20 ratio. Setters store the value and set its bit. Clear
 * methods unset the bit and restore the default, so the has methods answer from the bit rather
 * than the value. dynamicMethod answers the message runtime's numbered requests. It can return the
 * default instance, a new instance, a builder, a MessageInfoParser built on the default instance,
 * or one shared lazily built parser.
 */
package unnamed;

public final class SampleMessage extends GeneratedMessage {
    private static volatile MessageParser4 DEFAULT_PARSER;
    /**
     * Registered with GeneratedMessage in the static block; clearLabel also reads its label as the
     * default.
     */
    private static final SampleMessage DEFAULT_INSTANCE = new SampleMessage();
    private int bitField0;
    private long endTime;
    private long startTime;
    private float weight;
    private String name = "";
    private double ratio;
    private String label = "";

    public final void clearRatio() {
        this.bitField0 &= ~0x20;
        this.ratio = 0.0;
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        // Requests are numbered from 1: methodId 1 gives case 0 (the byte 1), and methodId 7 gives
        // case 6 (the parser).
        int classId = methodId - 1;
        Object result;

        switch (classId) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
            default:
                // throw null raises a NullPointerException for case 1 and for any number not
                // listed.
                throw null;
            case 2:
                result = new MessageInfoParser(DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", "", "", "", "", ""});
                break;
            case 3:
                result = new SampleMessage();
                break;
            case 4:
                result = new ApiWrapper(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the volatile field is read without the lock, then
                // rechecked under the class lock, so racing callers still create only one parser.
                MessageParser4 cls = DEFAULT_PARSER;
                if (cls == null) {
                    MessageParser4 parser;
                    synchronized (SampleMessage.class) {
                        parser = DEFAULT_PARSER;
                        if (parser == null) {
                            parser = new MessageParser2(DEFAULT_INSTANCE);
                            DEFAULT_PARSER = parser;
                        }
                    }

                    cls = parser;
                }

                result = cls;
        }

        return result;
    }

    static {
        GeneratedMessage.registerDefaultInstance(SampleMessage.class, DEFAULT_INSTANCE);
    }

    public final float getWeight() {
        return this.weight;
    }

    public final void setRatio(double value) {
        this.bitField0 |= 0x20;
        this.ratio = value;
    }

    public final boolean hasRatio() {
        return (this.bitField0 & 0x20) != 0;
    }

    public final void clearLabel() {
        // -5 is ~4, clearing only the label bit.
        this.bitField0 &= -5;
        this.label = DEFAULT_INSTANCE.label;
    }

    public final boolean hasStartTime() {
        return (this.bitField0 & 1) != 0;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getName() {
        return this.name;
    }

    public final void setStartTime(long value) {
        this.bitField0 |= 1;
        this.startTime = value;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 4) != 0;
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final boolean hasEndTime() {
        return (this.bitField0 & 8) != 0;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final void clearEndTime() {
        // -9 is ~8, clearing only the endTime bit.
        this.bitField0 &= -9;
        this.endTime = 0L;
    }

    public static ApiWrapper newBuilder() {
        return (ApiWrapper) DEFAULT_INSTANCE.getBuilder();
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String value) {
        this.bitField0 |= 4;
        this.label = value;
    }

    public final void setName(String value) {
        // Throws NullPointerException for a null name before the bit or the field changes.
        value.getClass();
        this.bitField0 |= 2;
        this.name = value;
    }

    public final boolean hasWeight() {
        return (this.bitField0 & 16) != 0;
    }

    public final void setEndTime(long value) {
        this.bitField0 |= 8;
        this.endTime = value;
    }
}
