/*
 * Callbacks the dynamic form presenter drives: loading on and off around each fetch, the loaded
 * form, the fetched inputs or their absence, and an error message that may be null.
 */
package com.rendarex.sdk.activity.dynamicForm

import com.rendarex.common.util.mvp.MvpView
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInputResponse

interface DynamicFormActivityView : MvpView {
    fun onFormFetchSuccess(dynamicForm: DynamicForm)
    fun onInputsFetched(data: DynamicFormUserInputResponse)
    fun onNoInputFound()
    fun onError(message: String?)
    fun isLoading(isLoading: Boolean)

}
