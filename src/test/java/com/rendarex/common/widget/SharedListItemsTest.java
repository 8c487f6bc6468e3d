/*
 * Tests rows from the common widget package, bound through Groupie data binding in a themed
 * context, and also the tinted-drawable helper. holderFor inflates each item's layout without
 * attaching it and lets the item create its view holder, as a list would. The pager tests replace
 * RxJava's computation scheduler with a TestScheduler, so seconds of auto-scroll timing pass at
 * once. They then idle the main looper so work posted there runs. Each pager test restores the
 * handler in finally. The tests check how rebinding, a cancelled touch, and one row moving between
 * two holders affect the tabs and the scrolling.
 */
package com.rendarex.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rendarex.common.R;
import com.rendarex.common.databinding.ItemEmptyBinding;
import com.rendarex.common.databinding.ItemListBinding;
import com.rendarex.common.util.ViewExtensionsKt;
import com.garnora.fragment.FragmentWidget;
import com.garnora.type.StyleType;
import com.xwray.groupie.databinding.GroupieViewHolder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SharedListItemsTest {

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private <T extends androidx.databinding.ViewDataBinding> GroupieViewHolder<T> holderFor(
            com.xwray.groupie.databinding.BindableItem<T> item) {
        // The parent only supplies layout params during inflation; false keeps the view
        // unattached, so the item's holder owns it.
        View view = LayoutInflater.from(context).inflate(item.getLayout(), new FrameLayout(context), false);
        // Goes through DataBindingUtil and the app's mapper to the module's binding class.
        return item.createViewHolder(view);
    }

    /** An empty row shows its texts; with no reload action its button is hidden. */
    @Test
    public void emptyRowBindsThroughTheDataBindingMapper() {
        // With 0 and null as the last two arguments, both the reload button and the icon are
        // expected to be gone.
        EmptyItem item = new EmptyItem("Nothing yet", "Come back later", 0, null);
        GroupieViewHolder<ItemEmptyBinding> holder = holderFor(item);
        item.bind(holder, 0);

        assertEquals("Nothing yet", holder.getBinding().title.getText().toString());
        assertEquals("Come back later", holder.getBinding().subtitle.getText().toString());
        assertEquals(View.GONE, holder.getBinding().reload.getVisibility());
        assertEquals(View.GONE, holder.getBinding().icon.getVisibility());
    }

    /** A spacer row takes the height it was given as its minimum. */
    @Test
    public void spaceRowTakesItsHeight() {
        SpaceItem item = new SpaceItem(42);
        GroupieViewHolder<com.rendarex.common.databinding.ItemSpaceBinding> holder = holderFor(item);
        item.bind(holder, 0);

        // The height given to SpaceItem is read back, unchanged, as the space view's minimum
        // height.
        assertEquals(42, holder.getBinding().space.getMinimumHeight());
    }

    /** A pager row bound again, as after recycling, keeps a tab per item and its auto-scroll. */
    @Test
    public void pagerRowBoundAgainKeepsItsTabsAndAutoScroll() {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava hands out is now this TestScheduler, so its time
        // moves only on advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // A PAGER-style list with two items gives two tabs and a second page to scroll to.
            ListItem row = new ListItem(new FragmentWidget.Style(StyleType.PAGER, null, false), null);
            row.addItem(new SpaceItem(1));
            row.addItem(new SpaceItem(1));
            GroupieViewHolder<ItemListBinding> holder = holderFor(row);
            row.bind(holder, 0);
            // Unbinding and then binding the same holder, as on reuse, must not add tabs twice:
            // the count must stay 2, not become 4, and the timer must still run.
            row.unbind(holder);
            row.bind(holder, 0);

            assertEquals(2, holder.getBinding().tabIndicator.getTabCount());
            // Five seconds of test time is enough for the auto-scroll to fire; idling the main
            // looper then runs what it posted, and the layout manager is smooth scrolling.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(holder.getBinding().recyclerView.getLayoutManager().isSmoothScrolling());
        } finally {
            // Cleared in finally, so a failed assertion does not leave the TestScheduler in place
            // for later tests.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** A touch the screen's scroller takes over ends in a cancel, not an up; auto-scroll comes back after it. */
    @Test
    public void pagerAutoScrollResumesAfterACancelledTouch() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ListItem row = new ListItem(new FragmentWidget.Style(StyleType.PAGER, null, false), null);
            row.addItem(new SpaceItem(1));
            row.addItem(new SpaceItem(1));
            GroupieViewHolder<ItemListBinding> holder = holderFor(row);
            row.bind(holder, 0);
            RecyclerView list = holder.getBinding().recyclerView;
            // A down followed by a cancel, as when a parent scroller takes the gesture;
            // auto-scroll must resume even though no up ever arrives.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));

            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(list.getLayoutManager().isSmoothScrolling());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** A pager row bound into another view stops answering the tabs of the view it left, now another row's. */
    @Test
    public void pagerRowLeavesNoTabListenerInTheViewItLeft() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ListItem first = new ListItem(new FragmentWidget.Style(StyleType.PAGER, null, false), null);
            ListItem second = new ListItem(new FragmentWidget.Style(StyleType.PAGER, null, false), null);
            for (ListItem row : new ListItem[] {first, second}) {
                row.addItem(new SpaceItem(1));
                row.addItem(new SpaceItem(1));
            }
            GroupieViewHolder<ItemListBinding> left = holderFor(first);
            // Two holders from the same layout. left is bound to first, then handed to second;
            // other gets first afterwards.
            GroupieViewHolder<ItemListBinding> other = holderFor(first);
            first.bind(left, 0);
            first.unbind(left);
            second.bind(left, 0);
            first.bind(other, 0);
            RecyclerView firstList = other.getBinding().recyclerView;
            int size = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
            firstList.measure(size, size);
            // Measured and laid out at 100 by 100, so findFirstVisibleItemPosition has a real
            // answer, starting at 0.
            firstList.layout(0, 0, 100, 100);

            // Selecting tab 1 in left's indicator, which now belongs to second, would move first's
            // list in other to position 1 if first still listened there.
            left.getBinding().tabIndicator.getTabAt(1).select();
            firstList.measure(size, size);
            firstList.layout(0, 0, 100, 100);
            // Position 0 after a fresh layout pass shows that first's list ignored the tab.
            assertEquals(0, ((LinearLayoutManager) firstList.getLayoutManager()).findFirstVisibleItemPosition());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    /** A tinted icon gets a state of its own, so the resource's other uses keep their colour. */
    @Test
    public void tintingAnIconLeavesTheResourceAsItWas() {
        // A fresh load of the same resource must not share the tinted drawable's constant state;
        // if it did, the tint would show in the resource's other uses.
        Drawable tinted = ViewExtensionsKt.getTintedDrawable(context, R.drawable.ic_empty_event_selector, R.color.colorSecondary);
        assertNotSame(ContextCompat.getDrawable(context, R.drawable.ic_empty_event_selector).getConstantState(),
                tinted.getConstantState());
    }
}
