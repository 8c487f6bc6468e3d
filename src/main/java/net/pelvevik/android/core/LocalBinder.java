package net.pelvevik.android.core;

import android.os.Binder;

public final class LocalBinder extends Binder {

    // Gives local clients access to the service instance

    final PelveVikService service;

    public LocalBinder(PelveVikService service) {
        this.service = service;
    }
    PelveVikService getService() {
        return service;
    }

}
