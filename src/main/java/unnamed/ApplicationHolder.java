/*
 * Wraps a single Android Application in a final field for sharing.
 */
package unnamed;

import android.app.Application;

public final class ApplicationHolder {

	public final Application application;

	public ApplicationHolder(Application application) {
		this.application = application;
	}

}
