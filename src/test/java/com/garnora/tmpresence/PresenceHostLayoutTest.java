package com.garnora.tmpresence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import com.garnora.tmpresence.databinding.ActivityHostPresenceSdkBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PresenceHostLayoutTest {

    /** The host screen's views carry the module's fixed ids, so the toolbar and the SDK's container are found. */
    @Test
    public void hostLayoutHoldsTheToolbarAndTheSdkContainerUnderTheModuleIds() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.alriza.core.R.style.AppTheme);
        ActivityHostPresenceSdkBinding binding =
                ActivityHostPresenceSdkBinding.inflate(LayoutInflater.from(context));

        assertEquals(0x7d010000, binding.presenceSDK.getId());
        assertSame(binding.presenceSDK, binding.getRoot().findViewById(R.id.presenceSDK));
        assertSame(binding.tmHostToolbar, binding.getRoot().findViewById(R.id.tm_host_toolbar));
    }
}
