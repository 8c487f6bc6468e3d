/*
 * Loads the extended menu for a screen and flattens it into a stream of FabItem values. Each menu
 * item becomes one MENUEFAB entry with its icon and id, followed by one MINIFABS entry per child.
 * The repository is subscribed on the io scheduler, errors are logged and passed on, and items
 * arrive on the Android main thread.
 */
package com.rendarex.data.interactor.menus

import com.rendarex.data.client.model.menu.FabItem
import com.rendarex.data.client.model.menu.FabTypes
import com.rendarex.data.client.model.menu.MenuItem
import com.rendarex.data.client.model.menu.MenuTypes
import com.rendarex.data.repository.menus.MenusRepository
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class MenusInteractorImpl @Inject constructor(private var menusRepository: MenusRepository) : MenusInteractor {

    private fun listConverter(menuItem: MenuItem): Flowable<FabItem> {
        val list = mutableListOf<FabItem>()
        list.add(FabItem(FABTitle = null, FABImage = menuItem.iconUrl, FABDeepLink = null, Id = menuItem.id, FABtype = FabTypes.MENUEFAB))
        // A null child list counts as zero, so the menu item still emits its main entry alone.
        val menuSize = menuItem.items?.size ?: 0
        for (i in 0 until menuSize) {
            val translations = menuItem.items?.get(i)?.translations
            // Prefer the translation for the device language, otherwise fall back to the first one
            val translation = translations?.firstOrNull { it.language == Locale.getDefault().language }
                    ?: menuItem.items?.get(i)?.translations?.firstOrNull()
            // With no translations at all, title, icon and id are null but the child's url is
            // still carried.
            list.add(FabItem(translation?.title, translation?.iconUrl, menuItem.items?.get(i)?.url, translation?.id, FabTypes.MINIFABS))
        }
        return Flowable.fromIterable(list)
    }

    override fun getFABMenus(screenName: String): Flowable<FabItem> {
        // The enum name is lowercased with Locale.ROOT, so the requested type does not change with
        // the device locale.
        return menusRepository.getMenus(screenName, MenuTypes.EXTENDED.name.lowercase(Locale.ROOT))
                .subscribeOn(Schedulers.io())
                .flatMapIterable { it.items }
                .flatMap { listConverter(it) }
                .doOnError { Timber.e(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
