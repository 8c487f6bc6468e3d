/*
 * Gives each Tab a drawable resource picked only from its type, with EVENT and LINEUP sharing the
 * events icon. The when has no else branch, so adding a TabType value makes this getter fail to
 * compile until it is mapped.
 */
package com.alriza.core.activity.main.tabBar.extensions

import com.alriza.core.R
import com.rendarex.data.model.tabbar.Tab
import com.rendarex.data.model.tabbar.TabType

var Tab.icon: Int
    get() {
        return when (this.type) {
            TabType.EVENT,
            TabType.LINEUP -> {
                R.drawable.ic_tabs_events
            }
            TabType.DISCOVER -> R.drawable.ic_tabs_discover
            TabType.SOCIAL -> R.drawable.ic_tabs_social
            TabType.SHOP -> R.drawable.ic_tabs_shop
            TabType.WALLET -> R.drawable.ic_tabs_wallet
            TabType.BOOKING -> R.drawable.ic_tabs_mybooking
            TabType.OTHER -> R.drawable.ic_tabs_other
        }
    }
    // The icon is derived from the tab type, so assigned values are ignored
    set(icon) {
    }
