/*
 * Helpers for the Etomesto HTTP API. buildRequest points a GET request at a path under a fixed
 * base URL and sets the app's User-Agent. executeCall runs an OkHttp call from inside a coroutine.
 * checkResponse turns a non-success status into an IO failure. parseXmlElement pulls the text of
 * the first element with a given name out of an XML body and passes it to a converter. A caller
 * builds, executes, checks, then parses, but nothing here enforces that order.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class EtomestoApi {
    public static final MediaType PLAIN_TEXT = MediaType.Companion.get("text/plain");
    /**
     * Set by the constructor; none of the static helpers in this class read it.
     */
    public final OkHttpClient httpClient;

    /**
     * Resumes the caller through the callback adapter, which gets the converter function1. The
     * cancellation handler is attached before enqueue, so it is in place before any callback can
     * run.
     */
    public static Object executeCall(RealCall realCall, Function1 function1, kotlin.coroutines.Continuation callerContinuation) {
        Continuation2 continuation = new Continuation2(1, ContinuationInterceptorHelper.intercepted(callerContinuation));
        continuation.initCancellability();
        continuation.invokeOnCancellation(new CancelOnErrorHandler(realCall, (byte) 1));
        realCall.enqueue(new CallbackAdapter(continuation, function1, (byte) 1));
        Object result = continuation.getResult();
        return result;
    }

    public static Request buildRequest(String path) {
        Request.Builder builder = new Request.Builder();
        builder.url("http://www.etomesto.com/api/".concat(path));
        builder.addHeader("User-Agent", "RalbeMexAndroid");
        return new Request(builder);
    }

    public EtomestoApi(OkHttpClient okHttpClient) {
        this.httpClient = okHttpClient;
    }

    public static void checkResponse(Response response) {
        if (response.successful) {
            return;
        }
        // Any non-success status is reported with its numeric code in the message.
        DispatchHelper.sneakyThrowIo(Strings.appendInt(response.code, "Unexpected HTTP "));
    }

    public static Object parseXmlElement(byte[] body, String elementName, Function1 function1)
            throws IOException, XmlPullParserException {
        XmlPullParser newPullParser = XmlPullParserFactory.newInstance().newPullParser();
        // With namespaces off, getName returns the tag as written, prefix included, so elementName
        // must match that form.
        newPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        newPullParser.setInput(new ByteArrayInputStream(body), null);
        // Event 1 is END_DOCUMENT and event 2 is START_TAG, so the scan stops at the first start
        // tag whose name matches.
        while (newPullParser.getEventType() != 1) {
            if (newPullParser.getEventType() == 2 && ComposeParcelUtils.nullSafeEquals(newPullParser.getName(), elementName)) {
                String nextText = newPullParser.nextText();
                return function1.invoke(nextText);
            }
            newPullParser.next();
        }
        DispatchHelper.sneakyThrowIo(StringConcat.concat("Etomesto response does not contain <", elementName, ">"));
        return null;
    }
}
