/*
 * Starts an HTTP server on the loopback address at a free port before each test, answers every
 * request with 200, and queues each exchange so a test can inspect it. The first test points the
 * events request at the server through a system property, tracks one event on a coroutine scope,
 * and checks the request's method, path, query and accept header. The second test calls the
 * uploader directly inside runBlocking and checks that it sends exactly the headers it is given.
 * stopServer clears the property so that it does not carry over into later tests.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import analytics.Configuration;
import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import sdk.SdkCoroutineScope;

/** Telemetry events reach a server on this machine, started behind the licence with the tracker and the uploader. */
public class TelemetryTest {

    /**
     * The handler's add throws IllegalStateException if more than four exchanges arrive before
     * they are polled.
     */
    private final BlockingQueue<HttpExchange> requests = new ArrayBlockingQueue<>(4);
    private HttpServer server;
    private String address;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and the second 0 asks for the default
        // backlog.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The exchange is queued only after the 200 with no body (length -1) has been sent. The
        // test can still read its method, URI and headers after close.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            requests.add(exchange);
        });
        server.start();
        // The address is built from the bound socket, so it carries the port the system chose.
        address = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        System.clearProperty(CountlyEventsRequest.ENDPOINT_PROPERTY);
        server.stop(0);
    }

    @Test
    public void trackedEventReachesTheServer() throws Exception {
        // Points the events request at the local server instead of its usual endpoint.
        System.setProperty(CountlyEventsRequest.ENDPOINT_PROPERTY, address);
        SdkCoroutineScope scope = new SdkCoroutineScope();
        CountlyEventsRequest request = new CountlyEventsRequest(new Configuration("key", "customer", ""), new Gson(),
                new TelemetryUploader(new OkHttpClient()));

        new CountlyEventTracker(request, scope).track(new EventSink.Event("NFC_TRAVEL_DOCUMENT_READER", Map.of("result_status", "FAILURE")));

        // Tracking runs asynchronously on the scope, so the test blocks for up to ten seconds for
        // the first exchange.
        HttpExchange exchange = requests.poll(10, TimeUnit.SECONDS);
        // Cancels the scope's job so that no tracking work outlives the test.
        scope.job.cancel(null);
        assertEquals("GET", exchange.getRequestMethod());
        assertEquals("/i", exchange.getRequestURI().getPath());
        // The Configuration("key", "customer", "") above becomes app_key=key and
        // device_id=customer. The event becomes a one-element list with count 1, and its
        // properties become the segmentation.
        assertEquals("app_key=key&device_id=customer&events=[{\"key\":\"NFC_TRAVEL_DOCUMENT_READER\",\"count\":1,"
                + "\"segmentation\":{\"result_status\":\"FAILURE\"}}]", exchange.getRequestURI().getQuery());
        assertEquals("[application/json]", String.valueOf(exchange.getRequestHeaders().get("accept")));
    }

    @Test
    public void uploaderSendsTheGivenHeaders() throws Exception {
        TelemetryUploader uploader = new TelemetryUploader(new OkHttpClient());
        Set<TelemetryHeader> headers = Set.of(new TelemetryHeader("x-one", "1"), new TelemetryHeader("x-two", "2"));

        // runBlocking runs the suspend call, given as a lambda of scope and continuation. Its
        // result is the status code that sendEvents returns, which is boxed as an Integer for the
        // comparison with 200.
        Object code = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> uploader.sendEvents(address + "/i", headers, continuation));

        Headers received = requests.poll(10, TimeUnit.SECONDS).getRequestHeaders();
        assertEquals(200, code);
        assertEquals("1", received.getFirst("x-one"));
        assertEquals("2", received.getFirst("x-two"));
        // The uploader alone adds no accept header, so the accept header seen in the first test
        // came with the events request's own headers.
        assertNull(received.get("accept"));
    }
}
