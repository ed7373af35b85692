/*
 * Creates each configuration section once, with a file id of "config." plus the section name (for
 * example "config.common") and that name as the section. sections holds the transferable ones, and
 * license and email are not included.
 */
package com.garrolor.itemtracker.data.config

import com.garrolor.itemtracker.common.data.config.valuetypes.TransferSectionInterface
import com.garrolor.itemtracker.data.config.email.EMail
import com.garrolor.itemtracker.data.config.incoming.Incoming

class Config {
    private val fileId = "config"

    val license = License("$fileId.license", "license")
    val common = Common("$fileId.common", "common")
    val connection = Connection("$fileId.connection", "connection")
    val incoming = Incoming("$fileId.incoming", "incoming")
    val passwords = Passwords("$fileId.passwords", "passwords")
    val email = EMail("$fileId.email", "email")

    val sections: List<TransferSectionInterface> = listOf(common, connection, incoming, passwords)
}
