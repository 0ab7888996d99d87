package unnamed;

import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

/**
 * Every decode path from one data class to a requested class (glide's LoadPath): load tries them
 * in order and answers the first resource one of them gives; when none does, the failure carries
 * each path's cause.
 */
public final class ResolvedLoadPath {
    public final Class dataClass;
    public final List decodePaths;
    public final Object listPool;
    public final String failureMessage;

    public ResolvedLoadPath(Class dataClass, Class transcodeClass, Class resourceClass, List decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public DecodeResult load(int width, int height, TypedBuffer decodeCallback, StatefulStep rewinder, OptionsMap options) throws GlideException {
        List exceptions = new ArrayList();
        DecodeResult result = null;
        for (int i = 0, size = this.decodePaths.size(); i < size; i++) {
            ResolvedDecodePath path = (ResolvedDecodePath) this.decodePaths.get(i);
            try {
                result = path.decode(rewinder, width, height, options, decodeCallback);
            } catch (GlideException e) {
                exceptions.add(e);
            }
            if (result != null) {
                break;
            }
        }
        if (result == null) {
            throw new GlideException(this.failureMessage, new ArrayList(exceptions));
        }
        return result;
    }

    @Override
    public String toString() {
        return "LoadPath{decodePaths=" + this.decodePaths + '}';
    }
}
