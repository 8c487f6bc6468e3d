/*
 * Saves and loads the user's seat-location answers for a dynamic form: store turns the form and
 * its inputs into a UserSeatLocation, converts it with asEntity and passes it to
 * SeatLocationLocalStorage, and getInputData reads it back by form id through asModel.
 */
package com.rendarex.data.database.seatLocation

import com.rendarex.data.client.model.seatLocation.UserSeatLocation
import com.rendarex.data.client.model.seatLocation.UserSeatLocationDetails
import com.rendarex.data.client.model.v2.dynamicForms.DynamicForm
import com.rendarex.data.client.model.v2.dynamicForms.DynamicFormUserInput
import com.rendarex.data.util.model.asEntity
import com.rendarex.data.util.model.asModel

import io.reactivex.Completable
import io.reactivex.Maybe

import java.util.Date

import javax.inject.Inject

class SeatInfoStorage @Inject constructor(
    private val seatLocationLocalStorage: SeatLocationLocalStorage
) {

    /**
     * Whatever the storage Maybe signals passes through; only a success value is converted.
     */
    fun getInputData(formId: String): Maybe<UserSeatLocation> =
        seatLocationLocalStorage.getItem(
            formId
        )
            .map { it.asModel }

    /**
     * Each input gets the translations of the first field with its key, or an empty list when
     * fields is null or none match; a null value becomes an empty string.
     */
    fun store(
        form: DynamicForm,
        formData: List<DynamicFormUserInput>,
        expireDate: Date?
    ): Completable =
        Completable.create { emitter ->
            val seatInfo = UserSeatLocation(
                expireDate,
                form.id,
                formData.map { formInputItem ->
                    UserSeatLocationDetails(
                        formInputItem.key,
                        form.fields
                            ?.firstOrNull { formField ->
                                formField.key == formInputItem.key
                            }?.translations ?: listOf(),
                        formInputItem.value ?: ""
                    )
                }
            )

            seatLocationLocalStorage.addItem(seatInfo.asEntity)

            // Completion comes only after addItem returns, and nothing is written until
            // subscription.
            emitter.onComplete()
        }
}
