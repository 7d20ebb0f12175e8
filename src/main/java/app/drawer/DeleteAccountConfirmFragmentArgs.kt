/*
 * Turns a navigation Bundle into typed arguments for the account-deletion confirm screen: a reason
 * array and two notes, all required. fromBundle reads the keys in a fixed order (reasons, note,
 * otherNote) and throws IllegalArgumentException at the first key that is absent or holds null, so
 * a partly filled Bundle never yields an instance. WithdrawalViewModel later reads these three
 * fields when it submits the withdrawal.
 */
package app.drawer

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Being a data class with an Array field, equals and hashCode compare reasons by array identity,
 * not by contents.
 */
data class DeleteAccountConfirmFragmentArgs(
    val reasons: Array<String>,
    val note: String,
    val otherNote: String
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("unchecked_cast")
        fun fromBundle(bundle: Bundle): DeleteAccountConfirmFragmentArgs {
            // The class loader is set before any read so that values of this app's classes can be
            // unparcelled from the Bundle.
            bundle.setClassLoader(DeleteAccountConfirmFragmentArgs::class.java.classLoader)
            val __reasons : Array<String>?
            if (bundle.containsKey("reasons")) {
                __reasons = bundle.getStringArray("reasons")
            } else {
                throw IllegalArgumentException(
                        "Required argument \"reasons\" is missing and does not " +
                                "have an android:defaultValue")
            }
            // A key can be present yet map to null, which passes containsKey, so null is rejected
            // separately.
            if (__reasons == null) {
                throw IllegalArgumentException("Argument \"reasons\" is marked as non-null " +
                        "but was passed a null value.")
            }
            val note : String?
            if (bundle.containsKey("note")) {
                note = bundle.getString("note")
                if (note == null) {
                    throw IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null" +
                            " value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"note\" is missing and does not have an" +
                        " android:defaultValue")
            }
            val otherNote : String?
            if (bundle.containsKey("otherNote")) {
                otherNote = bundle.getString("otherNote")
                if (otherNote == null) {
                    throw IllegalArgumentException("Argument \"otherNote\" is marked as non-null but was" +
                            " passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"otherNote\" is missing and does not have an" +
                        " android:defaultValue")
            }

            // The non-null checks above let the nullable locals pass as non-null here.
            return DeleteAccountConfirmFragmentArgs(__reasons, note, otherNote)
        }
    }
}
