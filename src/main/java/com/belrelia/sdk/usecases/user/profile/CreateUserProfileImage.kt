/*
 * Draws the user's initials in white, centred on a filled circle, on a square bitmap whose side is
 * the asked size.
 */
package com.belrelia.sdk.usecases.user.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.belrelia.sdk.usecases.base.UseCase

/** The user's picture on the account screens: the initials on a round badge. */
class CreateUserProfileImage : UseCase<CreateUserProfileImage.Request, CreateUserProfileImage.Response>() {
    data class Request(val firstName: String?, val lastName: String?, val size: Int = 192) : UseCase.Request
    data class Response(val image: Bitmap) : UseCase.Response

    override suspend fun execute(request: Request): Result<Response> {
        // Null names are skipped and blank ones give no letter, so initials has zero to two
        // characters; for example, " ann " and null give "A".
        val initials = listOfNotNull(request.firstName, request.lastName)
            .mapNotNull { it.trim().firstOrNull()?.uppercaseChar() }
            .joinToString("")
        val size = request.size.toFloat()
        val image = Bitmap.createBitmap(request.size, request.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        canvas.drawCircle(size / 2, size / 2, size / 2, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = BADGE_COLOR })
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // The text height is 40% of the side, so 76.8 px for the default size of 192.
            textSize = size * 0.4f
            textAlign = Paint.Align.CENTER
        }
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // below the centre by about half the glyph height, which centres the letters vertically.
        canvas.drawText(initials, size / 2, size / 2 - (text.descent() + text.ascent()) / 2, text)
        return Result.success(Response(image))
    }

    private companion object {
        const val BADGE_COLOR = 0xFF1A5FB4.toInt()
    }
}
