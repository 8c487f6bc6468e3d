/*
 * Mutable holder for one set of motion readings plus a validity flag. No method checks the other
 * fields, so they are only as consistent as callers keep them.
 */
package net.pelvevik.android.ips;

final class Readings {

    /**
     * A new instance reports invalid until a caller sets the flag.
     */
    private boolean valid = false;
    private double heading;
    private double stepLength;
    private long timestamp;
    private double weight;
    private double accuracy;

    public double getStepLength() {
        return stepLength;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    public void setStepLength(double stepLength) {
        this.stepLength = stepLength;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public double getHeading() {
        return heading;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isValid() {
        return valid;
    }


}
