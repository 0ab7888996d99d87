package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The built-in factories PlatformSupport picks on Dalvik and Java VMs, which have
 * java.util.Optional: besides the shared defaults, Optional response bodies are unwrapped.
 */
public final class DefaultConfigSerializer extends SessionConfigSerializer {

    public DefaultConfigSerializer(byte kind) {
        super(kind);
    }

    @Override
    public List<Object> emptyList() {
        return Collections.singletonList(new RetrofitBodyConverterFactory((byte) 1));
    }
}
