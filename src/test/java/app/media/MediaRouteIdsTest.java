/*
 * Checks under Robolectric that MediaRouteIds.getRouteId returns exactly the id passed to the
 * MediaRoute2Info builder, here "speaker-1".
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.media.MediaRoute2Info;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediaRouteIdsTest {

    @Test
    public void routeIdIsTheRouteInfoId() {
        MediaRoute2Info route = new MediaRoute2Info.Builder("speaker-1", "Speaker")
                .addFeature(MediaRoute2Info.FEATURE_LIVE_AUDIO)
                .build();
        assertEquals("speaker-1", MediaRouteIds.getRouteId(route));
    }
}
