/*
 * startScanning registers a Bluetooth state receiver once and starts a low-latency scan filtered
 * by the iBeacon UUIDs in the settings. BleScanCallback passes each result through
 * handleScanResult to onScanResult, which timestamps it and identifies it as an iBeacon or an
 * Eddystone-UID frame. onScanResult then records the sighting in the beacon tracker and forwards a
 * BluetoothObservation to the position processor. buildFilters reads the settings only when a scan
 * starts, so setSettings must come before startScanning for the filters to apply. heartbeat
 * restarts the scan after a minute without results.
 */
package net.pelvevik.android.ips;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.ParcelUuid;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.events.EventManager;
import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.Settings;

/**
 * Scans for iBeacon and Eddystone-UID advertisements and hands each sighting to the beacon
 * tracker and the position processor. Restarts the scan when results stop coming.
 */
final class BluetoothScanner {
    /**
     * The scan is restarted once no result has arrived for this long.
     */
    private static final long RESULT_TIMEOUT_MS = 60000;
    private static final int APPLE_COMPANY_ID = 0x004C;
    private static final ParcelUuid EDDYSTONE_SERVICE = ParcelUuid.fromString("0000feaa-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final TimeHandler timeHandler;
    private final BeaconStateTracker beaconMonitor;
    private final PositionProcessor positionEngine;
    private final ScanCallback scanCallback = new BleScanCallback(this);
    private final BroadcastReceiver stateReceiver = new BluetoothStateReceiver(this);

    final BluetoothAdapter bluetoothAdapter;
    boolean bluetoothRestarting;
    /**
     * True while scanning is wanted, even with Bluetooth off; heartbeat restarts the scan only
     * while it is set.
     */
    boolean wasScanning;

    private boolean receiverRegistered;
    private Settings settings;
    private int observationCount;
    /**
     * Elapsed-realtime of the last result or scan start, which wall-clock changes do not affect.
     */
    private long lastResultTime;

    BluetoothScanner(Context context, TimeHandler timeHandler, BeaconStateTracker beaconMonitor,
                     EventManager eventManager, PositionProcessor positionEngine) {
        this.context = context;
        this.timeHandler = timeHandler;
        this.beaconMonitor = beaconMonitor;
        this.positionEngine = positionEngine;
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    /**
     * Static bridge that lets the callback class reach the private onScanResult.
     */
    static void handleScanResult(BluetoothScanner scanner, ScanResult result) {
        scanner.onScanResult(result);
    }

    void setSettings(Settings settings) {
        this.settings = settings;
    }

    void startScanning() {
        if (bluetoothAdapter == null) {
            return;
        }
        // The receiver is registered at most once, so repeated starts do not add it twice.
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            // From API 33, registerReceiver takes an explicit export flag; earlier versions use
            // the two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(stateReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(stateReceiver, filter);
            }
            receiverRegistered = true;
        }
        wasScanning = true;
        // Reset here so the heartbeat timeout counts from the start of this scan, not from an
        // older result.
        lastResultTime = SystemClock.elapsedRealtime();
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        // With Bluetooth off the state receiver starts the scan once it is on
        if (scanner == null || !bluetoothAdapter.isEnabled()) {
            return;
        }
        // Low-latency mode scans most often, at the highest power cost.
        ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();
        scanner.startScan(buildFilters(), scanSettings, scanCallback);
    }

    void stopScanning() {
        wasScanning = false;
        if (receiverRegistered) {
            context.unregisterReceiver(stateReceiver);
            receiverRegistered = false;
        }
        // With the adapter off, the scanner is not stopped and only the receiver is removed.
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return;
        }
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

    void heartbeat() {
        if (wasScanning && SystemClock.elapsedRealtime() - lastResultTime > RESULT_TIMEOUT_MS) {
            // The restart works because stop clears wasScanning and unregisters the receiver, and
            // start sets and registers them again.
            stopScanning();
            startScanning();
        }
    }

    // One filter per iBeacon UUID of the settings; none (all advertisements) without settings
    private List<ScanFilter> buildFilters() {
        List<ScanFilter> filters = new ArrayList<>();
        if (settings == null || settings.getBeaconUuids() == null) {
            return filters;
        }
        for (String uuid : settings.getBeaconUuids()) {
            UUID parsed;
            try {
                parsed = UUID.fromString(uuid);
            } catch (IllegalArgumentException e) {
                // UUID strings that do not parse are skipped, so if none parse the list stays
                // empty and every advertisement is reported.
                continue;
            }
            // The filter data is two fixed leading bytes followed by the 16 UUID bytes at offsets
            // 2 to 17. The all-0xFF mask requires every one of the 18 bytes to match.
            byte[] data = new byte[18];
            data[0] = 0x02;
            data[1] = 0x15;
            System.arraycopy(BeaconUtils.uuidToBytes(parsed), 0, data, 2, 16);
            byte[] mask = new byte[18];
            Arrays.fill(mask, (byte) 0xFF);
            filters.add(new ScanFilter.Builder().setManufacturerData(APPLE_COMPANY_ID, data, mask).build());
        }
        return filters;
    }

    private void onScanResult(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        if (record == null) {
            return;
        }
        // Only results that carry a scan record reset the heartbeat timeout.
        lastResultTime = SystemClock.elapsedRealtime();
        // The handler converts the result's nanosecond timestamp into observation time.
        long observed = timeHandler.getObservationTime(result.getTimestampNanos());
        byte[] bytes = record.getBytes();
        String beaconId = BeaconUtils.parseIBeacon(bytes);
        if (beaconId != null) {
            // iBeacons are recorded with their raw record bytes; Eddystone beacons are recorded
            // only by id and time.
            beaconMonitor.recordBeacon(bytes, observed);
        } else {
            byte[] eddystone = record.getServiceData(EDDYSTONE_SERVICE);
            // Eddystone-UID frame: type 0x00, tx power, 10 bytes namespace, 6 bytes instance
            if (eddystone == null || eddystone.length < 18 || eddystone[0] != 0x00) {
                // Frames shorter than 18 bytes, or of another frame type, are dropped here and
                // never reach the position engine.
                return;
            }
            beaconId = BeaconUtils.formatBeaconId(eddystone);
            beaconMonitor.recordLastSeen(beaconId, observed);
        }
        positionEngine.onBluetoothObservation(new BluetoothObservation(beaconId, observed,
                timeHandler.getCurrentTime(), result.getRssi(), observationCount));
        // Wraps to 0 after Integer.MAX_VALUE instead of overflowing into negative values.
        observationCount = observationCount == Integer.MAX_VALUE ? 0 : observationCount + 1;
    }
}
