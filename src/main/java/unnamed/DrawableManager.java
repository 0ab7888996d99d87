/*
 * Lazily builds one process-wide DrawableManager, which forwards drawable lookups to a
 * ResourceManager. Before the instance is used, a ClientCallbacks holding several groups of
 * drawable resource ids is installed on that ResourceManager. getInstance calls initialize on
 * first use. Both lock the class, so concurrent first calls produce a single instance. tintMode is
 * fixed to SRC_IN when the class loads.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.ralbemex.ralbemex.R;

public final class DrawableManager {
    /**
     * Null until initialize runs; after that it is never reassigned.
     */
    public static DrawableManager instance;
    public static final PorterDuff.Mode tintMode;
    public ResourceManager delegate;

    public static synchronized DrawableManager getInstance() {
        DrawableManager drawableManager;
        synchronized (DrawableManager.class) {
            if (instance == null) {
                DrawableManager.initialize();
            }
            drawableManager = instance;
            return drawableManager;
        }
    }

    public static synchronized void initialize() {
        synchronized (DrawableManager.class) {
            // initialize is public and may be called directly, so this second check turns repeat
            // calls into no-ops.
            if (instance == null) {
                instance = new DrawableManager();
                instance.delegate = ResourceManager.newInstance();
                ResourceManager resourceManager = instance.delegate;
                ClientCallbacks clientCallbacks = new ClientCallbacks();
                // Every id array is filled in before the callbacks object becomes visible to the
                // ResourceManager.
                clientCallbacks.backgroundIds = new int[]{2131230838, 2131230836, 2131230762};
                clientCallbacks.toolbarIconIds = new int[]{2131230786, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                clientCallbacks.controlIds = new int[]{2131230835, 2131230837, 2131230779, R.drawable.abc_text_cursor_material, 2131230832, 2131230833, 2131230834};
                clientCallbacks.actionBarIds = new int[]{2131230811, R.drawable.abc_cab_background_internal_bg, 2131230810};
                clientCallbacks.tabIds = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                clientCallbacks.buttonIds = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                // The write is made under the ResourceManager's own lock, so it is ordered with
                // other code that locks the same object.
                synchronized (resourceManager) {
                    resourceManager.callbacks = clientCallbacks;
                }
            }
        }
    }

    /**
     * Assumes delegate is set, which holds for the instance returned by getInstance.
     */
    public final synchronized Drawable getDrawable(Context context, int n) {
        return this.delegate.getDrawable(context, n);
    }

    static {
        PorterDuff.Mode mode;
        tintMode = mode = PorterDuff.Mode.SRC_IN;
    }
}
