/*
 * Lists locations by name in a RecyclerView and reports a tapped country name through
 * CountryClickListener. Items are appended one at a time with addItem, and each call refreshes the
 * whole list.
 */
package com.rendarex.sdk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rendarex.data.client.model.v2.response.Location
import com.rendarex.sdk.R

class CountriesAdapter :
    RecyclerView.Adapter<CountriesAdapter.ViewHolder>() {

    interface CountryClickListener {
        fun countryListClicked(countryName: String)
    }

    fun addItem(country: Location) {
        locationList.add(country)
        notifyDataSetChanged()
    }

    /**
     * Must be set with setCountryClickListener before any row is tapped; reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var countryClickListener: CountryClickListener

    private val locationList = mutableListOf<Location>()

    override fun getItemCount(): Int {
        return locationList.size
    }

    /**
     * Returns the backing list itself, typed read-only, so later addItem calls show through it.
     */
    fun getList(): List<Location> {
        return locationList
    }

    fun setCountryClickListener(listener: CountryClickListener) {
        countryClickListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CountriesAdapter.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
        return ViewHolder(
            view
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var countryText: TextView = itemView.findViewById(R.id.country_name)
    }

    override fun onBindViewHolder(holder: CountriesAdapter.ViewHolder, position: Int) {
        holder.countryText.text = locationList[position].name
        holder.countryText.setOnClickListener { view ->
            run {
                // Passes the text shown in the row, which is the location name set just above.
                countryClickListener.countryListClicked((view as TextView).text.toString())
            }
        }

    }
}
