package unnamed;

/** A protobuf enum value: getNumber is the number written on the wire. */
public interface EnumLite {
    int getNumber();
}
