/*
 * Four redirect outcomes: None, Cancelled, Redirected and RedirectCancelled.
 */
package unnamed;

public enum RedirectState
{
    None, 
    Cancelled, 
    Redirected, 
    RedirectCancelled;
}
