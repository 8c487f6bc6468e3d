/*
 * Inflates the photo wall fragment layout under Robolectric with the app theme applied. It then
 * binds the layout's empty-state view to an icon, a flag and two strings, and reads the texts back
 * through that view's own binding. It also checks that the list sits directly inside the
 * swipe-refresh container.
 */
package com.alriza.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import com.rendarex.common.databinding.EmptyViewBinding;

import com.alriza.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoWallLayoutsTest {

    /**
     * Wrapping the application in the app theme lets themed attributes in the layouts resolve
     * during inflation.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** The live wall's empty state: the layout's EmptyView inflates its own layout and shows the texts. */
    @Test
    public void photoWallLayoutShowsTheEmptyState() {
        FragmentPhotoWallBinding binding = FragmentPhotoWallBinding.inflate(LayoutInflater.from(context));
        binding.empty.bind(R.drawable.ic_empty_livewall, false,
                context.getString(R.string.empty_livewall_title), context.getString(R.string.empty_livewall));

        // The empty view holds its inflated layout as child 0, so binding that child gives typed
        // access to the title and text views that the bind call filled.
        EmptyViewBinding empty = EmptyViewBinding.bind(binding.empty.getChildAt(0));
        assertEquals("Live wall", empty.emptyTitle.getText().toString());
        assertEquals("No photos have been posted yet.", empty.emptyText.getText().toString());
        assertSame(binding.swipeRefreshLayout, binding.list.getParent());
    }
}
