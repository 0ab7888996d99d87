package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;

/**
 * An open connection to a SQLite database: statements are prepared on it, and closing it releases
 * the connection. Also holds the reflected SQLiteDatabase/SQLiteSession methods used to begin a
 * transaction on the thread's session (null where the platform lacks them).
 */
public interface Database extends AutoCloseable {
    Method getThreadSessionMethod = Reflected.find(SQLiteDatabase.class, "getThreadSession");

    Method beginTransactionMethod = Reflected.beginTransaction(getThreadSessionMethod);

    /** Compiles sql into a statement bound to this connection. */
    Statement prepare(String sql);

    /** Prepares a query; the caller steps through its rows and closes it. */
    default Statement query(String sql) {
        return prepare(sql);
    }

    default Statement rawQuery(String sql) {
        return prepare(sql);
    }

    /** Looks the methods up once; any failure leaves them null. */
    final class Reflected {
        private Reflected() {
        }

        static Method find(Class<?> owner, String name, Class<?>... parameterTypes) {
            try {
                Method method = owner.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (Throwable t) {
                return null;
            }
        }

        static Method beginTransaction(Method getThreadSession) {
            if (getThreadSession == null) {
                return null;
            }
            return find(getThreadSession.getReturnType(), "beginTransaction", int.class,
                    android.database.sqlite.SQLiteTransactionListener.class, int.class,
                    android.os.CancellationSignal.class);
        }
    }
}
