/*
 * Wraps an int input kind as a value with equality and hashing on that int. toString names 1
 * "Touch", 2 "Keyboard", and any other value "Error".
 */
package unnamed;

public final class InputSource2
{
    public final int value;

    public InputSource2(final int value)
    {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o)
    {
        return o instanceof InputSource2 && this.value == ((InputSource2) o).value;
    }

    @Override
    public final int hashCode()
    {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString()
    {
        final int value = this.value;
        if (value == 1)
        {
            return "Touch";
        }
        if (value == 2)
        {
            return "Keyboard";
        }
        return "Error";
    }
}
