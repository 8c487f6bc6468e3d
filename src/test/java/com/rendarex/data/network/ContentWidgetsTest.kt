/*
 * Exercises the Content facade over an ApolloClient pointed at a MockWebServer. One canned GraphQL
 * reply must be parsed into a WidgetEdge. A 500 reply must reach the callback as an error. Each
 * content() call builds a new client and new repositories. Results arrive through callbacks, which
 * await polls for up to ten seconds.
 */
package com.rendarex.data.network

import android.app.Application
import android.os.Looper
import com.apollographql.apollo3.ApolloClient
import com.garnora.type.ScreenType
import com.rendarex.data.di.module.network.ContentModule
import com.rendarex.data.network.content.Content
import com.rendarex.data.network.content.screen.domain.ScreenRepository
import com.rendarex.data.network.content.webPage.domain.WebPageRepository
import com.rendarex.data.network.content.widgets.data.model.WidgetEdge
import com.rendarex.data.network.content.widgets.domain.WidgetsRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen's widgets through the Content facade and the GraphQL client. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentWidgetsTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun content(): Content {
        // The client has no interceptors, so only the facade and the parsing sit between the test
        // and the server.
        val apollo = ApolloClient.Builder().serverUrl(server.url("/graphql").toString()).build()
        return Content(
            WebPageRepository(ContentModule.webPageDataSource(apollo)),
            WidgetsRepository(ContentModule.widgetDataSource(apollo)),
            ScreenRepository(ContentModule.screensDataSource(apollo))
        )
    }

    /** Runs the main looper until the callback has answered. */
    private fun <T> await(result: () -> T?): T? {
        // If ten seconds pass, the loop stops and whatever is set, possibly null, is returned for
        // the caller to assert.
        val deadline = System.currentTimeMillis() + 10_000
        while (result() == null && System.currentTimeMillis() < deadline) {
            // Each pass runs any tasks queued on the main looper, then sleeps 10 ms before
            // checking again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result()
    }

    @Test
    fun widgetsOfAScreenTypeComeFlattenedWithTheirParameters() {
        // The reply holds a null edge and a null content id; both must be dropped, leaving one
        // widget with content ids ["7"].
        server.enqueue(MockResponse().setBody("""{"data":{"getWidgetsByScreenType":{"__typename":"WidgetEdge","edges":[
          {"id":"w1","style":{"type":"LIST","size":"LARGE","padded":true},"viewAllUrl":null,"widgetType":"Banner",
           "variation":{"fetchType":"static","contentIds":["7",null],"params":[{"key":"venue","value":"3"}],
           "engagementParams":[{"key":"decisionId","value":"d1"}],"translations":[{"language":"de","title":"Angebote"}]}},
          null],"nextPage":3}}}"""))
        var edge: WidgetEdge? = null

        // The nextPage asserted below is taken from the reply body, not from the arguments passed
        // here.
        content().getWidgetsByScreenType(ScreenType.shop, 10, 2) { _, page -> edge = page }

        val page = await { edge }
        assertNotNull(page)
        assertEquals(3, page!!.nextPage)
        val widget = page.items.single()
        assertEquals(listOf("7"), widget.contentIds)
        assertEquals("3", widget.params.single { it.key == "venue" }.value)
        // The reply's engagementParams surface as the nullable engagementParam list, holding the
        // one decisionId pair.
        assertEquals("d1", widget.engagementParam!!.single().value)
        // The request body must carry the screen type by the enum's name, shop.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"screenType\":\"shop\""))
    }

    @Test
    fun aFailedRequestReachesTheCallerAsAnError() {
        // A bare 500 with an empty body.
        server.enqueue(MockResponse().setResponseCode(500))
        var error: Exception? = null

        // The error must arrive as the callback's first argument.
        content().getScreenTitleById("s1") { e, _ -> error = e }

        assertNotNull(await { error })
    }
}
