package com.garrolor.itemtracker.activities

import com.garrolor.itemtracker.R
import com.garrolor.itemtracker.data.App
import com.garrolor.itemtracker.host.AppHost
import com.garrolor.itemtracker.stubs.server.StandInServer
import org.junit.After
import org.junit.Before

/**
 * The app in demo mode on its main menu, its connection URL pointing at a fresh stand-in server.
 */
abstract class OnlineTest {
    /** The server's request log lines, e.g. "POST /api/Buchungen/MultiBuchung -> 201". */
    protected val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    protected var server = StandInServer(log = { requests += it })
    protected var port = 0
    protected lateinit var host: AppHost

    @Before
    fun startServer() {
        port = server.start()
        host = AppHost().startDemo()
        App.config.connection.url.set("http://127.0.0.1:$port/api/")
    }

    @After
    fun stopServer() = server.stop()

    /** Lets the app run until [done] holds (10 s at most). */
    protected fun waitFor(done: () -> Boolean) {
        host.until(10_000) { done() }
    }

    /** Main menu → Login, types the account, sends it with Enter and waits for the answer. */
    protected fun login(email: String = "anna.schmidt@example.de", password: String = "Lager2024!"): AppHost {
        host.click(R.id.buttonLogin).enter(R.id.editEmail, email).enter(R.id.editPassword, password)
        waitFor { host.current !is LoginActivity || host.dialogTexts().isNotEmpty() }
        return host
    }
}
