/*
 * Resume frame for TypedHolder.loadMapInfo: invokeSuspend stores the incoming result, sets the
 * sign bit of label while keeping its low bits, and calls loadMapInfo again with null arguments
 * and this frame.
 */
package unnamed;

import android.content.Context;

import com.ralbemex.ralbemex.store.MapInfo;

public final class MapInfoContinuation extends InterceptedContinuation2 {
    public final TypedHolder owner;
    public int label;
    public AppConstants scope;
    public Context context;
    public MapInfo mapInfo;
    public Object result;

    public MapInfoContinuation(TypedHolder owner, InterceptedContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadMapInfo(null, null, null, null, this);
    }
}
