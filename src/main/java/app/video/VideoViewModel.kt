package app.video

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay3.PublishRelay

/**
 * The play-button model that app.databinding.TimelinePostBinding (base ActivityPlayVideoBinding)
 * binds: each tap on the play button is sent on subject.
 */
class VideoViewModel : ViewModel() {
    val subject: PublishRelay<Unit> = PublishRelay.create()
}
