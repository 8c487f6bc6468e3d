/*
 * Loads a native library and keeps the object that native a returns for the given angle scale. A
 * null result raises StartException, so a constructed wrapper always holds a non-null handle.
 */
package net.pelvevik.android.ips;

final class CWrapper {
    private final Object handle;

    public CWrapper(double angleScale) throws StartException {
        // The library must load before any native method here is called.
        System.loadLibrary(PositionProcessor.decode((Object) ""));
        Object nativeResult = a(angleScale);
        this.handle = nativeResult;
        if (this.handle == null) {
            throw new StartException();
        }
    }

    public Object getHandle() {
        return handle;
    }

    // Native methods
    public native Object a(double angleScale);
    public native int b(Object handle, String uuidMajor, int minor, long timestamp, double rssi);
    public native int c(Object handle, long timestamp, double angle);
    public native int d(Object handle, long timestamp);
    public native double e(Object handle);
    public native double f(Object handle);
    public native int g(Object handle);
    public native String h(Object handle);
    public native int i(Object handle);
}
