// Stand-in for com.google.firebase.ktx.Firebase (firebase-common-ktx, served only from Google's
// repository, not here): the receiver of the Firebase KTX extension properties such as Firebase.auth.
package com.google.firebase.ktx

object Firebase
