package net.peltevia.peltevia.enums

/**
 * The app's display languages and the locale each one stands for.
 */
enum class Language(private val localeString: String) {
    EN("en_US"), JA("ja_JP"), VI("vi_VN"), PT("pt_BR"), TW("zh_TW"), KO("ko_KR");

    /**
     * Returns the underscore form, e.g. en_US. Requests send the constant name (EN) instead.
     */
    fun getLocaleString(): String = localeString
}
