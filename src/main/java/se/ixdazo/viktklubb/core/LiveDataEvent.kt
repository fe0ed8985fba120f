package se.ixdazo.viktklubb.core

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event
 */
open class LiveDataEvent<T>(private val content: T) {

  private var hasBeenHandled = false

  /**
   * Returns the content and prevents its use again.
   */
  fun getContentIfNotHandled(): T? {
    // Only the first call returns content and later calls return null, so null content looks the
    // same as already handled.
    return if (hasBeenHandled) {
      null
    } else {
      hasBeenHandled = true
      content
    }
  }

  /**
   * Property form of getContentIfNotHandled, with the same effect.
   */
  @get:JvmName("contentIfNotHandled")
  val contentIfNotHandled: T?
    get() = getContentIfNotHandled()

  // Explicitly set that the event was handled
  fun setHandled() {
    hasBeenHandled = true
  }

  // Returns the content, even if it's already been handled.
  fun peekContent(): T = content
}
