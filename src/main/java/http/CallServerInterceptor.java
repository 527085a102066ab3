package http;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;
import okio.BufferedSink;
import okio.Okio;

/**
 * Writes the request to the server and reads the response.
 */
public final class CallServerInterceptor implements Interceptor {
    /**
     * When true, a 101 response gets an empty body instead of a stream.
     */
    private final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Exchange exchange = realChain.getExchange$okhttp();
        Request request = realChain.request();

        // Taken before the headers are written, so the sent time includes the write.
        long sentRequestMillis = System.currentTimeMillis();

        exchange.writeRequestHeaders(request);

        boolean responseHeadersStarted = false;
        Response.Builder responseBuilder = null;
        if (HttpMethod.permitsRequestBody(request.method()) && request.body() != null) {
            // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
            // Continue" response before transmitting the request body. If we don't get that, return
            // what we did get (such as a 4xx response) without ever transmitting the request body.
            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                exchange.flushRequest();
                // Recorded so responseHeadersStart is signalled only once further down.
                responseHeadersStarted = true;
                exchange.responseHeadersStart();
                responseBuilder = exchange.readResponseHeaders(true);
            }

            // Write the request body if the "Expect: 100-continue" expectation was met.
            if (responseBuilder == null) {
                if (request.body().isDuplex()) {
                    // Prepare a duplex body so that the application can send a request body later.
                    exchange.flushRequest();
                    BufferedSink bufferedRequestBody = Okio.buffer(exchange.createRequestBody(request, true));
                    request.body().writeTo(bufferedRequestBody);
                } else {
                    // Write the request body if the "Expect: 100-continue" expectation was met.
                    BufferedSink bufferedRequestBody = Okio.buffer(exchange.createRequestBody(request, false));
                    request.body().writeTo(bufferedRequestBody);
                    // Only the non-duplex body is closed here; a duplex body stays open for the
                    // application to write.
                    bufferedRequestBody.close();
                }
            } else {
                // The server answered before the body was sent. A non-multiplexed connection
                // cannot carry another exchange while that body is outstanding, so it takes no new
                // ones.
                exchange.noRequestBody();
                if (!exchange.getConnection$okhttp().isMultiplexed$okhttp()) {
                    exchange.noNewExchangesOnConnection();
                }
            }
        } else {
            exchange.noRequestBody();
        }

        // A duplex request stays open for writing, so finishing it is left to the body.
        if (request.body() == null || !request.body().isDuplex()) {
            exchange.finishRequest();
        }

        if (!responseHeadersStarted) {
            exchange.responseHeadersStart();
        }

        if (responseBuilder == null) {
            responseBuilder = exchange.readResponseHeaders(false);
        }

        Response response = responseBuilder
            .request(request)
            .handshake(exchange.getConnection$okhttp().handshake())
            .sentRequestAtMillis(sentRequestMillis)
            .receivedResponseAtMillis(System.currentTimeMillis())
            .build();

        int code = response.code();
        // Only one unrequested 100 is skipped; a second one would be returned as the response.
        if (code == 100) {
            // Server sent a 100-continue even though we did not request one. Try again to read the actual response.
            responseBuilder = exchange.readResponseHeaders(false);

            response = responseBuilder
                .request(request)
                .handshake(exchange.getConnection$okhttp().handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build();

            code = response.code();
        }

        exchange.responseHeadersEnd(response);

        Response.Builder responseBuilder1;
        ResponseBody responseBodyStream;

        if (forWebSocket && code == 101) {
            // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
            responseBuilder1 = response.newBuilder();
            responseBodyStream = Util.EMPTY_RESPONSE;
        } else {
            responseBuilder1 = response.newBuilder();
            responseBodyStream = exchange.openResponseBody(response);
        }

        response = responseBuilder1.body(responseBodyStream).build();

        // A "close" from either side ends reuse of the connection after this exchange.
        if ("close".equalsIgnoreCase(response.request().header("Connection"))
            || "close".equalsIgnoreCase(response.header("Connection"))) {
            exchange.noNewExchangesOnConnection();
        }

        // 204 and 205 must not carry a body. An unknown length (-1) passes; only a positive
        // declared length fails.
        if ((code == 204 || code == 205) && response.body().contentLength() > 0L) {
            throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + response.body().contentLength());
        }

        return response;
    }
}
