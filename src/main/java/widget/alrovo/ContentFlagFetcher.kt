package widget.alrovo

interface ContentFlagFetcher {
	/**
	 * Kotlin suspend signature: returns the payload, or null when it could not be read.
	 */
	suspend fun fetch(): ContentFlagPayload?
}
