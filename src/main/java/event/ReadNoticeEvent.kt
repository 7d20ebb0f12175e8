package event

import java.util.Date

/** Posted on EventBus by the notice detail once its notice is read, so the lists mark it read too. */
data class ReadNoticeEvent(val id: Int?, val readAt: Date?)
