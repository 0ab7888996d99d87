/*
 * Immutable pair of a file and its source handle. The variant byte picks a switch branch, but both
 * branches store the same two fields.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public final class FileSource2 {

	public final File file;

	public final SourceHandle source;

	public FileSource2(@NonNull File file, @NonNull SourceHandle source, byte variant) {
		// Both variants initialize the same fields
		switch (variant) {
			case 1:
				this.file = file;
				this.source = source;
				return;
			default:
				this.file = file;
				this.source = source;
				return;
		}
	}
}
