/*
 * Checks the error helpers on a 502 whose body is HTML rather than JSON. getBackendError must
 * build a BadRequest from the status code and the exception's message. getBackendErrorMessage and
 * deserializeErrorMessage must both return that same message.
 */
package com.rendarex.data.error

import com.rendarex.data.model.BadRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** What the screens make of a failed REST call's error body. */
class BackendErrorsTest {

    /**
     * A new exception is made on each use, so each helper gets its own unread error body.
     */
    private fun badGateway() = HttpException(
        Response.error<Any>(502, "<html><body>Bad Gateway</body></html>".toResponseBody("text/html".toMediaType()))
    )

    @Test
    fun anErrorBodyThatIsNotJsonFallsBackToTheStatusAndTheExceptionMessage() {
        val message = badGateway().localizedMessage

        assertEquals(BadRequest("502", "", message, ""), badGateway().getBackendError())
        assertEquals(message, badGateway().getBackendErrorMessage())
        assertEquals(message, deserializeErrorMessage(badGateway()))
    }
}
