/*
 * Holds fragment data: two nullable strings, virtualQueuePreorder and virtualQueueCheckin.
 */
package com.garnora.fragment

import com.apollographql.apollo3.api.Fragment

public data class FragmentCollectionNotes(
  public val virtualQueuePreorder: String?,
  public val virtualQueueCheckin: String?,
) : Fragment.Data
