/*
 * Builds the text shown for seat locations. It joins section, row and seat into one label, picks
 * each field's label from its suppression state, and turns an optional suppressed-label record
 * into that state.
 */
package com.dranotix.presencesdk.event_tickets

/**
 * Blank parts are dropped along with their slash. For example, section "A", row "" and seat "5"
 * give "A/5".
 */
internal fun getFormattedSeatInfoLabel(section: String, row: String, seat: String): String {
    val sectionLabel = if (section.isNotBlank()) "$section/" else ""
    val rowLabel = if (row.isNotBlank()) "$row/" else ""
    return "$sectionLabel$rowLabel$seat"
}

/**
 * A null or blank value shows as "-". For example, Default with title "Row" and a null value gives
 * "Row -", while Suppressed gives an empty string whatever the value.
 */
internal fun SeatLocationStateType.getLabel(defaultTitle: String, labelValue: String?): String =
        (if (labelValue.isNullOrBlank()) "-" else labelValue).let { value ->
            when (this) {
                is SeatLocationStateType.Suppressed -> ""
                is SeatLocationStateType.Overriden -> "${this.value} $value"
                is SeatLocationStateType.Default -> "$defaultTitle $value"
            }
        }

/**
 * A null record means no override, so it maps to Default.
 */
internal fun TmxEventTicketsResponseBody.EventTicket.SuppressedLabel?.getSeatLocationStatus(): SeatLocationStateType = when {
    this != null -> {
        if (mSuppressed)
            SeatLocationStateType.Suppressed
        else SeatLocationStateType.Overriden(mValue)
    }
    else -> SeatLocationStateType.Default
}
