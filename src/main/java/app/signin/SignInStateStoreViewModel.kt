package app.signin

/**
 * [SettingsUiState] under the name some bindings still use; becomes a typealias of it once no Java
 * file names it.
 */
interface SignInStateStoreViewModel : SettingsUiState
