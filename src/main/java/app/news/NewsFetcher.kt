package app.news

interface NewsFetcher {
    /**
     * Suspending call returning the news list.
     */
    suspend fun fetchWhatsNewResource(): List<NewsItem>
}
