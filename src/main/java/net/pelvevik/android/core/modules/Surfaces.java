package net.pelvevik.android.core.modules;

import java.util.List;

/**
 * The surfaces (maps) of the app key, as handed to the modules
 */
public final class Surfaces implements Transferable {
    private final List<Surface> surfaceList;

    public Surfaces(List<Surface> surfaceList) {
        this.surfaceList = surfaceList;
    }

    public List<Surface> getSurfaceList() {
        return surfaceList;
    }
}
