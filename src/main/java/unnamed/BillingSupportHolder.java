package unnamed;

/** Keeps the database that an open step handed over, for the steps that use it afterwards. */
public final class BillingSupportHolder {
    public BillingSupport billingSupport;
}
