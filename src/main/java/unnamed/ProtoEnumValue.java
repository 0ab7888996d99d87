/*
 * Protobuf-style enum with one real value, NULL_VALUE numbered 0, plus an UNRECOGNIZED sentinel
 * whose number must not be requested.
 */
package unnamed;

public enum ProtoEnumValue implements ErrorCodeProvider {

    NULL_VALUE(0),

    UNRECOGNIZED(-1);

    public final int value;

   ProtoEnumValue(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Logger2.illegalArgument("Can't get the number of an unknown enum value.");
        return 0;
    }
}
