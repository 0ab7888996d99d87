/*
 * Runnable that invokes a Kotlin Function0 when run. Every mode value, 0 or not, leads to exactly
 * one invoke call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {

    public final byte mode;

    public final Function0 function;

    public FunctionRunnable(Function0 function, byte mode) {

        this.mode = mode;

        this.function = function;

    }

    @Override

    public final void run() {

        byte mode = this.mode;
        Function0 function = this.function;

        switch (mode) {
            case 0:
                function.invoke();
                break;
            default:
                function.invoke();

        }


    }

}
