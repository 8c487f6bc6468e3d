/*
 * Selection tree for getProducts, which returns a ProductEdge page made of an edges list of
 * products and a nextPage integer. All four arguments (filters, page, pageSize and params) are
 * read from variables. The product fields come from FragmentProductSelections, which
 * GetProductByIdQuerySelections also uses, so editing that tree changes both queries. Lists are
 * declared innermost first (__edges, then __getProducts, then __root) because each one is passed
 * into the next.
 */
package com.garnora.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.garnora.fragment.selections.FragmentProductSelections
import com.garnora.type.GraphQLInt
import com.garnora.type.GraphQLString
import com.garnora.type.Product
import com.garnora.type.ProductEdge

public object GetProductsQuerySelections {
  /**
   * Each product item gets __typename plus the fragment fields, which apply only when __typename
   * is Product.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf("Product")
    ).selections(
      selections = FragmentProductSelections.__root
    ).build()
  )

  /**
   * Neither edges nor nextPage is marked non-null, so either may be null in a response.
   */
  private val __getProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = Product.type.list()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "nextPage",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Each CompiledVariable names the operation variable whose value is sent for that argument when
   * the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getProducts",
      type = ProductEdge.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filters",
          value = CompiledVariable("filters")
        ).build(),
        CompiledArgument.Builder(
          name = "page",
          value = CompiledVariable("page")
        ).build(),
        CompiledArgument.Builder(
          name = "pageSize",
          value = CompiledVariable("pageSize")
        ).build(),
        CompiledArgument.Builder(
          name = "params",
          value = CompiledVariable("params")
        ).build()
      )).selections(__getProducts).build()
  )
}
