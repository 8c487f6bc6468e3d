/*
 * Loads the first quiz through QuizInteractor off the main thread, caches the fields the play
 * screen needs, and picks which page QuizStartView shows from the quiz's dates and this device's
 * status. getQuizAvailability starts the flow. presentQuiz and presentLeaderboard later reuse the
 * cached id and settings, so before a successful load they pass the defaults, such as id 0.
 */
package com.rendarex.sdk.fragment.quiz

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan

import com.rendarex.common.extensions.disposedBy
import com.rendarex.common.util.mvp.MvpPresenter
import com.rendarex.data.client.model.v2.response.DeviceStatus
import com.rendarex.data.client.model.v2.response.Quiz
import com.rendarex.data.interactor.quiz.QuizInteractor
import com.rendarex.data.util.DateUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

import javax.inject.Inject

class QuizStartPresenter @Inject constructor(private val quizInteractor: QuizInteractor) : MvpPresenter<QuizStartView>() {

    private var quizId = 0
    private var quizBanner: String? = ""
    private var quizDuration = 0
    private var quizRandom = false
    private var quizTitle: String = ""

    // Strips the square brackets and makes the text they enclosed clickable
    internal fun createSpannableLink(input: String, span: ClickableSpan): SpannableString {
        // For "Accept [terms] now", '[' is at 7 and ']' at 13. Once both are removed the word
        // shifts left by one, so it spans from 7 to the exclusive end 12, which is why one is
        // subtracted. The input needs one '[' before one ']'.
        val urlStart = input.indexOf("[")
        val urlEnd = input.indexOf("]") - 1
        val string = input.replace("[", "").replace("]", "")
        val spannableString = SpannableString(string)
        spannableString.setSpan(span, urlStart, urlEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    private fun presentQuizPages(quiz: Quiz) {
        val activeCal = DateUtil.openStringToCalendar(quiz.activeAt)
        val openCal = DateUtil.openStringToCalendar(quiz.openAt)
        val inactiveCal = DateUtil.openStringToCalendar(quiz.inactiveAt)
        val closeCal = DateUtil.openStringToCalendar(quiz.closeAt)
        val currentCal = Calendar.getInstance()

        quizId = quiz.id
        quizBanner = quiz.bannerImage.imageUrl
        quizDuration = quiz.questionDuration
        quizRandom = quiz.randomSort
        quizTitle = quiz.title

        presentPage(currentCal, closeCal, inactiveCal, quiz, activeCal, openCal)
    }

    private fun presentPage(currentCal: Calendar, closeCal: Calendar, inactiveCal: Calendar, quiz: Quiz, activeCal: Calendar, openCal: Calendar) {
        if(!isViewAttached) return

        // The first matching branch wins. Past closeAt is always unavailable. An unattempted quiz
        // past inactiveAt shows results, even inside the open window. The front page needs now
        // after activeAt and openAt and before closeAt. Attempted or completed shows the finish
        // page. If nothing matches, such as an unattempted quiz before openAt, no callback runs
        // and the progress view stays.
        when {
            currentCal.after(closeCal) -> view.showUnavailablePage()
            currentCal.after(inactiveCal) && quiz.deviceStatus == DeviceStatus.UNATTEMPTED -> view.showResultsPage(quiz.id)
            (currentCal.after(activeCal) && currentCal.after(openCal) && currentCal.before(closeCal) && quiz.deviceStatus == DeviceStatus.UNATTEMPTED) -> view.showFrontPage(quiz.description, quiz.termsUrl, quiz.helpUrl)
            quiz.deviceStatus == DeviceStatus.ATTEMPTED || quiz.deviceStatus == DeviceStatus.COMPLETED -> view.showFinishPage(quiz.id)
        }
    }

    private fun presentUnavailablePage() {
        if(!isViewAttached) return

        view.showUnavailablePage()
    }

    internal fun getQuizAvailability() {
        if(isViewAttached) {
            view.showProgress()
        }

        // Fetched on the io scheduler and delivered on the main thread so the callbacks can touch
        // views; any error shows the unavailable page.
        quizInteractor.getFirstQuiz()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { presentUnavailablePage() },
                        onSuccess = { presentQuizPages(it) })
                .disposedBy(compositeDisposable)
    }

    internal fun presentLeaderboard() {
        view.startLeaderboard(quizId)
    }

    internal fun presentQuiz() {
        // Checked again here even though the button is disabled while the box is unchecked.
        if(view.isTermsAccepted()) {
            view.startQuiz(quizId, quizBanner, quizDuration, quizRandom, quizTitle)
        }
    }
}
