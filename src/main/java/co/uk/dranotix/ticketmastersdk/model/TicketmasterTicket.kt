/*
 * Represents a ticket with an id, a numeric order id and an optional base64 image, built from a
 * JSON response or passed between Android components as a Parcelable. fromJSONResponse requires
 * the id and order id but tolerates a missing image. writeToParcel and the Parcel constructor must
 * use the same field order (string, int, nullable string) for CREATOR to rebuild an equal ticket.
 */
package co.uk.dranotix.ticketmastersdk.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import org.json.JSONException
import org.json.JSONObject

@Serializable
@SuppressLint("ParcelCreator")
data class TicketmasterTicket (
    val id: String,
    val orderId: Int,
    var base64: String?
) : Parcelable {
    companion object {
        @Throws(JSONException::class)
        fun fromJSONResponse(json: JSONObject): TicketmasterTicket {
            val id = json.getString("id")
            val orderId = json.getInt("order_id")
            var base64: String?
            // The image is optional; any failure reading it leaves it null
            try {
                base64 = json.getString("image_base64")
            } catch (e: Throwable) {
                base64 = null
            }
            return TicketmasterTicket(id, orderId, base64)
        }

        @JvmField val CREATOR: Parcelable.Creator<TicketmasterTicket> = object : Parcelable.Creator<TicketmasterTicket> {
            override fun createFromParcel(parcel: Parcel): TicketmasterTicket {
                return TicketmasterTicket(parcel)
            }

            override fun newArray(size: Int): Array<TicketmasterTicket?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Reads fields in the order writeToParcel writes them, and asserts the id is non-null, so a
     * parcel whose first string is null throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(orderId)
        parcel.writeString(base64)
    }
}
