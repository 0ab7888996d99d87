/*
 * Wraps an output stream and forwards each write to it, consulting the closeables list after every
 * write and before closing. Writes pass straight through only when that list is empty.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class MultiCloseOutputStream extends java.io.FilterOutputStream {
    public final ArrayList closeables;
    public static final int NO_FLAGS = 0;

    public MultiCloseOutputStream(OutputStream outputStream, ArrayList arrayList) {
        super(outputStream);
        closeables = arrayList;
    }

    @Override
    public final void close() {
        try {
            for (Object obj : closeables) {
                if (obj != null) {
                    Unreachable.fail();
                    return;
                } else {
                    try {
                        throw null;
                    } catch (Throwable th2) {
                    }
                }
            }
            // FilterOutputStream.close flushes and then closes the wrapped stream; it runs only
            // after the loop finishes without returning.
            super.close();
        } catch (Throwable th3) {
            // Any failure, including an IOException from the wrapped stream, propagates unchanged;
            // the RuntimeException return type only lets the call stand in a throw statement.
            throw rethrowUnchecked(th3);
        }
    }

    @Override
    public final void write(byte[] bArr) {
        try {
            out.write(bArr);
            Iterator it = closeables.iterator();
            if (!it.hasNext()) {
                return;
            }
            if (it.next() != null) {
                Unreachable.fail();
                return;
            } else {
                int length = bArr.length;
                throw null;
            }
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    @Override
    public final void write(int i) throws IOException {
        out.write(i);
        Iterator it = closeables.iterator();
        if (it.hasNext()) {
            throw StringConcat.failure(it);
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        out.write(bArr, i, i2);
        Iterator it = closeables.iterator();
        if (it.hasNext()) {
            throw StringConcat.failure(it);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to the inferred type parameter makes the compiler treat checked exceptions as
        // unchecked, so close and write(byte[]) can throw IOException without a throws clause.
        throw (T) th;
    }
}
