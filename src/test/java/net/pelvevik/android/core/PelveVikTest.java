/*
 * Drives the SDK under Robolectric and checks what it does that can be seen from outside: the
 * service it starts and stops, the location callback, the stored positions and the failure reasons
 * it reports. The first two tests start through SdkTestSupport.start, which blocks until the
 * status callback fires, so every later assertion runs against a started instance. Workers are
 * called directly through offMain, because the WorkManager set up in tests runs no scheduled work.
 * The last test reaches the beacon parser by reflection and starts nothing.
 */
package net.pelvevik.android.core;

import static net.pelvevik.android.core.SdkTestSupport.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.ListenableWorker;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.pelvevik.android.geo.GeoModule;
import net.pelvevik.android.ips.IPSModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The plain Application starts no SDK by itself, so only the tests' own calls start it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PelveVikTest {

    @Test
    public void startRunsGeoAndReportsThatIpsLacksItsNativeLibrary() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // IPS cannot load its native library on the JVM, so start reports a failure, yet the
        // assertions below show the service and the geo module still run.
        String failure = SdkTestSupport.start(app, new GeoModule(), new IPSModule());

        assertTrue(failure, failure.contains("UnsatisfiedLinkError"));
        // getNextStartedService pops the intent Robolectric recorded when the SDK called
        // startService.
        assertEquals(PelveVikService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The geo module runs, and keeps running through the keep-alive poll of a fresh status:
        // a GPS fix reaches the host and is stored for upload
        ListenableWorker.Result poll = offMain(new ActivePollWorker(app, SdkTestSupport.workerParameters())::doWork);
        // With a status that has just been set, the keep-alive poll returns success and leaves the
        // SDK running.
        assertEquals(ListenableWorker.Result.success(), poll);

        // A thread-safe list, since the callback may add from a different thread than the one the
        // test reads on.
        List<Location> received = new CopyOnWriteArrayList<>();
        PelveVik.getInstance().setLocationCallback(received::add);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(59.91);
        fix.setLongitude(10.75);
        fix.setAccuracy(8);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idling the main looper runs whatever was posted for the fix, so the size check below
        // sees the delivery.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, received.size());
        assertEquals(59.91, received.get(0).getLat(), 1e-9);
        Core core = PelveVik.getInstance().getCore();
        // The position is written to Room asynchronously, so the test polls the count every 20 ms
        // for up to 5 s; the final check then demands exactly one row, so a second write would
        // fail it.
        long deadline = System.currentTimeMillis() + 5000;
        while (offMain(() -> core.getAppDatabaseWrapper().positionDao().count()) == 0
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(1, (int) offMain(() -> core.getAppDatabaseWrapper().positionDao().count()));
    }

    @Test
    public void keepAlivePollStopsTheSdkWhenItsStatusIsADayOld() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertNull(SdkTestSupport.start(app, new GeoModule()));
        // Drops the recorded start so that only the stop is checked below.
        shadowOf(app).getNextStartedService();

        // Moving the shadow clock two days ahead makes the status older than a day; the poll still
        // returns success, but it stops the service and marks the core inactive.
        ShadowSystemClock.advanceBy(Duration.ofDays(2));
        assertEquals(ListenableWorker.Result.success(),
                offMain(new ActivePollWorker(app, SdkTestSupport.workerParameters())::doWork));

        assertEquals(PelveVikService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(PelveVik.getInstance().getCore().getActive().isActive());
    }

    @Test
    public void startWithoutCredentialsFails() throws Exception {
        // A one-element array lets the anonymous callback hand the reason back out.
        String[] failure = new String[1];
        // Only an app key is given, with no token or secret; nothing waits after start, so the
        // failure must be reported before start returns.
        PelveVik.start(RuntimeEnvironment.getApplication(), new ConfigurationBuilder()
                .withAppKey("app-key")
                .withStatusCallback(new StatusCallback() {
                    @Override
                    public void onStartUpSuccess() {
                    }

                    @Override
                    public void onStartUpFailure(String reason) {
                        failure[0] = reason;
                    }
                }).build());
        assertTrue(failure[0] != null);
    }

    @Test
    public void iBeaconIsFoundAfterAnAdvertisingStructureOfOver127Bytes() throws Exception {
        byte[] record = new byte[160];
        // The length byte 133 puts the next structure at index 0 + 1 + 133 = 134. As a signed Java
        // byte it is stored as -123, so the parser finds the iBeacon only if it reads the length
        // as unsigned.
        record[0] = (byte) 133; // a 133-byte structure, then the iBeacon one with its 16-byte UUID
        byte[] iBeacon = {0x1A, (byte) 0xFF, 0x4C, 0x00, 0x02, 0x15};
        System.arraycopy(iBeacon, 0, record, 134, iBeacon.length);
        // The 16 UUID bytes fill indexes 140 to 155, right after the six header bytes at 134 to
        // 139; each is 0x11, so the formatted id is all ones.
        Arrays.fill(record, 140, 156, (byte) 0x11);
        // The parser lives in the ips package and is reached by reflection; setAccessible lifts
        // access checks on the call.
        Method parse = Class.forName("net.pelvevik.android.ips.BeaconUtils").getMethod("parseIBeacon", byte[].class);
        parse.setAccessible(true);

        // A null receiver works because parseIBeacon is static.
        String id = (String) parse.invoke(null, (Object) record);

        assertTrue(String.valueOf(id), id != null && id.startsWith("11111111-1111-1111-1111-111111111111"));
    }
}
