/*
 * Turns an activity result into a list of picked URIs. On success it gathers the intent's data URI
 * and then each non-null ClipData item URI into an insertion-ordered set. Any other outcome, or a
 * successful result with neither source, gives EmptyList.INSTANCE.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PickMultipleUris extends ByteUtils {

	@Override
	public final Object parseActivityResult(Intent intent, int resultCode) {

		// -1 is Activity.RESULT_OK
		Intent input = resultCode == -1 ? intent : null;

		if (input != null) {
			// The LinkedHashSet drops a URI that appears in both data and ClipData, while keeping
			// first-seen order, so the data URI comes first.
			Set<Uri> uriSet = new LinkedHashSet<>();
			Uri data = input.getData();
			if (data != null) {
				uriSet.add(data);
			}

			ClipData clipData = input.getClipData();
			// With no data URI and no ClipData, control falls through to the shared empty list
			// instead of building an empty ArrayList.
			if (clipData != null || !uriSet.isEmpty()) {
				if (clipData != null) {
					int i = 0;

					for (int n = clipData.getItemCount(); i < n; ++i) {
						ClipData.Item item = clipData.getItemAt(i);
						Uri uri = item.getUri();
						if (uri != null) {
							uriSet.add(uri);
						}
					}
				}

				return new ArrayList<>(uriSet);
			}
		}

		return EmptyList.INSTANCE;
	}

	@Override
	public final androidx.activity.result.contract.ActivityResultContract.SynchronousResult parseResult(Context context, Object input) {
		((SlotEntry) input).getClass();
		return null;
	}
}
