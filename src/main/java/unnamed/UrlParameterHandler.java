/*
 * Sets a request's relative URL from one method argument.
 */
package unnamed;

import java.lang.reflect.Method;

public final class UrlParameterHandler extends AppPaths {
    public final Method method;
    public final int parameterIndex;

    public UrlParameterHandler(int i, Method method) {
        this.method = method;
        this.parameterIndex = i;
    }

    @Override
    public final void addPart(RequestBuilder requestBuilder, Object obj) {
        if (obj != null) {
            // Any non-null value is turned into the URL with toString().
            requestBuilder.relativeUrl = obj.toString();
            return;
        }
        Object[] args = new Object[0];
        // A null argument raises an exception that names the method and the parameter index.
        throw BaseHost.createException(this.method, this.parameterIndex, "@Url parameter is null.", args);
    }
}
