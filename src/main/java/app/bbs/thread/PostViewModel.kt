package app.bbs.thread

/**
 * The thread list screen as its layout's binding sees it (the post variable): a pull to refresh
 * reloads the threads.
 */
interface PostViewModel {
    fun refreshThreads()
}
