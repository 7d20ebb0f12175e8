/*
 * Describes what to play, either a raw WEBM resource id or an APNG URL with a storage sub-folder,
 * and round-trips it through fragment arguments. fromBundle prefers a non-empty URL and otherwise
 * takes a non-zero resource id, returning null when neither is present.
 */
package app.animation

/** Nguồn animation: raw WEBM resource hoặc APNG URL cần download. */
sealed class AnimationSource {
    data class RawWebm(val resId: Int) : AnimationSource()
    data class ApngUrl(val url: String, val subFolder: String) : AnimationSource()

    fun toBundle() = android.os.Bundle().apply {
        when (val src = this@AnimationSource) {
            is RawWebm -> putInt("animation_raw_res", src.resId)
            is ApngUrl -> {
                putString("animation_url", src.url)
                putString("animation_sub_folder", src.subFolder)
            }
        }
    }

    companion object {
        fun fromBundle(bundle: android.os.Bundle?): AnimationSource? {
            bundle ?: return null
            return bundle.getString("animation_url")
                ?.takeIf { it.isNotEmpty() }
                ?.let { ApngUrl(it, bundle.getString("animation_sub_folder") ?: "") }
                ?: bundle.getInt("animation_raw_res").takeIf { it != 0 }
                    ?.let { RawWebm(it) }
        }
    }
}
