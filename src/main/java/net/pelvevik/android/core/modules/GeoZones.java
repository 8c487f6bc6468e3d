package net.pelvevik.android.core.modules;

import java.util.List;

/**
 * The geo zones of the app key, as handed to the modules
 */
public final class GeoZones implements Transferable {
    private final List<GeoZone> zoneList;

    public GeoZones(List<GeoZone> zoneList) {
        this.zoneList = zoneList;
    }

    public List<GeoZone> getZoneList() {
        return zoneList;
    }
}
