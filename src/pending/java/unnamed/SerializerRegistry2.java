package unnamed;

public abstract class SerializerRegistry2 {
    public static final PolicyHolder codec = new PolicyHolder(new PolicyConfig((byte) 27), (byte) 0);
}
