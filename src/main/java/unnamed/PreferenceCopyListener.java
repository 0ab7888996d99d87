/*
 * Adds a copy action to a long-press context menu for a Preference. When the menu is built, it
 * checks that copying is enabled and that the summary is non-empty. It then shows the summary as
 * the header and registers itself as the click handler of a single Copy item. A click copies the
 * summary to the system clipboard as plain text and shows a short confirmation toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;

import com.ralbemex.ralbemex.R;

public final class PreferenceCopyListener implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
   public final Preference preference;

   @Override
   public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
      Preference preference = this.preference;
      CharSequence text = preference.getSummary();
      // The menu gets a header and item only when copying is enabled and the text is non-empty. Otherwise
      // it is left untouched.
      if (preference.isCopyingEnabled() && !TextUtils.isEmpty(text)) {
         menu.setHeaderTitle(text);
         // Group, item id and order are all 0. Passing this routes the click to onMenuItemClick
         // below.
         menu.add(0, 0, 0, R.string.copy).setOnMenuItemClickListener(this);
      }
   }

   public PreferenceCopyListener(Preference preference) {
      super();
      this.preference = preference;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      Object[] formatArgs = new Object[1];
      Context context = this.preference.getContext();
      ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
      Preference preference = this.preference;
      // The summary is read again at click time, so the clipboard gets the current summary, which
      // is not necessarily the text shown in the header.
      CharSequence text = preference.getSummary();
      formatArgs[0] = text;
      clipboard.setPrimaryClip(ClipData.newPlainText("Preference", text));
      // Duration 0 is Toast.LENGTH_SHORT. The summary fills the single format argument of the
      // confirmation string.
      Toast.makeText(context, context.getString(R.string.preference_copied, formatArgs), 0).show();
      return true;
   }
}
