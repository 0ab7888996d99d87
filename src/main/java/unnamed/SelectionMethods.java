/*
 * Looks up three hidden list-selection methods once, during class initialization, and publishes
 * them as accessible static Method handles. INITIALIZED records whether every lookup succeeded.
 * The lookups run in a fixed order inside one try, so the first missing method stops the rest.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

/**
 * Reflective handles to the hidden selection methods of {@code AbsListView} and {@code AdapterView}.
 */
public abstract class SelectionMethods {
    public static final Method POSITION_SELECTOR_METHOD;
    public static final Method SET_SELECTED_POSITION_INT_METHOD;
    public static final Method SET_NEXT_SELECTED_POSITION_INT_METHOD;
    /**
     * True only when all three methods were found and made accessible; check it before invoking
     * any handle, since a partial failure leaves some of them null.
     */
    public static final boolean INITIALIZED;

    static {
        // Methods not found before a lookup failed stay null.
        Method positionSelector = null;
        Method setSelectedPositionInt = null;
        Method setNextSelectedPositionInt = null;
        boolean initialized = false;
        try {
            Class[] intParams;
            Class[] selectorParams = new Class[5];
            selectorParams[0] = Integer.TYPE;
            selectorParams[1] = View.class;
            selectorParams[2] = Boolean.TYPE;
            selectorParams[3] = Float.TYPE;
            selectorParams[4] = Float.TYPE;
            // getDeclaredMethod matches only methods declared by that exact class with this exact
            // parameter list (int, View, boolean, float, float); inherited methods are not found.
            positionSelector = AbsListView.class.getDeclaredMethod("positionSelector", selectorParams);
            positionSelector.setAccessible(true);
            intParams = new Class[1];
            intParams[0] = Integer.TYPE;
            setSelectedPositionInt = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", intParams);
            setSelectedPositionInt.setAccessible(true);
            intParams = new Class[1];
            intParams[0] = Integer.TYPE;
            setNextSelectedPositionInt = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", intParams);
            setNextSelectedPositionInt.setAccessible(true);
            initialized = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // Static finals must be assigned exactly once, so results flow through locals and are
        // copied here whether or not a lookup failed.
        POSITION_SELECTOR_METHOD = positionSelector;
        SET_SELECTED_POSITION_INT_METHOD = setSelectedPositionInt;
        SET_NEXT_SELECTED_POSITION_INT_METHOD = setNextSelectedPositionInt;
        INITIALIZED = initialized;
    }
}
