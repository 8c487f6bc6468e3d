/*
 * Returns a MediaRoute2Info's id through one static helper, passing getId through unchanged.
 */
package app.media;

import android.media.MediaRoute2Info;

public final class MediaRouteIds {

    public static String getRouteId(MediaRoute2Info routeInfo) {
        return routeInfo.getId();
    }
}
