/*
 * A ViewModel that loads a screen's widget list, its title, and the items of each widget, and
 * publishes the results as ScreenState and WidgetState values on two LiveData fields.
 * retrieveWidgets starts at page 1 after an optional delay. fetchMore loads later pages only while
 * widgetInteractor reports a nonzero next page. In both cases a non-null screen id takes
 * precedence over the screen type. Event widgets fetch display content values before their items,
 * and item callbacks route clicks to sendClickToBackend. Every subscription goes into one
 * CompositeDisposable, which onCleared clears.
 */
package com.garnora.canvas.presentation.mainScreens.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendarex.data.client.model.WidgetItems
import com.rendarex.data.error.getBackendErrorMessage
import com.rendarex.data.interactor.click.WidgetClickInteractor
import com.rendarex.data.interactor.display.DisplayInteractor
import com.rendarex.data.interactor.display.DisplayType
import com.rendarex.data.model.DisplayResponseItem
import com.rendarex.data.model.widget.WidgetContentBody
import com.rendarex.data.network.content.screen.data.model.Translation
import com.rendarex.data.network.content.widgets.data.model.Widget
import com.rendarex.data.shared.RemoteConfig
import com.garnora.canvas.domain.ScreenInteractor
import com.garnora.canvas.domain.WidgetInteractor
import com.garnora.canvas.domain.WidgetItemsFetcher
import com.garnora.type.ScreenType
import com.garnora.type.WidgetType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class BaseScreenViewModel @Inject constructor(
    private val widgetInteractor: WidgetInteractor,
    private val screenInteractor: ScreenInteractor,
    private val widgetItemsFetcher: WidgetItemsFetcher,
    private val widgetClickInteractor: WidgetClickInteractor,
    private val displayInteractor: DisplayInteractor,
    private val remoteConfig: RemoteConfig
) : ViewModel() {

    companion object {
        private const val PAGE_1 = "page=1"
    }

    /**
     * Assigned from outside the class; while it is null, page events are skipped. It receives
     * "page=1" from retrieveWidgets and the next page number as a string from fetchMore.
     */
    var pageAnalyticsSubject: PublishSubject<String>? = null
    private val compositeDisposable = CompositeDisposable()

    sealed class ScreenState {
        class PresentWidgets(val widgetList: List<Widget>) : ScreenState()
        class ScreenTitleError(val error: String) : ScreenState()
        class PresentScreenTitle(val name: String) : ScreenState()
        class WidgetsByScreenTypeError(val error: String) : ScreenState()
        class WidgetsByIdError(val error: String?) : ScreenState()
        object LoadingScreen : ScreenState()
    }

    /**
     * Each state except PresentWidgetItems carries the widget id, so an observer can tell which
     * widget the update belongs to.
     */
    sealed class WidgetState {
        class PresentWidgetItems(val widgetItems: WidgetItems, val displayItems: List<DisplayResponseItem>?) : WidgetState()
        class ErrorState(val error: String, val id: String) : WidgetState()
        class RemoveAllState(val id: String): WidgetState()
        class LoadingState(val id: String): WidgetState()
    }

    /**
     * retrieveWidgets resets this to 1 and fetchMore overwrites it; isFirstPage reads it.
     */
    private var currentPage = 1

    val screenViewState = MutableLiveData<ScreenState>()
    val widgetViewState = MutableLiveData<WidgetState>()

    /**
     * Matches the device language, uppercased, against each translation's language, so a device
     * language of "en" matches "EN". If nothing matches, it falls back to the first title. It
     * returns null for an empty list, and then the getScreenTitle callers post no state.
     */
    private fun findTranslation(translations: List<Translation>): String? {
        translations.find { translation ->
            translation.language == Locale.getDefault().language.uppercase()
        }?.let { return it.title }
        return translations.firstOrNull()?.title
    }


    /**
     * Runs the display request on the io scheduler and observes on the main thread, then hands
     * request.items to getWidgetItems. A failure is only logged, so the widget receives neither a
     * loading state nor an error state.
     */
    private fun getDisplayData(widget: Widget, displayType: DisplayType) {
        displayInteractor.getDisplayContentValues(displayType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { request ->
                    getWidgetItems(widget, request.items)
                },
                {Timber.e(it)}
            )
            .addTo(compositeDisposable)
    }

    private fun getWidgetItems(widget: Widget, displayItems: List<DisplayResponseItem>?) {
        widgetItemsFetcher.fetchWidgetItems(widget)
            .doOnSubscribe {
                widgetViewState.value = WidgetState.RemoveAllState(widget.id)
                widgetViewState.value = WidgetState.LoadingState(widget.id)

            }
            .subscribe({ items: WidgetItems ->
                items.callBack = ::sendClickToBackend
                widgetViewState.value = WidgetState.PresentWidgetItems(items, displayItems)
            }) {
                Timber.e(it)
                widgetViewState.value = WidgetState.ErrorState(it.getBackendErrorMessage(), widget.id)
            }.addTo(compositeDisposable)
    }

    private fun getWidgets(screenType: ScreenType, page: Int, forceThrottling: Long) {
        // LoadingScreen is posted at once, before the delay starts.
        screenViewState.value = ScreenState.LoadingScreen
        // Wait forceThrottling ms on the main thread before requesting the widgets
        Single.just(forceThrottling).delay(forceThrottling, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe({
        // The request runs only after the delay fires. It is added to the same disposable as the
        // delay, so clearing cancels whichever stage is still pending. A delay of 0, as passed by
        // fetchMore, still goes through the main-thread scheduler.
        widgetInteractor.getWidgetFlowable(screenType, page)
            .subscribe({
                screenViewState.value = ScreenState.PresentWidgets(it)
            }) {
                Timber.e(it)
                screenViewState.value = ScreenState.WidgetsByScreenTypeError(it.getBackendErrorMessage())
            }
            .addTo(compositeDisposable)
        },{
            // This handles a failure of the delay stage rather than of the widget request.
            Timber.e(it)
            screenViewState.value = ScreenState.WidgetsByScreenTypeError(it.getBackendErrorMessage())
        }).addTo(compositeDisposable)
    }


    /**
     * Follows the same delay-then-request flow, keyed by screen id. A failed widget request posts
     * WidgetsByIdError.
     */
    private fun getWidgets(id: String, page: Int, forceThrottling: Long) {
        screenViewState.value = ScreenState.LoadingScreen
        // Wait forceThrottling ms on the main thread before requesting the widgets
        Single.just(forceThrottling).delay(forceThrottling, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe({
            widgetInteractor.getWidgetFlowable(id, page)
                .subscribe({
                    screenViewState.value = ScreenState.PresentWidgets(it)
                }) {
                    Timber.e(it)
                    screenViewState.value = ScreenState.WidgetsByIdError(it.getBackendErrorMessage())
                }
                .addTo(compositeDisposable)
        },{
            Timber.e(it)
            screenViewState.value = ScreenState.WidgetsByScreenTypeError(it.getBackendErrorMessage())
        }).addTo(compositeDisposable)
    }

    /**
     * A click is sent only while the remote config flag returns true; otherwise it is dropped. The
     * outcome is only logged and never reaches the view states.
     */
    internal fun sendClickToBackend(widgetBody: WidgetContentBody) {
        if (remoteConfig.isDynamicYieldEnabled()) {
            widgetClickInteractor.widgetClick(widgetBody)
                .subscribe({
                    Timber.d("Widget engagement was successful")
                }, {
                    Timber.e(it)
                })
                .addTo(compositeDisposable)
        }
    }

    /**
     * Does nothing for page 1 or lower, or when getNextPage returns 0. For example, page 2 with a
     * next page of 3 emits "3" to the analytics subject and loads page 2 with no delay.
     */
    fun fetchMore(page: Int, screenType: ScreenType, screenId: String?) {
        currentPage = page
        if (currentPage > 1 && widgetInteractor.getNextPage() != 0) {
            pageAnalyticsSubject?.onNext(widgetInteractor.getNextPage().toString())
            screenId?.let {
                getWidgets(it, currentPage, 0)
            } ?: run {
                getWidgets(screenType, currentPage, 0)
            }
        }
    }

    /**
     * Posts the translated title, or ScreenTitleError if the request fails.
     */
    fun getScreenTitle(screenType: ScreenType) {
        screenInteractor.getScreenTitle(screenType)
            .subscribe({ list ->
                findTranslation(list)?.let {
                    screenViewState.value = ScreenState.PresentScreenTitle(it)
                }
            }) { error ->
                Timber.e(error)
                screenViewState.value = ScreenState.ScreenTitleError(error.getBackendErrorMessage())
            }.addTo(compositeDisposable)
    }

    fun isFirstPage(): Boolean = currentPage == 1

    /**
     * Only Event widgets take the display-data path, which passes its items along to
     * getWidgetItems. All other types load their items directly with no display items.
     */
    fun loadWidgetItems(widget: Widget){
        if(widget.widgetType == WidgetType.Event){
            getDisplayData(widget, DisplayType.Event)
        }else{
            getWidgetItems(widget, null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes every pending request, including delayed ones, so no state is posted
        // after the ViewModel is gone.
        compositeDisposable.clear()
    }

    /**
     * Same flow as the ScreenType overload, looked up by screen id.
     */
    fun getScreenTitle(id: String) {
        screenInteractor.getScreenTitle(id)
            .subscribe({ list ->
                findTranslation(list)?.let {
                    screenViewState.value = ScreenState.PresentScreenTitle(it)
                }
            }) { error ->
                Timber.e(error)
                screenViewState.value = ScreenState.ScreenTitleError(error.getBackendErrorMessage())
            }.addTo(compositeDisposable)
    }

    /**
     * Always restarts from page 1 and reports "page=1" before loading.
     */
    fun retrieveWidgets(screenType: ScreenType, screenId: String?, forceThrottling: Long) {
        currentPage = 1
        pageAnalyticsSubject?.onNext(PAGE_1)
        screenId?.let {
            getWidgets(it, currentPage, forceThrottling)
        } ?: run {
            getWidgets(screenType, currentPage, forceThrottling)
        }
    }
}
