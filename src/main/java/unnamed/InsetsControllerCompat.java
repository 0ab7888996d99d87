/*
 * Chooses the implementation held in impl by API level at construction: InsetsControllerV35 from
 * API 35, SystemBarsController below that, and, in the Window constructor only, SystemUiController
 * below API 30. Each implementation receives a FlexibleHolder built from the controller or the
 * view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerCompat {

    public final ParcelReader2 impl;

    public InsetsControllerCompat(WindowInsetsController insetsController) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new InsetsControllerV35(insetsController, new FlexibleHolder(insetsController));
        } else {
            // No API 30 check is needed here, because WindowInsetsController exists only from API
            // 30.
            this.impl = new SystemBarsController(insetsController, new FlexibleHolder(insetsController));
        }
    }

    public InsetsControllerCompat(Window window, View view) {
        FlexibleHolder uciCompat = new FlexibleHolder(view);

        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new InsetsControllerV35(window, uciCompat);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new SystemBarsController(window, uciCompat);
        } else {
            this.impl = new SystemUiController(window, uciCompat);
        }
    }

}
