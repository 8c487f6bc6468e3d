package com.rendarex.data.client.model.v2.body

/** Body of users/login. */
data class LoginBody(
    val email: String,
    val password: String
)
