package locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * Wraps a context so that its resources answer in the given language.
 */
object LocaleContextWrapper {
    fun wrap(context: Context, language: String?): ContextWrapper {
        val config = Configuration(context.resources.configuration)
        language?.let { config.setLocale(Locale(it)) }
        return ContextWrapper(context.createConfigurationContext(config))
    }
}
