/*
 * Fragment that shows one ticket image. newInstance stores the encoded string in the arguments
 * bundle, and onCreate copies it into a field. onCreateView passes that field to b64ToImage and
 * sets the returned bitmap on the ticket ImageView.
 */
package co.uk.dranotix.ticketmastersdk.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import co.uk.dranotix.ticketmastersdk.R

/**
 * Bundle key shared by newInstance and onCreate.
 */
private const val BASE64 = "base64"

class TicketSlide : Fragment() {

    private var base64: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            base64 = it.getString(BASE64)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val ticketView = inflater.inflate(R.layout.fragment_ticket_slide, container, false)
        val ticketImg = ticketView.findViewById<ImageView>(R.id.ticket)

        // Relies on onCreate having read the argument first; a fragment built without newInstance
        // leaves the field null, and this throws.
        val image = b64ToImage(base64!!)
        ticketImg.setImageBitmap(image)

        return ticketView
    }

    companion object {
        /**
         * Passing the value through arguments rather than a constructor lets it survive when the
         * system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(base64: String) =
                TicketSlide().apply {
                    arguments = Bundle().apply {
                        putString(BASE64, base64)
                    }
                }
    }
}
