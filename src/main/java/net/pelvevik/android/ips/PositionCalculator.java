/*
 * Passes beacon observations and step headings to a CWrapper handle and builds Position objects
 * from values read back from that handle. Observations are forwarded only for beacons present in
 * the map that setBeacons fills, keyed by RFID. The constructor's wrapper creation is the only
 * shown source of StartException.
 */
package net.pelvevik.android.ips;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import net.pelvevik.android.core.Position;
import net.pelvevik.android.core.TimeHandler;
import net.pelvevik.android.core.modules.Beacon;
import net.pelvevik.android.core.modules.Beacons;
import net.pelvevik.android.core.modules.BluetoothObservation;
import net.pelvevik.android.core.modules.Step;

final class PositionCalculator {

    private final CWrapper wrapper;
    /**
     * Sequence number stamped on each returned Position; it wraps from Integer.MAX_VALUE back to 0
     * rather than overflowing to a negative value.
     */
    private int counter = 0;
    private final TimeHandler timeHandler;
    private static final double DEFAULT_TX_POWER = -40d;
    private final Map<String, Beacon> beaconsById = new HashMap<>();

    public PositionCalculator(TimeHandler timeHandler, Double startingTxPower) throws StartException {
        this.timeHandler = timeHandler;
        double txPower = startingTxPower == null ? DEFAULT_TX_POWER : startingTxPower;
        wrapper = new CWrapper(txPower);
    }

    private void incrementCounter() {
        if (counter == Integer.MAX_VALUE) counter = 0;
        else counter++;
    }

    public Position calculatePosition() {
        long beaconsTime = timeHandler.getCurrentTime();

        // elapsedRealtime is monotonic, so the measured duration of the wrapper call cannot go
        // negative when the wall clock changes; the duration is stored in the Position.
        long startCalcTimestamp = SystemClock.elapsedRealtime();
        wrapper.d(wrapper.getHandle(), beaconsTime);
        long endCalcTimestamp = SystemClock.elapsedRealtime();
        String surfaceId = wrapper.h(wrapper.getHandle());

        int floor = wrapper.i(wrapper.getHandle());
        Position p;
        // A Position is built only when the surface id differs, ignoring case, from the Config
        // value and the floor is nonzero. Otherwise null is returned and the counter is not
        // advanced, so returned positions carry consecutive numbers.
        if (!Config.decode("").equalsIgnoreCase(surfaceId) && floor != 0) {
            p = new Position(beaconsTime, wrapper.e(wrapper.getHandle()), wrapper.f(wrapper.getHandle()),
                    surfaceId, floor, endCalcTimestamp - startCalcTimestamp, counter,
                    PositionProcessor.decode(""));
            incrementCounter();
        } else {
            p = null;
        }
        return p;
    }

    public void stop() {
        wrapper.g(wrapper.getHandle());
    }

    public boolean processObservation(BluetoothObservation observation) {
        // The observed id is matched against RFID keys; observations of unknown beacons return
        // false and are not forwarded.
        Beacon currentBeacon = beaconsById.get(observation.getObservedId());
        if (currentBeacon != null) {
            wrapper.b(wrapper.getHandle(), currentBeacon.getEncryptedString(),
                    currentBeacon.getPreEncryptedValueLength(),
                    observation.getObservationTimestamp(),
                    observation.getRssi());
            return true;
        }
        return false;
    }

    public void setBeacons(Beacons configReceived) {
        // The whole map is replaced on each call, and if a list holds a duplicate RFID the later
        // beacon wins.
        beaconsById.clear();
        for (Beacon beacon : configReceived.getBeaconList()) {
            beaconsById.put(beacon.getRfid(), beacon);
        }
    }

    public void processStep(Step step) {
        // Steps without a heading are dropped.
        if (step.getHeading() != null) {
            wrapper.c(wrapper.getHandle(), step.getObservationTimestamp(), step.getHeading());
        }
    }

}
