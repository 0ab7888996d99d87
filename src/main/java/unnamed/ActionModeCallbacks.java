package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/**
 * An app-compat action-mode callback over a framework one: the framework callback gets each
 * app-compat mode as a SupportActionModeWrapper and each menu as a SupportMenuWrapper. Wrappers
 * are kept, so the callback sees the same wrapper for the same mode or menu on every call.
 */
public final class ActionModeCallbacks {
    public final ActionMode.Callback callback;
    public final Context context;
    public final ArrayList actionModes = new ArrayList();
    public final SimpleArrayMap menus = new SimpleArrayMap();

    public ActionModeCallbacks(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The wrapper of mode, made on first use. */
    public final SupportActionModeWrapper wrapActionMode(ActionModeBase mode) {
        int size = this.actionModes.size();
        for (int i = 0; i < size; i++) {
            SupportActionModeWrapper wrapper = (SupportActionModeWrapper) this.actionModes.get(i);
            if (wrapper != null && wrapper.wrapped == mode) {
                return wrapper;
            }
        }
        SupportActionModeWrapper wrapper = new SupportActionModeWrapper(this.context, mode);
        this.actionModes.add(wrapper);
        return wrapper;
    }

    public final boolean createActionMode(ActionModeBase mode, Menu menu) {
        return this.callback.onCreateActionMode(wrapActionMode(mode), wrapMenu(menu));
    }

    /** The wrapper of menu, made on first use. */
    public final Menu wrapMenu(Menu menu) {
        Menu wrapper = (Menu) this.menus.get(menu);
        if (wrapper == null) {
            wrapper = new SupportMenuWrapper(this.context, menu);
            this.menus.put(menu, wrapper);
        }
        return wrapper;
    }
}
