package com.rendarex.data.network.content.screen.data.model

import com.garnora.GetScreenByIdQuery
import com.garnora.GetScreenByScreenTypeQuery
import com.garnora.fragment.NotificationConsentFragment

/**
 * Extension mapping extension for convert these Translation data class from query type specific Translation to common Translation
 */

fun GetScreenByIdQuery.Translation.mapToTranslation() =
    Translation(
        language = this.language.name,
        title = this.title
    )

/**
 * Here the language is not a plain string, so its name is stored as the language string.
 */
fun GetScreenByScreenTypeQuery.Translation.mapToTranslation() =
    Translation(
        language = this.language.name,
        title = this.title
    )

/**
 * This fragment already holds the language as a string, and its name field becomes the title.
 */
fun NotificationConsentFragment.Translation.mapToTranslation() =
    Translation(
        language = this.language,
        title = this.name
    )
