/*
 * Moshi adapter for Uri: reading parses the next JSON string token, and writing emits the Uri's
 * string form, or null when the value is null.
 */
package app.imageutil

import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.io.IOException

class UriJsonAdapter : JsonAdapter<Uri>() {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Uri {
        return Uri.parse(reader.nextString())
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Uri?) {
        writer.value(value?.toString())
    }
}
