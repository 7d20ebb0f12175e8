/*
 * Operations for one HTTP exchange on a RealConnection: write the request and its body sink, flush
 * and finish sending, read response headers, open the response body source, or cancel.
 */
package exchange;

import okhttp3.Request;
import okhttp3.Response;

import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface Exchange {
    void cancel();

    void finishRequest();

    void flush();

    RealConnection getConnection();

    Sink createRequestBody(Request request, long contentLength);

    Source openResponseBody(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response);

    void writeRequest(Request request);
}
