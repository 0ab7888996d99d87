/*
 * Wraps one AutofillValue, set once in the constructor and never reassigned, and hands it back
 * unchanged through getValue.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueHolder
{
    public final AutofillValue value;

    public AutofillValueHolder(AutofillValue value)
    {
        this.value = value;
    }

    public final AutofillValue getValue()
    {
        return value;
    }
}
