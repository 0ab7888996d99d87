/*
 * Adds one fixed flag value to an ElementToken, chosen by the $collection given at construction,
 * so each instance can be passed anywhere a Consumer is expected. Some modes share a value: 4, 5
 * and 7 add 4; 1 and 9 add 256; 6, 8 and 10 add 0. Any mode other than 0 to 12, negative ones
 * included, adds 64.
 */
package unnamed;

import java.util.function.Consumer;

public final class ModeApplier implements Consumer {
    public final byte $collection;

    public ModeApplier(byte b) {
        this.$collection = b;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.$collection;
        // The cast throws ClassCastException when the input is not an ElementToken.
        ElementToken token = (ElementToken) obj;
        switch (b) {
            case 0:
                token.addFlags(128);
                return;
            case 1:
                token.addFlags(256);
                return;
            case 2:
                token.addFlags(512);
                return;
            case 3:
                token.addFlags(1024);
                return;
            case 4:
                token.addFlags(4);
                return;
            case 5:
                token.addFlags(4);
                return;
            case 6:
                token.addFlags(0);
                return;
            case 7:
                token.addFlags(4);
                return;
            case 8:
                token.addFlags(0);
                return;
            case 9:
                token.addFlags(256);
                return;
            case 10:
                token.addFlags(0);
                return;
            case 11:
                token.addFlags(8);
                return;
            case 12:
                token.addFlags(2);
                return;
            default:
                // The default covers every mode other than 0 to 12, including negative byte
                // values.
                token.addFlags(64);
                return;
        }
    }
}
