package databinding

typealias CreatePhotoWidgetBinding = app.databinding.CreateDalnoMexBinding
typealias FragmentSettingPhotoBinding = app.databinding.ItemNewsBinding
