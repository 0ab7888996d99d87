/*
 * A SessionComponent holding mutable provider and instance-factory references. Every field is
 * public and stays null until something assigns it.
 */
package unnamed;

public final class RecordFields implements SessionComponent
{
    public Provider2 whileTarget;
    public Provider2 gotoTarget;
    public InstanceFactory2 catchTarget;
    public Provider2 importTarget;
    public Provider2 caseTarget;
    public Provider2 finalTarget;
    public Provider2 breakTarget;
    public Provider2 tryTarget;
    public InstanceFactory2 forTarget;
    public Provider2 classTarget;
    public Provider2 superTarget;
    public Provider2 throwTarget;
    public InstanceFactory2 newTarget;
    public InstanceFactory2 thisTarget;
    public InstanceFactory2 elseTarget;
    public Provider2 constTarget;
}
