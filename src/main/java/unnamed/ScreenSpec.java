package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ScreenSpec implements MutableStateHolder {

    public final MeasureContext measureContext;
    public final int id;
    public final int layoutResId;
    public final Function1 onBind;
    public final Function1 onCreate;
    /**
     * The map is stored as passed, so later changes by the caller show through asMap().
     */
    public final Map params;

    public ScreenSpec(int id, int layoutResId, Map params, Function1 onCreate, Function1 onBind, MeasureContext measureContext) {
        this.id = id;
        this.layoutResId = layoutResId;
        this.params = params;
        this.onCreate = onCreate;
        this.onBind = onBind;
        this.measureContext = measureContext;
    }

    @Override
    public void clear() {
        // clear() runs the onBind callback, not onCreate, in the measure context's placement scope.
        SeekBase screenState = this.measureContext.seekBase;
        this.onBind.invoke(screenState);
    }

    @Override
    public int size() {
        return this.id;
    }

    @Override
    public Map asMap() {
        return this.params;
    }

    @Override
    public int version() {
        return this.layoutResId;
    }

    /**
     * getFilter() hands back the onCreate callback.
     */
    @Override
    public Function1 getFilter() {
        return this.onCreate;
    }
}
