/*
 * An abstract callback whose case, else, new and try hooks ignore their arguments and each call
 * dispatch. Subclasses supply dispatch and may override single hooks.
 */
package unnamed;

public abstract class EventDispatcher {
    public abstract void dispatch();

    public void onCase(int start, int end) {
        this.dispatch();
    }

    public void onElse(int start, int end) {
        this.dispatch();
    }

    public void onNew(Object modifier, int start, int end) {
        this.dispatch();
    }

    public void onTry(int start, int end) {
        this.dispatch();
    }
}
