/*
 * Decides once, when the class loads, which gson factories for java.sql date and time types are
 * available: the three from SqlTypesSupport when java.sql.Date can be loaded, otherwise an empty
 * list. Both lists are unmodifiable.
 */
package unnamed;

import com.google.gson.internal.sql.SqlTypesSupport;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class SqlTypeFactories {

	public static List factories;

	static {
		boolean sqlTypesAvailable;

		try {
			// Loading by name turns a missing class into a caught exception.
			Class.forName("java.sql.Date");
			sqlTypesAvailable = true;
		} catch (ClassNotFoundException e) {
			sqlTypesAvailable = false;
		}

		if (sqlTypesAvailable) {
			// gson's SqlTypesSupport builds the java.sql.Date and Timestamp date types in its own init.
			factories = Collections.unmodifiableList(Arrays.asList(SqlTypesSupport.DATE_FACTORY,
					SqlTypesSupport.TIME_FACTORY,
					SqlTypesSupport.TIMESTAMP_FACTORY));
		} else {
			factories = Collections.emptyList();
		}
	}
}
