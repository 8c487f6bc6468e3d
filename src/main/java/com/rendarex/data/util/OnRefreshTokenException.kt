package com.rendarex.data.util

/** Thrown when the OAuth token can't be refreshed, after the user has been logged out. */
class OnRefreshTokenException : Exception("The OAuth token could not be refreshed")
