package app.content

import com.jakewharton.rxrelay3.PublishRelay

/** What a tappable content frame binds: a tap on its label fires [content]. */
interface ContentModel {
    val content: PublishRelay<Unit>
}
