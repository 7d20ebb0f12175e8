/*
 * Holds the navigation arguments for the delete-account confirmation screen: the chosen reasons
 * plus two note strings. fromBundle rebuilds them from a Bundle and requires all three keys to be
 * present with non-null values. It fails with IllegalArgumentException when a key is absent or
 * holds null. Every argument is required and has no default value.
 */
package app.account

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeleteAccountConfirmFragmentArgs(
        val reasons: Array<String>,
        val note: String,
        val otherNote: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeleteAccountConfirmFragmentArgs {
            // The class loader is set on the bundle before any values are read from it.
            bundle.classLoader = DeleteAccountConfirmFragmentArgs::class.java.classLoader
            val __reasons : Array<String>?
            if (bundle.containsKey("reasons")) {
                // getStringArray gives null both for an explicit null and for a value of another
                // type, so either case raises the error below.
                __reasons = bundle.getStringArray("reasons")
                if (__reasons == null) {
                    throw IllegalArgumentException("Argument \"reasons\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reasons\" is missing and does not have an android:defaultValue")
            }
            val __note : String?
            if (bundle.containsKey("note")) {
                __note = bundle.getString("note")
                if (__note == null) {
                    throw IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue")
            }
            val __otherNote : String?
            if (bundle.containsKey("otherNote")) {
                __otherNote = bundle.getString("otherNote")
                if (__otherNote == null) {
                    throw IllegalArgumentException("Argument \"otherNote\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otherNote\" is missing and does not have an android:defaultValue")
            }
            // Reaching this line means all three values passed their null checks.
            return DeleteAccountConfirmFragmentArgs(__reasons, __note, __otherNote)
        }

    }
}
