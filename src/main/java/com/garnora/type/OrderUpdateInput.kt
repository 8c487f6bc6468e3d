/*
 * Each order update field defaults to Optional.Absent, which Apollo omits from the request, unlike
 * Optional.Present(null), which sends an explicit null.
 */
package com.garnora.type

import com.apollographql.apollo3.api.Optional

data class OrderUpdateInput(
  val status: Optional<String?> = Optional.Absent,
  val collectionPreferenceType: Optional<CollectionPreferenceType?> = Optional.Absent,
  val checkInTime: Optional<String?> = Optional.Absent,
  val paymentStatus: Optional<PaymentOrderStatus?> = Optional.Absent
)
