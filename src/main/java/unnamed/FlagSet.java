/*
 * Plain mutable holder of five boolean flags, all false when constructed.
 */
package unnamed;

public final class FlagSet
{
    public boolean tryFlag;
    public boolean caseFlag;
    public boolean newFlag;
    public boolean forFlag;
    public boolean elseFlag;
}
