/*
 * Forwards BLE scan results to BluetoothScanner.handleScanResult with the owning scanner; single
 * results are forwarded only when they carry a scan record. On scan failure code 2 it marks the
 * scanner as restarting and disables the Bluetooth adapter.
 */
package net.pelvevik.android.ips;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

final class BleScanCallback extends ScanCallback {
    final BluetoothScanner scanner;

    BleScanCallback(BluetoothScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) {
            BluetoothScanner.handleScanResult(scanner, result);
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        Config.decode("");
        StringBuilder sb = new StringBuilder();
        sb.append(PositionProcessor.decode((Object) ""));
        sb.append(errorCode);
        // Code 2 is ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED.
        if (errorCode == 2) {
            try {
                // Set before calling disable, and reset to false if that call throws.
                scanner.bluetoothRestarting = true;
                scanner.bluetoothAdapter.disable();
            } catch (Exception e) {
                scanner.bluetoothRestarting = false;
                Config.decode("");
                PositionProcessor.decode((Object) "");
            }
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        if (result == null || result.getScanRecord() == null) {
            return;
        }
        BluetoothScanner.handleScanResult(scanner, result);
    }
}
