/*
 * Reacts to Bluetooth adapter state broadcasts for one BluetoothScanner by reading and writing
 * that scanner's fields directly. When the adapter comes back on after scanning had been active,
 * the scan is restarted. When the adapter turns off while a restart is pending, the pending flag
 * is cleared and the adapter is turned back on.
 */
package net.pelvevik.android.ips;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class BluetoothStateReceiver extends BroadcastReceiver {

    final BluetoothScanner scanner;

    BluetoothStateReceiver(BluetoothScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(Config.decode(""))) {
            // BluetoothAdapter.ERROR is the fallback, so an intent without the state extra matches
            // neither case and is ignored.
            int state = intent.getIntExtra(Config.decode(""), BluetoothAdapter.ERROR);
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    if (scanner.wasScanning) {
                        scanner.stopScanning();
                        scanner.startScanning();
                        return;
                    }
                    break;
                case BluetoothAdapter.STATE_OFF:
                    if (scanner.bluetoothRestarting) {
                        // The flag is cleared before enable is called, so a further STATE_OFF
                        // broadcast does not trigger a second enable.
                        scanner.bluetoothRestarting = false;
                        try {
                            scanner.bluetoothAdapter.enable();
                        } catch (Exception e) {
                            Config.decode("");
                            Config.decode("");
                        }
                    }
                    break;
            }
        }
    }
}
