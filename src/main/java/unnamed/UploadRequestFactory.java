package unnamed;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/** Builds the target of an analytics upload from its request parameters. */
public final class UploadRequestFactory {
    private UploadRequestFactory() {
    }

    /** The upload's URL (params.key), parsed the way the batch uploader parses it. */
    public static URL build(RequestParams params) throws URISyntaxException, MalformedURLException {
        return new URI(params.key).toURL();
    }
}
