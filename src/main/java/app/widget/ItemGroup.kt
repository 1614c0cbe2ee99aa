package app.widget

/**
 * The five members, in the order of their images (ClockImageUris.toUri switches on the ordinal).
 */
enum class ItemGroup {
    Aiba, Oono, Sakurai, Ninomiya, Matsujun;

    companion object
}
