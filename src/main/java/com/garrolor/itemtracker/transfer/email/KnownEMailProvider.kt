package com.garrolor.itemtracker.transfer.email

import com.garrolor.itemtracker.data.config.email.Provider

/**
 * Provider templates of the account screen. Kasserver ("Standard") is also the default account:
 * the default provider parameters and placeholder credentials.
 */
enum class KnownEMailProvider {
    Kasserver {
        override fun provider() = EMail.Provider(Provider.defaultItems().map { it.key.value.orEmpty() to it.value.value.orEmpty() })
        override fun authenticator() = EMail.Authenticator("sender@mail.example", "")
    },
    GMail {
        override fun provider() = EMail.Provider(listOf(
            "mail.transport.protocol" to "smtp",
            "mail.smtp.host" to "smtp.gmail.com",
            "mail.smtp.port" to "587",
            "mail.smtp.auth" to "true",
            "mail.smtp.user" to EMail.Provider.VARIABLE_AUTHENTICATOR_USER,
            "mail.smtp.starttls.enable" to "true"
        ))
        override fun authenticator() = EMail.Authenticator("", "")
    };

    abstract fun provider(): EMail.Provider
    abstract fun authenticator(): EMail.Authenticator
}
