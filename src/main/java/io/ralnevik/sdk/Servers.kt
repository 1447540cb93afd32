package io.ralnevik.sdk

internal object Servers {
    data class Server(val host: String, val ssl: Boolean) {
        val http get() = "http" + (if (ssl) "s" else "") + "://$host"
        val ws get() = "ws" + (if (ssl) "s" else "") + "://$host"
    }

    val prod = Server("service.example", true)
    val dev = Server("dev.service.example", true)
    // The ralnevik.host / ralnevik.ssl settings point "local" at a server on this machine.
    val local get() = Server(System.getProperty("ralnevik.host") ?: "dev.service.example", System.getProperty("ralnevik.ssl")?.toBoolean() ?: true)

    // Picks the server matching the configured environment, defaulting to prod.
    fun get(): Server {
        val env = getEnv()
        // The match is exact, so any other environment string selects prod.
        return when {
            env == "dev" -> dev
            env == "local" -> local
            else -> prod
        }
    }

}

/** The backend environment: the ralnevik.env setting (dev, local), else BuildConfig.ENV. */
internal fun getEnv(): String = System.getProperty("ralnevik.env") ?: BuildConfig.ENV
