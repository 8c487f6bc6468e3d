/*
 * Drives news, events, the quiz, votes and the photo booth against the backend that StandInClients
 * starts. Most calls go through the interactors built over clients.api and clients.preferences,
 * and some go straight to clients.api. Every call is made blocking with blockingGet, blockingFirst
 * or blockingSubscribe, so no looper pumping is needed. The quiz test signs in first, so its calls
 * carry the fan's token. The photo test saves a selected venue and event to the preferences before
 * it uses the photo interactor built over them.
 */
package com.rendarex.data.backend

import android.app.Application
import com.rendarex.data.client.CacheMode
import com.rendarex.data.interactor.news.NewsInteractorImpl
import com.rendarex.data.interactor.quiz.QuizInteractorImpl
import com.rendarex.data.interactor.vote.VoteInteractor
import com.rendarex.data.repository.news.NewsItemRepository
import com.rendarex.data.repository.quiz.QuizRepository
import com.rendarex.data.repository.vote.VoteRepository
import com.rendarex.data.util.NetworkUtil
import com.rendarex.data.interactor.photo.PhotoInteractorImpl
import com.rendarex.data.repository.photo.PhotoRepositoryImpl
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** News, events, the quiz, the votes and the photo booth, through the data layer's interactors and REST client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EngagementBackendTest {

    private val clients = StandInClients()

    @After
    fun stop() = clients.stop()

    @Test
    fun newsAndEventsComeFilteredAndInOrder() {
        val news = NewsInteractorImpl(NetworkUtil(clients.context), NewsItemRepository(clients.api, clients.preferences))
        // toList collects the paginated stream into one list, whose ids must be 1 then 2 in that
        // order.
        assertEquals(listOf(1, 2), news.getPaginatedNewsArticles().toList().blockingGet().map { it.id })
        assertEquals("New food stalls", news.getNextNewsArticle(1).blockingGet().title)

        // Only the trailing timestamp is passed among the optional arguments, and with it only
        // event 1 must come back.
        val upcoming = clients.api.getEventsByCategory(1, 10, null, null, "2025-01-01T00:00:00Z").blockingGet()
        assertEquals(listOf(1), upcoming.events.map { it.id })
        // Event 2 is still reachable by id, even though it was left out of the list above.
        assertEquals("Cup Final", clients.api.getEventById(2, emptyMap(), CacheMode.FORCE_NETWORK).blockingGet().title)
    }

    @Test
    fun quizAnswersRankTheSignedInFanAndVotesAreCountedOnce() {
        // The token saved by signIn makes the quiz answers and votes below count for the seeded
        // fan.
        clients.signIn()
        val quiz = QuizInteractorImpl(QuizRepository(clients.api, clients.preferences))
        val questions = quiz.getQuestionsById(1).toList().blockingGet()
        // Each answer carries a start and an end time five seconds apart; of these two answers,
        // exactly one must count as correct.
        quiz.sendAnswer(1, questions[0].id, 1, "2030-07-01T18:00:00Z", "2030-07-01T18:00:05Z").blockingGet()
        quiz.sendAnswer(1, questions[1].id, 3, "2030-07-01T18:01:00Z", "2030-07-01T18:01:05Z").blockingGet()
        // With one correct answer, the fan must rank first.
        val rank = quiz.getUserRank(1).blockingGet()
        assertEquals(1, rank.rank)
        assertEquals(1, rank.correctAnswersCount)

        val votes = VoteInteractor(VoteRepository(clients.api))
        // blockingSubscribe waits for the first vote to finish before the second one is tried.
        votes.saveAnswer(1, 2).blockingSubscribe()
        // A second vote on question 1 must fail; materialize turns the error into a notification,
        // so blockingFirst returns it instead of throwing.
        assertTrue(votes.saveAnswer(1, 1).materialize().blockingFirst().isOnError)
        val vote = votes.getSingleQuestion(1).blockingGet()
        assertEquals("2", vote.submittedAnswerId)
        // Counts of 0 and 1 mean exactly one vote was recorded in total, on the second answer.
        assertEquals(listOf(0, 1), vote.answerList!!.map { it.count })
    }

    @Test
    fun aBoothPhotoIsUploadedShownOnTheWallAndLeavesItWhenReported() {
        // Both the venue and the event are fetched from the backend and saved to preferences
        // before the photo interactor is used.
        clients.preferences.saveSelectedVenue(clients.api.getVenues(CacheMode.FORCE_NETWORK, 10).blockingGet().items.single())
        clients.preferences.saveSelectedEvent(clients.api.getEventById(1, emptyMap(), CacheMode.FORCE_NETWORK).blockingGet())
        val photos = PhotoInteractorImpl(PhotoRepositoryImpl(clients.api, clients.preferences))
        assertEquals("Summer frame", photos.getFrames().blockingGet().single().title)
        assertEquals("Summer frame", clients.api.getFrameById(1).blockingGet().title)

        // A three-byte temp file is enough; the same bytes are compared below with what the
        // returned URL serves.
        val file = File.createTempFile("booth", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val url = photos.uploadImage(file).blockingGet().url
        photos.postPhotoCreate(url).blockingGet()
        // After the upload and postPhotoCreate, getPaginatedPhotos(true) must hold exactly this
        // one photo, with the uploaded URL.
        val mine = photos.getPaginatedPhotos(true).blockingGet().single()
        assertEquals(url, mine.imageUrl)
        // Reading the URL directly checks that the backend serves the uploaded bytes unchanged.
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(url).readBytes())

        photos.reportImage(mine.id).blockingGet()
        // The wall is refreshed after the report, and getPaginatedPhotos(false) must then be
        // empty.
        photos.refreshPhotoWall()
        assertTrue(photos.getPaginatedPhotos(false).blockingGet().isEmpty())
    }
}
