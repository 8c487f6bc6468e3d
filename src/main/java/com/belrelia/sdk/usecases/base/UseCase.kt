package com.belrelia.sdk.usecases.base

import android.os.Handler
import android.os.Looper
import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * One operation of the SDK. invoke(request) runs it on the calling thread and returns its Result;
 * invoke(request, onResult) runs it in the background and hands the Result to onResult on the main
 * thread.
 */
abstract class UseCase<Req : UseCase.Request, Res : UseCase.Response> {
    interface Request
    interface Response

    /** What went wrong: e is the cause (an AXSApiError or a Throwable). */
    open class Error(val e: Any? = null, message: String? = null) {
        val message: String? = message ?: (e as? AXSApiError)?.message ?: (e as? Throwable)?.message

        override fun toString() = "UseCase.Error($message, $e)"
    }

    class Result<out R>(val data: R?, val error: Error?) {
        val success: Boolean get() = error == null

        companion object {
            fun <R> success(data: R) = Result(data, null)
            fun <R> failure(error: Error) = Result<R>(null, error)
            fun <R> failure(e: Any?, message: String? = null) = Result<R>(null, Error(e, message))
        }
    }

    fun interface OnResult<R> {
        fun onResult(result: Result<R>)
    }

    protected abstract suspend fun execute(request: Req): Result<Res>

    operator fun invoke(request: Req): Result<Res> = runBlocking { safeExecute(request) }

    operator fun invoke(request: Req, onResult: OnResult<Res>) {
        scope.launch {
            val result = safeExecute(request)
            mainHandler.post { onResult.onResult(result) }
        }
    }

    suspend fun invokeAsync(request: Req): Result<Res> = safeExecute(request)

    private suspend fun safeExecute(request: Req): Result<Res> = try {
        execute(request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: RuntimeException) {
        Result.failure(e)
    }

    /** A network answer as a Result: its data on success, else its error. */
    protected fun <D, E> AXSResponse<D, E>.toResult(map: (D) -> Res): Result<Res> {
        val body = data
        return if (error == null && body != null) Result.success(map(body)) else Result.failure(error, null)
    }

    companion object {
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
