package app.datastore

import android.content.Context
import java.io.File

/**
 * Helper file for DataStore.
 */
fun Context.getDataStoreFile(
    fileName: String
): File = File(applicationContext.filesDir, "datastore/$fileName")
