/*
 * Wraps a Database: prepare, close and toString go to the wrapped database, while acquire and
 * release go to a Lock3 created in the constructor. dumpStatus reads the public coroutine and
 * acquiredAt fields to report whether the connection is held and by whom. Nothing in this class
 * assigns those fields.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;

public final class AcquiredConnectionTracker implements Database, Deferred3 {
    public Continuation3 coroutine;
    public final Deferred3 helper;
    public final Database delegate;
    /**
     * dumpStatus prints this stack trace to show where the connection was acquired; null means no
     * record.
     */
    public Throwable acquiredAt;

    public AcquiredConnectionTracker(Database database) {
        Lock3 lock = new Lock3();

        this.delegate = database;
        this.helper = lock;
    }

    public final void dumpStatus(StringBuilder sb) {
        // Either field being set counts as acquired; the connection is reported free only when
        // both are null.
        if (this.coroutine == null && this.acquiredAt == null) {
            sb.append("\t\tStatus: Free connection");
            sb.append('\n');
            return;
        }
        sb.append("\t\tStatus: Acquired connection");
        sb.append('\n');
        Continuation3 coroutineRef = this.coroutine;
        if (coroutineRef != null) {
            sb.append("\t\tCoroutine: " + coroutineRef);
            sb.append('\n');
        }
        Throwable th = this.acquiredAt;
        if (th != null) {
            sb.append("\t\tAcquired:");
            sb.append('\n');
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            th.printStackTrace(printWriter);
            printWriter.flush();
            String stringWriter2 = stringWriter.toString();
            // drop(…, 1) leaves out the first trace line, the throwable's own description, so only
            // frame lines follow "Acquired:". Those lines already begin with a tab, so they end up
            // three tabs deep.
            Iterator it = ByteListUtils.drop(StringUtils.lines(stringWriter2), 1).iterator();
            while (it.hasNext()) {
                sb.append("\t\t" + ((String) it.next()));
                sb.append('\n');
            }
        }
    }

    @Override
    public final void close() throws Exception {
        this.delegate.close();
    }

    @Override
    public final Object acquire(Continuation2 continuation2) {
        Continuation2 continuation22 = continuation2;
        return this.helper.acquire(continuation22);
    }

    @Override
    public final void release(Object owner) {
        // The owner argument is not forwarded; the lock is always released with null.
        this.helper.release(null);
    }

    @Override
    public final Statement prepare(String str) {
        Statement prepare = this.delegate.prepare(str);
        return prepare;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
