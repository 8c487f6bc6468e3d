package net.pelvevik.android.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import net.pelvevik.android.core.modules.Surface;

/**
 * Service connection that keeps a reference to the bound PelveVikService
 */
public final class PelveVikServiceConnection implements ServiceConnection {
    private PelveVikService service;

    /**
     * Gets the bound service
     * @return Bound PelveVikService, null if not connected yet
     */
    public PelveVikService getPelveVikService() {
        return service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder pelveVikService) {
        service = ((LocalBinder) pelveVikService).getService();
        Surface.decode("");
        new StringBuilder().insert(0, StatusRecord.decodeString("")).append(service != null);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Do nothing
    }
}
