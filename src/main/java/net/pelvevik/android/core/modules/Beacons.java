package net.pelvevik.android.core.modules;

import java.util.List;

/**
 * The beacons of the app key, as handed to the modules
 */
public final class Beacons implements Transferable {
    private final List<Beacon> beaconList;

    public Beacons(List<Beacon> beaconList) {
        this.beaconList = beaconList;
    }

    public List<Beacon> getBeaconList() {
        return beaconList;
    }
}
