/*
 * Log site whose class, method, file and line are all constants, so instances are interchangeable:
 * equals accepts any PhloggerStackFrame and hashCode is one fixed value.
 */
package unnamed;

import java.io.File;

/**
 * Fixed log site pointing at {@code Phlogger.logInternal}, line 44.
 */
public final class PhloggerStackFrame extends LogSite {

	public int cachedHash;

	@Override
	public final String getClassName() {
		return "com/google/android/libraries/phenotype/client/Phlogger".replace('/', '.');
	}

	@Override
	public final String getMethodName() {
		return "logInternal";
	}

	@Override
	public final String getFilePath() {
		return "Phlogger.java";
	}

	@Override
	public final String getFileName() {
		// The literal holds no separator, so lastIndexOf gives -1 and the whole name is kept.
		return "Phlogger.java".substring("Phlogger.java".lastIndexOf(File.separatorChar) + 1);
	}

	@Override
	public final int getLineNumber() {
		return 44;
	}

	@Override
	public final int hashCode() {
		int hc = cachedHash;
		// Zero means not yet cached, and the fixed value is stored on the first call.
		if (hc == 0) {
			hc = -1391114360;
			cachedHash = hc;
		}
		return hc;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof PhloggerStackFrame) {
			return true;
		}
		return false;
	}
}
