/*
 * Lists the SharedPreferences stores the app registers, each constant carrying its prefName
 * string. PrefsModuleBuilder registers one SharedPreferences singleton per constant, qualified by
 * that constant.
 */
package app.di;

public enum PrefStoreKey {
    WidgetStateRepository("widget_state_repo_pref"),
    Arashi02BatteryStateRepository("arashi02_battery_state_repo_pref"),
    Arashi02BatteryStrategyRepository("arashi02_battery_strategy_repo_pref"),
    Arashi02AnalogClockStateRepository("arashi02_aclock_state_repo_pref"),
    Arashi02AnalogClockStrategyRepository("arashi02_aclock_strategy_repo_pref"),
    AuthStateDao("auth_state_dao"),
    ShowOnboardFlagStore("show_onboard_flag_store_pref"),
    MyWidgetStore("my_widget_store_pref"),
    RefreshTokenExpireStore("refresh_token_expire_store_pref"),
    NextCheckingTimeStore("next_checking_time_store_pref"),
    DailyPhotoLogic("daily_photo_logic"),
    Arashi03PhotoImageSet("arashi03_photo_image_set"),
    Arashi03PhotoStore("arashi03_photo_store"),
    Arashi03PhotoRefreshRate("arashi03_photo_refresh_rate"),
    LiveDailyPhotoLogic("live_daily_photo_logic"),
    ReadMailIdStore("read_mail_id_store"),
    /**
     * Constant names and prefName strings need not match, as this last entry shows.
     */
    AlroVoStore("content_gate_store_pref");

    public final String prefName;

    PrefStoreKey(String prefName) {
        this.prefName = prefName;
    }
}
