// Stand-in for the Facebook Android SDK (com.facebook). The real SDK is served, but it fetches settings from
// Facebook's fixed outside hosts at start-up and signs in through them, which no run here may reach; Facebook is a
// sign-in service, so a plain stand-in lets the app's code run. Nobody is ever signed in through it.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
