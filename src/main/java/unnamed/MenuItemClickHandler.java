/*
 * Handles a menu click in one of two ways chosen by kind: kind 0 runs a popup callback, and any
 * other value launches the action of a text classification. Both paths report the click as
 * consumed.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

import java.util.Optional;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {

	public final byte kind;
	public final Object context;
	public final Object data;


	public MenuItemClickHandler(final Object context, final Object data, final byte kind) {
		this.kind = kind;
		this.context = context;
		this.data = data;
	}

	@Override
	@SuppressWarnings("all")
	public boolean onMenuItemClick(
		final MenuItem item
	) {
		// For kind 0, context must be a ContentHolder and data a MenuPopulator. For any other kind
		// they must be a Context and a TextClassification, and a wrong pairing fails at the cast.
		switch (kind) {
			case 0: {
				final var popup = (ContentHolder) context;
				popup.callback.invoke(((MenuPopulator) data).dispatcher);
				return true;
			}
		}
		final var ctx = (Context) context;
		final var classification = (TextClassification) data;
		// The request code is the hash of the classified text, or 0 when there is none.
		final var pendingIntent = PendingIntent.getActivity(
			ctx,
			Optional.ofNullable(classification.getText())
				.map(String::hashCode)
				.orElse(0),
			classification.getIntent(),
			PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT

		);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			Api34Impl.send(pendingIntent);
		} else {
			try {
				pendingIntent.send();
			} catch (final PendingIntent.CanceledException cause) {
				// Propagate the checked exception unchanged
				throw rethrow(cause);
			}
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
