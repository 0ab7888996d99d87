/*
 * Clears one change flag on the target when an event arrives, with kind deciding the expected
 * argument type and which flag is cleared. Every branch does nothing while the target is disabled.
 * Kind 1 also requires the Integer argument to equal 80, and any kind other than 0 to 2 expects
 * ScreenFlags.
 */
package unnamed;

import android.content.res.Configuration;

public final class SwitchingAcceptor implements Acceptor {
    public final byte kind;
    public final ShutdownHandler target;


    public SwitchingAcceptor(ShutdownHandler target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {

        switch (this.kind) {
            case 0: {
                // The configuration's contents are not read; its arrival alone clears the flag.
                Configuration it = (Configuration) arg;
                if (target.isEnabled()) {
                    target.setConfigChanged(false);
                }
                break;
            }

            case 1: {
                Integer it = (Integer) arg;
                // Comparing with 80 unboxes the Integer, so a null argument throws a
                // NullPointerException once the target is enabled.
                if (target.isEnabled() && it == 80) {
                    target.setFocusChanged(false);
                }
                break;
            }

            case 2: {
                ConfigFlags it = (ConfigFlags) arg;
                if (target.isEnabled()) {
                    target.setFlagsChanged(false);
                }
                break;
            }

            default: {
                ScreenFlags it = (ScreenFlags) arg;
                if (target.isEnabled()) {
                    target.setScreenFlagsChanged(false);
                }
                break;
            }
        }

    }
}
