/*
 * Configures logging for the native database layer once, in the static initializer. It registers a
 * new LogHandler as the only entry of loggers. It then sets the LogLevels category to value 5
 * through realmcJNI, reads back the SdkLoggerKey category's level into level, and installs a
 * KrdbPlatform log callback.
 */
package unnamed;

import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RealmLogConfig {
	public static ArrayList<LogHandler> loggers;

	public static final LogLevel DEFAULT_LEVEL;

	public static LogLevel level;

	public static final LogHandler logger;

	static {

		  Object lock =  new Object();

		  ArrayList<LogHandler> loggers1 = new ArrayList<>();
		  loggers = loggers1;

		  DEFAULT_LEVEL = LogLevel.WARN;
		  level = DEFAULT_LEVEL;

		  LogHandler logger1 = null;
			  // The static final logger is still unassigned while this runs, so it reads as null
			  // and the handler is always created.
			  synchronized (lock) {
				  if (RealmLogConfig.logger == null) {
					  String logTag = LogHandler.TAG;
					  LogHandler logger11 = new LogHandler();
					  ArrayList<LogHandler> loggersC =
						  new ArrayList<>(loggers1.size());
					  int i = 0;
					  int n = loggers1.size();
					  for (; i < n; i++){
						  LogHandler logger12 = loggers1.get(i);
						  loggersC.add((LogHandler) logger12);
					  }
					  loggersC.add(logger11);

					  logger1 = logger11;
					  // The list is replaced by a new copy ending with the handler rather than
					  // changed in place.
					  loggers = loggersC;

				  }
			  }
		  logger =  logger1;

		  LogLevels cat = LogLevels.INSTANCE;

		  String key = cat.name.toString();
		  LinkedHashMap levels = LogLevelRegistry.registry;
		  int nativeStatus = RealmConstants.state;

		  int value = 5; // level applied to the category
		  realmcJNI.realm_set_log_level_category( key, value);

		  String categoryName = SdkLoggerKey.INSTANCE.nameSpec.toString();
		  // Read back the native level and store it
		  short levelId;
		  levelId = (short) realmcJNI.realm_get_log_level_category(categoryName);

		  // level starts as WARN and is then overwritten with the level read back from native
		  // code.
		  level = LogLevelRegistry.toLevel(RealmTransport.logLevelFromCode(levelId));

		  realmcJNI.set_log_callback(new KrdbPlatform((byte) 14));
	}

	
}
