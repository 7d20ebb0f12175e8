package event

/**
 * Posted on EventBus when the notice categories must be fetched again; NoticeFragment drops its
 * cached categories on it.
 */
class ClearCategoriesEvent
