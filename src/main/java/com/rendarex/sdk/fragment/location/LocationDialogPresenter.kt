/*
 * Receives the Location the user picks in LocationDialog.
 */
package com.rendarex.sdk.fragment.location

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.response.Location

interface LocationDialogPresenter : MvpView {
    fun setLocation(location: Location)
}
