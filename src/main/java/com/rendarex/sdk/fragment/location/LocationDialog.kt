/*
 * A dialog fragment that lists locations added one at a time through addLocation into its
 * CountriesAdapter. The first addition swaps the progress indicator for the list. Tapping a
 * country name finds the matching Location in the adapter's list, hands it to the presenter given
 * through setPresenter, and closes the dialog. The close button only dismisses. The binding exists
 * only from onCreateView to onDestroyView, while the adapter is a field created with the fragment
 * and so outlives any one view.
 */
package com.rendarex.sdk.fragment.location

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.data.client.model.v2.response.Location
import com.rendarex.sdk.R
import com.rendarex.sdk.adapter.CountriesAdapter
import com.rendarex.sdk.databinding.LocationDialogLayoutBinding

class LocationDialog : DialogFragment() {
    private var _binding: LocationDialogLayoutBinding? = null
    /**
     * Throws a NullPointerException outside the onCreateView to onDestroyView window, because
     * _binding is null there.
     */
    private val binding get() = _binding!!

    private var presenter: LocationDialogPresenter? = null

    val adapter: CountriesAdapter = CountriesAdapter()

    /**
     * Visibility changes only while the progress indicator is still visible, so only the first
     * added location switches to the list; later calls leave visibility as it is.
     */
    private fun showList() {
        binding.also {
            if (it.locationDialogProgress.visibility == View.VISIBLE) {
                it.locationDialogProgress.visibility = View.GONE
                it.locationDialogList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Must be called only while the view exists, because showList reads binding.
     */
    fun addLocation(location: Location) {
        adapter.addItem(location)

        showList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LocationDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @SuppressLint("WrongConstant")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.location_dialog_list)
        adapter.setCountryClickListener(object : CountriesAdapter.CountryClickListener {
            override fun countryListClicked(countryName: String) {
                // Every location whose name equals the clicked name is passed on, so duplicate
                // names reach the presenter more than once. With no presenter set, nothing is
                // passed, but the dialog still closes.
                for (location in adapter.getList()) {
                    if (countryName == location.name) {
                        presenter?.setLocation(location)
                    }
                }

                dismiss()
            }
        })

        recyclerView?.layoutManager = LinearLayoutManager(recyclerView?.context, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = adapter

        binding.locationDialogCloseButton.setOnClickListener {
            dismiss()
        }
    }

    fun setPresenter(presenter: LocationDialogPresenter) {
        this.presenter = presenter
    }

    companion object {
        fun newInstance(): LocationDialog {
            return LocationDialog()
        }
    }
}
