package app.ads;

/** The name some callers use for SettingsService (screen capture check, ad view preparation). */
public class ScreenStatusChecker extends SettingsService {
}
