/*
 * Turns page selections from a ViewPager or ViewPager2 into events. The pager callback is attached
 * once, in the constructor. Each selected position goes to pageSelectedSubject first and then to
 * the optional listener, as a tab click and sometimes as a load-more request. The subject is a
 * PublishSubject, so only current subscribers receive a position.
 */
package com.rendarex.sdk.helper

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

class ViewPagerSelectedObserver<T : ViewGroup>(private val viewPager: T) {

    val pageSelectedSubject = PublishSubject.create<Int>()
    var listener: Listener? = null
    var isFirstPosition = AtomicBoolean(true)

    init {
        pageChangeListener()
    }

    private fun pageChangeListener() {
        // A view group of any other type gets no callback, so nothing is ever emitted.
        when (viewPager) {
            is ViewPager -> {
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) { //Not used empty impl
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // Done only once: reports the first page as selected
                        // on the initial scroll callback
                        if (isFirstPosition.get()) {
                            // The flag is cleared only when the callback reports a fully settled
                            // page, so scroll callbacks with an offset leave it set. Page 0 is
                            // reported whatever the position argument is.
                            if (positionOffset == 0f && positionOffsetPixels == 0) {
                                onPageSelected(0)
                                isFirstPosition.set(false)
                            }
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        pageSelectedSubject.onNext(position)
                        listener?.onTabClicked(position)
                        (viewPager.adapter)?.run {
                            // Load-more fires on the last page or on any page of a short list.
                            // With 5 pages, selecting page 2 triggers it; with 20 pages, only page
                            // 19 does.
                            if (position == count - 1 || count < 10 ) {
                                listener?.onLoadMore(position)
                            }
                        }
                    }
                })
            }
            is ViewPager2 -> {
                // This branch has no first-scroll step, so isFirstPosition is never read for a
                // ViewPager2.
                viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        pageSelectedSubject.onNext(position)
                        listener?.onTabClicked(position)
                        (viewPager.adapter)?.run {
                            if (position == itemCount - 1 || itemCount < 10) {
                                listener?.onLoadMore(position)
                            }
                        }
                    }
                })
            }
        }
    }

    interface Listener {
        fun onTabClicked(tabPosition: Int)
        fun onLoadMore(position: Int)
    }
}
