package bbs

/**
 * The listener MessageListAdapter hands to each comment row's binding.
 */
interface CommentHandler
