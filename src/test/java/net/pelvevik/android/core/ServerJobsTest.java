/*
 * Runs the settings, surface and upload workers against an in-process HTTP server that logs every
 * request and answers with fixed bodies and status codes. setUp starts the server on a free port,
 * points Api.baseUrl at it and then starts the SDK, so each worker takes its credentials and
 * database from the running instance. The tests then read rows back through the SDK's Room
 * database to see what a worker stored or deleted. tearDown stops the server after each test.
 */
package net.pelvevik.android.core;

import static net.pelvevik.android.core.SdkTestSupport.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.work.ListenableWorker;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.pelvevik.android.core.database.AppDatabaseWrapper;
import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.Settings;
import net.pelvevik.android.core.modules.Step;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The polling and upload workers against a local server */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerJobsTest {
    private HttpServer server;
    /**
     * Each entry is "method path app-key body"; the list is thread-safe because the server's
     * handler thread adds to it while the test reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when building the base
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // If the X-App-Key header is missing, getFirst yields null and the entry records
            // "null".
            requests.add(exchange.getRequestMethod() + " " + path + " " + exchange.getRequestHeaders().getFirst("X-App-Key") + " " + body);
            // Only the settings path gets a real body; every other path gets an empty JSON object.
            String response = path.endsWith("/settings") ? "{\"startingTx\":-55.5,\"sendRawData\":false}" : "{}";
            // Steps and surfaces answer 500, which drives the failure paths: the surface poll
            // fails and the steps stay stored.
            int status = path.endsWith("/steps") || path.endsWith("/surfaces") ? 500 : 200;
            byte[] bytes = response.getBytes(StandardCharsets.UTF_8);
            // The length must be sent before the body is written; closing the stream ends the
            // exchange.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Set before the SDK starts, so the workers call this server.
        Api.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/pelvevik/";
        app = RuntimeEnvironment.getApplication();
        // A null reason means start succeeded; no modules are added.
        assertNull(SdkTestSupport.start(app));
    }

    @After
    public void tearDown() {
        // A zero delay stops the server at once, so each test gets its own fresh server.
        server.stop(0);
    }

    @Test
    public void settingsPollStoresTheSettingsAndAFailedSurfacePollFails() throws Exception {
        assertEquals(ListenableWorker.Result.success(),
                offMain(new SettingsPollWorker(app, SdkTestSupport.workerParameters())::doWork));
        // Settings are stored under the app key that SdkTestSupport.start configures.
        Settings settings = offMain(() -> db().settingsDao().get("app-key"));
        assertEquals(-55.5, settings.getStartingTx(), 1e-9);
        assertEquals(Boolean.FALSE, settings.getSendRawData());
        // the server sent no beacon ids: none are read back
        assertEquals(Collections.emptyList(), settings.getBeaconUuids());
        // The trailing space comes from the empty GET body; the key comes from the configured app
        // key.
        assertEquals("GET /pelvevik/settings app-key ", requests.get(0));

        assertEquals(ListenableWorker.Result.failure(),
                offMain(new SurfacePollWorker(app, SdkTestSupport.workerParameters())::doWork));
    }

    @Test
    public void sendDataUploadsBatchesAndDeletesOnlyWhatTheServerTook() throws Exception {
        offMain(() -> {
            for (int i = 0; i < 3; i++) {
                // Three distinct rows (i = 0, 1, 2) that should all go out in one upload.
                db().bluetoothObservationDao().insert(new BluetoothObservation("beacon", 1000 + i, 2000 + i, -70, i));
            }
            db().stepDao().insert(new Step(1000, 2000, 90.0, 0));
            return null;
        });

        assertEquals(ListenableWorker.Result.success(),
                offMain(new SendDataWorker(app, SdkTestSupport.workerParameters())::doWork));

        // The observations got 200, so the worker deleted every one of them.
        assertEquals(0, (int) offMain(() -> db().bluetoothObservationDao().count()));
        // the server refused the steps: they stay for the next upload
        assertEquals(1, (int) offMain(() -> db().stepDao().count()));
        // get() throws if no observations POST was made, which fails the test.
        String upload = requests.stream().filter(r -> r.startsWith("POST /pelvevik/observations")).findFirst().get();
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one equals
        // the number of "beacon" occurrences; 3 means all three rows went in a single request.
        assertEquals(3, upload.split("beacon", -1).length - 1);
    }

    private AppDatabaseWrapper db() {
        // Works only after setUp has started the SDK, since getInstance supplies the database.
        return PelveVik.getInstance().getCore().getAppDatabaseWrapper();
    }
}
