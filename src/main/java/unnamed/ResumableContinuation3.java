/*
 * Resumes LocationTroubleshooterViewModel.checkGnss: invokeSuspend records the result, sets
 * label's sign bit while keeping its low bits, and calls checkGnss again with null arguments and
 * itself.
 */
package unnamed;

public final class ResumableContinuation3 extends InterceptedContinuation2 {
    public final LocationTroubleshooterViewModel owner;
    public Object result;
    public int label;

    public ResumableContinuation3(LocationTroubleshooterViewModel locationTroubleshooterViewModel, InterceptedContinuation2 interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = locationTroubleshooterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkGnss(null, null, this);
    }
}
