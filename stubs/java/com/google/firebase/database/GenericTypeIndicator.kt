// Stand-in for Firebase Realtime Database (not served here): a subclass names the generic type that
// DataSnapshot.getValue(GenericTypeIndicator) reads the data into.
package com.google.firebase.database

abstract class GenericTypeIndicator<T>
