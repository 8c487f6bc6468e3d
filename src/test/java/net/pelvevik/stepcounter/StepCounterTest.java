package net.pelvevik.stepcounter;

import static org.junit.Assert.assertEquals;

import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StepCounterTest {
    // Device turned 90 degrees east of north about the vertical axis
    private static final float[] FACING_EAST = {0f, 0f, (float) -Math.sin(Math.PI / 4)};

    private static List<Double> walk(float amplitude) {
        StepCounter counter = new StepCounter();
        List<Double> headings = new ArrayList<>();
        counter.addOnStepUpdateListener((timestamp, heading) -> headings.add(heading));
        long start = 10_000_000_000L;
        // 3 s at 100 Hz of a 2 Hz vertical bounce: six steps
        for (int i = 0; i < 300; i++) {
            double t = i / 100.0;
            float vertical = SensorManager.STANDARD_GRAVITY + (float) (amplitude * Math.sin(2 * Math.PI * 2 * t));
            counter.processSample(start + i * 10_000_000L, new float[] {0f, 0f, vertical}, FACING_EAST);
        }
        return headings;
    }

    @Test
    public void countsOneStepPerBounceWithTheHeading() {
        List<Double> headings = walk(3f);
        assertEquals(6, headings.size());
        assertEquals(90.0, headings.get(0), 0.5);
    }

    @Test
    public void countsNoStepWhenStandingStill() {
        assertEquals(0, walk(0.5f).size());
    }
}
