package fanwidget

/** What the fan widget tab asks its screen to do, or what came of it. */
sealed class FanWidgetEvent {
    /** Download the shown page's wallpaper (after the storage permission below API 29). */
    object StoragePermissionRequested : FanWidgetEvent()

    /** Put the shown page's widgets into my widgets. */
    object SetWallpaperRequested : FanWidgetEvent()

    object SignInRequested : FanWidgetEvent()

    object CreateDalnoMexRequested : FanWidgetEvent()

    object SetToWidgetFinished : FanWidgetEvent()

    object DownloadSucceeded : FanWidgetEvent()

    sealed class Failure : FanWidgetEvent() {
        object NotArashiMember : Failure()

        object ExpiredMember : Failure()

        class Unknown(@JvmField val throwable: Throwable) : Failure()
    }
}
