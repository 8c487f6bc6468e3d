/*
 * Holds one localized consent name together with its language.
 */
package com.rendarex.data.network.communicate.domain.model

data class Translation(val name: String, val language: String)
