/*
 * Sets the target's dispatcher to a Scheduler created from the stored input when run; mode 0 and
 * every other mode take the same steps.
 */
package unnamed;

public final class DispatchTask5 implements RunnableAction {
    public final byte mode;
    public final FlowFactory2 target;
    public final Input input;

    public DispatchTask5(FlowFactory2 flowFactory2, Input machineInput, byte mode) {
        this.mode = mode;
        this.target = flowFactory2;
        this.input = machineInput;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Input input = this.input;
        FlowFactory2 target = this.target;
        switch (mode) {
            case 0 -> {
                // Replaces any dispatcher the target held before.
                target.dispatcher = Scheduler.create(input);
                return;
            }
            default -> {
                target.dispatcher = Scheduler.create(input);
                return;
            }
        }
    }
}
