package unnamed;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class SqlTypeFactories {

	public static List factories;

	static {
		boolean sqlTypesAvailable;

		// If java.sql cannot be loaded, factories stays an empty list instead of failing class
		// initialization.
		try {
			Class.forName("java.sql.Date");
			sqlTypesAvailable = true;
		} catch (ClassNotFoundException e) {
			sqlTypesAvailable = false;
		}

		if (sqlTypesAvailable) {
			new SqlDateType(Date.class, (byte) 0);
			new SqlDateType(Timestamp.class, (byte) 1);

			factories = Collections.unmodifiableList(Arrays.asList(SqlDateFactory.INSTANCE,
					SqlTimeFactory.INSTANCE,
					SqlTimestampFactory.INSTANCE));
		} else {
			factories = Collections.emptyList();
		}
	}
}
