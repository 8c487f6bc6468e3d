/*
 * Describes, as compiled selections, a query that fetches getWebPageByType and reads the returned
 * page through the shared web-page fragment. The nested list is built first and passed into the
 * root field through selections(), so it must stay declared above __root.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentWebPageSelections
import com.garnora.type.GraphQLString
import com.garnora.type.WebPage

object GetWebPageByTypeQuerySelections {
  private val __getWebPageByType: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
    ).build(),
  	CompiledFragment.Builder(
        typeCondition = "WebPage",
        possibleTypes = listOf("WebPage")
    ).selections(
    	selections = FragmentWebPageSelections.__root
    ).build()
  )

  /**
   * The field's type argument is bound to the operation variable named type; WebPage.type carries
   * no notNull, so the result may be null.
   */
  val __root: List<CompiledSelection> = listOf(
  	CompiledField.Builder(
        name = "getWebPageByType",
        type = WebPage.type
    ).arguments(listOf(
        CompiledArgument.Builder("type", CompiledVariable("type")).build()
    )).selections(__getWebPageByType
    ).build()
  )
}
