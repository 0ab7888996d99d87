package unnamed;

import com.bumptech.glide.load.engine.GlideException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One way to get from a data class to a requested class (glide's DecodePath): the decoders that
 * turn the data into resourceClass, tried in order, then the callback's transformation, then the
 * transcoder into transcodeClass.
 */
public final class ResolvedDecodePath {
    public final Class dataClass;
    public final List decoders;
    public final TranscoderFunction transcoder;
    public final Object listPool;
    public final String failureMessage;

    public ResolvedDecodePath(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, TranscoderFunction transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
        this.failureMessage = "Failed DecodePath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    /** Decodes the rewound data, lets the callback transform it, and transcodes the result. */
    public DecodeResult decode(StatefulStep rewinder, int width, int height, OptionsMap options, TypedBuffer callback) throws GlideException {
        DecodeResult decoded = decodeResource(rewinder, width, height, options);
        DecodeResult transformed = callback.onResourceDecoded(decoded);
        return this.transcoder.transcode(transformed, options);
    }

    private DecodeResult decodeResource(StatefulStep rewinder, int width, int height, OptionsMap options) throws GlideException {
        List exceptions = new ArrayList();
        DecodeResult result = null;
        for (int i = 0, size = this.decoders.size(); i < size; i++) {
            ResourceDecoder2 decoder = (ResourceDecoder2) this.decoders.get(i);
            try {
                Object data = rewinder.getState();
                if (decoder.handles(data, options)) {
                    // The handles check may have read from the data, so it is rewound again.
                    data = rewinder.getState();
                    result = (DecodeResult) decoder.decode(data, width, height, options);
                }
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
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
        return "DecodePath{ dataClass=" + this.dataClass + ", decoders=" + this.decoders + ", transcoder=" + this.transcoder + '}';
    }
}
