package widget.alrovo

/**
 * Whether the widgets may show their content (Open) or the closed layout (Closed).
 */
enum class AlroVoState { Open, Closed }
