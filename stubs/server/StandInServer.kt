// A stand-in for the company web service, for tests and tries, on loopback (127.0.0.1) only.
// Written from the app's client code alone (data/webservice).
// Seed data comes from stubs/server/data.json; everything posted is kept in memory until stop().
// Tests: `val port = StandInServer().start()`, then point the app at http://127.0.0.1:$port/api/.
package com.garrolor.itemtracker.stubs.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StandInServer(
    private val dataFile: File = File(System.getProperty("itemtracker.standin.data") ?: "stubs/server/data.json"),
    private val log: (String) -> Unit = {},
) {
    private class Fail(val status: Int, message: String) : Exception(message)
    private class Reply(val status: Int, val body: ByteArray, val type: String)
    private class Session(val userId: String, var access: String = "", var refresh: String = "",
                          var accessUntil: Long = 0, var refreshUntil: Long = 0)

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val sessions = mutableListOf<Session>()
    private val files = HashMap<Int, ByteArray>()      // Anlage id -> uploaded bytes
    private lateinit var db: JsonObject                 // seed tables plus everything posted
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null

    /** Binds 127.0.0.1:[port] (0 = any free port), loads a fresh copy of the seed data, returns the bound port. */
    fun start(port: Int = 0): Int {
        check(server == null) { "already started" }
        db = JsonParser.parseString(dataFile.readText(Charsets.UTF_8)).asJsonObject
        for (t in listOf("buchungenStatus", "zuweisungen", "anlagen")) if (!db.has(t)) db.add(t, JsonArray())
        sessions.clear(); files.clear()
        table("buchungen").forEach(::fillNames)
        val p = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        s.createContext("/api/") { handle(it) }
        s.executor = p
        s.start()
        server = s; pool = p
        return s.address.port
    }

    fun stop() {
        server?.stop(0); pool?.shutdownNow()
        server = null; pool = null
    }

    // ---- HTTP plumbing ----

    private fun handle(ex: HttpExchange) {
        val reply = try {
            synchronized(this) { route(ex) }
        } catch (e: Fail) {
            text(e.status, e.message ?: "Fehler")
        } catch (e: JsonParseException) {
            text(400, "Ungültiges JSON: ${e.message}")
        } catch (e: IllegalStateException) {
            text(400, "Unerwarteter JSON-Aufbau: ${e.message}")
        } catch (e: Exception) {
            text(500, "Interner Fehler: $e")
        }
        log("${ex.requestMethod} ${ex.requestURI} -> ${reply.status}")
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.responseHeaders.add("Cache-Control", "no-store")
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        ex.responseBody.use { it.write(reply.body) }
    }

    private fun json(el: JsonElement, status: Int = 200) =
        Reply(status, gson.toJson(el).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

    private fun text(status: Int, msg: String) = Reply(status, msg.toByteArray(Charsets.UTF_8), "text/plain; charset=utf-8")

    private fun wrap(list: List<JsonElement>) = JsonObject().apply { add("data", JsonArray().apply { list.forEach(::add) }) }

    private fun route(ex: HttpExchange): Reply {
        val seg = ex.requestURI.rawPath.removePrefix("/api/").split('/').filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it, Charsets.UTF_8) }
        val query = (ex.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
            .associate { q -> q.split('=', limit = 2).let { URLDecoder.decode(it[0], Charsets.UTF_8) to URLDecoder.decode(it[1], Charsets.UTF_8) } }
        val method = ex.requestMethod
        val body by lazy { ex.requestBody.readBytes() }
        val bodyJson by lazy { JsonParser.parseString(String(body, Charsets.UTF_8)) }
        if (seg.isEmpty()) throw Fail(404, "Unbekannter Pfad: ${ex.requestURI.path}")
        if (seg[0] == "Auth") return when {
            method == "POST" && seg.getOrNull(1) == "Login" -> json(login(bodyJson.asJsonObject))
            method == "POST" && seg.getOrNull(1) == "Refresh" -> json(refresh(bodyJson.asJsonObject))
            else -> throw Fail(404, "Unbekannter Pfad: ${ex.requestURI.path}")
        }
        val user = caller(ex)
        val site = user.int("standortId")
        val siteHeader = ex.requestHeaders.getFirst("X-ItemTracker-StandortId")?.trim()
        return when ("$method ${seg[0]}/${seg.getOrNull(1) ?: ""}/${seg.getOrNull(2) ?: ""}".trimEnd('/')) {
            "GET Benutzer" -> json(wrap(table("benutzer").map(::publicUser)))
            "GET Benutzer/${seg.getOrNull(1)}" -> json(publicUser(table("benutzer").find { it.str("id").equals(seg[1], true) }
                ?: throw Fail(404, "Benutzer ${seg[1]} nicht gefunden.")))
            "GET Standorte_Sprachen/StandardSprache" -> {
                val id = siteHeader?.toIntOrNull() ?: site
                val standort = table("standorte").find { it.int("id") == id } ?: throw Fail(404, "Standort $id nicht gefunden.")
                val sprache = standort.str("standardSprache")
                json(JsonObject().apply { addProperty("id", sprache); addProperty("titel", language(sprache).str("titel")) })
            }
            "GET Standorte_Sprachen/${seg.getOrNull(1)}" -> json(language(seg[1]).getAsJsonObject("texte") ?: JsonObject())
            "GET StandardBuchungswerte" -> json(table("standardBuchungswerte").find { it.int("standortId") == site }
                ?: throw Fail(404, "Für Standort $site sind keine Standardbuchungswerte hinterlegt."))
            "POST Ladungstraeger" -> json(addLadungstraeger(bodyJson.asJsonObject, site, siteHeader), 201)
            "POST Buchungen" -> json(insertBuchungen(listOf(bodyJson.asJsonObject), user)[0], 201)
            "POST Buchungen/MultiBuchung" -> json(JsonArray().apply { insertBuchungen(bodyJson.asJsonArray.map { it.asJsonObject }, user).forEach(::add) }, 201)
            "POST Buchungen_Status" -> json(addStatus(bodyJson.asJsonObject, user), 201)
            "POST Buchungen_Status/Zuweisung" -> json(addZuweisung(bodyJson.asJsonObject, site), 201)
            "POST Anlagen" -> json(addAnlagen(ex.requestHeaders.getFirst("Content-Type") ?: "", body, user), 201)
            "GET Anlagen/Download/${seg.getOrNull(2)}" -> {
                val a = visible("anlagen", site).find { it.int("id") == seg[2].toIntOrNull() } ?: throw Fail(404, "Anlage ${seg[2]} nicht gefunden.")
                Reply(200, files[a.int("id")] ?: ByteArray(0), "image/jpeg")
            }
            else -> {
                val name = LISTS[seg[0]]
                if (method != "GET" || name == null || seg.size > 2) throw Fail(404, "Unbekannter Pfad: $method ${ex.requestURI.path}")
                val rows = visible(name, site).filter { r -> query.all { (k, v) -> matches(name, r, k, v) } }
                if (seg.size == 1) json(wrap(rows))
                else json(rows.find { it.str("id") == seg[1] } ?: throw Fail(404, "${seg[0]} ${seg[1]} nicht gefunden."))
            }
        }
    }

    // ---- login and tokens ----

    private fun login(b: JsonObject): JsonObject {
        val email = b.str("email").trim()
        if (email.isEmpty() || b.str("password").isEmpty()) throw Fail(400, "E-Mail-Adresse und Passwort sind erforderlich.")
        val u = table("benutzer").find { it.str("email").equals(email, true) && it.str("password") == b.str("password") }
            ?: throw Fail(401, "Anmeldung fehlgeschlagen: E-Mail-Adresse oder Passwort ist falsch.")
        if (u.bool("gesperrt")) throw Fail(403, "Anmeldung fehlgeschlagen: Der Benutzer ist gesperrt.")
        return loggedIn(u, Session(u.str("id")).also { sessions += it })
    }

    private fun refresh(b: JsonObject): JsonObject {
        val s = sessions.find { it.refresh == b.str("refreshToken") && it.refresh.isNotEmpty() }
            ?: throw Fail(401, "Refresh-Token ungültig oder bereits verbraucht. Bitte neu anmelden.")
        if (System.currentTimeMillis() > s.refreshUntil) throw Fail(401, "Refresh-Token abgelaufen. Bitte neu anmelden.")
        if (b.str("accessToken").isNotEmpty() && b.str("accessToken") != s.access)
            throw Fail(401, "Zugriffs-Token und Refresh-Token gehören nicht zusammen.")
        val u = table("benutzer").find { it.str("id") == s.userId } ?: throw Fail(401, "Benutzer existiert nicht mehr.")
        return loggedIn(u, s)
    }

    /** Issues a new token pair into [s]; the previous pair of that session stops working. */
    private fun loggedIn(u: JsonObject, s: Session): JsonObject {
        val now = System.currentTimeMillis()
        s.access = token(); s.refresh = token()
        s.accessUntil = now + ACCESS_MINUTES * 60_000; s.refreshUntil = now + REFRESH_DAYS * 86_400_000
        return JsonObject().apply {
            add("user", JsonObject().apply {
                addProperty("uid", u.str("id")); addProperty("firstname", u.str("vorname")); addProperty("lastname", u.str("nachname"))
                addProperty("email", u.str("email")); addProperty("role", if (u.int("rolleId") == 1) "Administrator" else "Mitarbeiter")
            })
            add("tokenManager", JsonObject().apply {
                addProperty("accessToken", s.access); addProperty("accessTokenExp", s.accessUntil / 1000); addProperty("refreshToken", s.refresh)
            })
        }
    }

    private fun token() = Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(32).also(random::nextBytes))

    private fun caller(ex: HttpExchange): JsonObject {
        val h = ex.requestHeaders.getFirst("Authorization") ?: throw Fail(401, "Nicht angemeldet: Authorization-Header fehlt.")
        if (!h.startsWith("Bearer ", true)) throw Fail(401, "Nicht angemeldet: Authorization muss 'Bearer <Token>' sein.")
        val s = sessions.find { it.access == h.substring(7).trim() && it.access.isNotEmpty() }
            ?: throw Fail(401, "Nicht angemeldet: Zugriffs-Token ungültig oder ersetzt.")
        if (System.currentTimeMillis() > s.accessUntil) throw Fail(401, "Sitzung abgelaufen: Zugriffs-Token ist nicht mehr gültig.")
        return table("benutzer").find { it.str("id") == s.userId } ?: throw Fail(401, "Benutzer existiert nicht mehr.")
    }

    private fun publicUser(u: JsonObject) = u.deepCopy().apply { remove("password") }

    private fun language(id: String) = db.getAsJsonObject("sprachen").getAsJsonObject(id) ?: throw Fail(404, "Sprache '$id' nicht gefunden.")

    // ---- tables ----

    private fun table(name: String): List<JsonObject> = db.getAsJsonArray(name).map { it.asJsonObject }

    /** Rows of [name] the caller's location may see: rows without a standortId are shared by all locations. */
    private fun visible(name: String, site: Int) = table(name).filter { !it.has("standortId") || it.int("standortId") == site }

    private fun matches(name: String, r: JsonObject, k: String, v: String) = when {
        name == "buchungen" && k == "buchbarOnly" -> v != "true" || buchbar(r)
        name == "buchungenStatus" && k == "buchungId" -> r.str("quellTyp") == "buchung" && r.str("quellId") == v
        else -> r.str(k) == v
    }

    /** A booking is bookable while its delivery state is not an outgoing/delivered one (identifier 5001..8000). */
    private fun buchbar(b: JsonObject) = byId("lieferstatus", b.int("lieferstatusId"))?.int("identifier") !in 5001..8000

    private fun byId(name: String, id: Int) = if (id == 0) null else table(name).find { it.int("id") == id }

    private fun nextId(name: String) = (table(name).maxOfOrNull { it.int("id") } ?: 0) + 1

    private fun add(name: String, row: JsonObject) = row.also { db.getAsJsonArray(name).add(it) }

    /** Checks that [id] names a row of [name] at [site]; 0 is allowed unless [mandatory]. */
    private fun ref(name: String, id: Int, site: Int, what: String, mandatory: Boolean = false) {
        if (id == 0) { if (mandatory) throw Fail(400, "$what fehlt."); return }
        val r = byId(name, id)
        if (r == null || (r.has("standortId") && r.int("standortId") != site)) throw Fail(400, "$what $id ist unbekannt.")
    }

    private fun siteOf(given: Int, site: Int): Int =
        if (given == 0 || given == site) site else throw Fail(403, "Kein Zugriff auf Standort $given (angemeldet für Standort $site).")

    // ---- writes ----

    private fun addLadungstraeger(b: JsonObject, site: Int, header: String?): JsonObject {
        val st = siteOf(header?.toIntOrNull() ?: b.int("standortId"), site)
        val newId = b.str("exNewID")
        table("ladungstraeger").find { newId.isNotEmpty() && newId != ZERO_UUID && it.str("exNewID").equals(newId, true) }?.let { return it }
        val name = b.str("name").trim(); val barcode = b.str("barcode").trim()
        if (name.isEmpty() || name.length > 50 || barcode.length > 50) throw Fail(400, "Ladungsträger: Name (1-50 Zeichen) und Barcode (höchstens 50 Zeichen) prüfen.")
        if (barcode.isNotEmpty() && visible("ladungstraeger", st).any { it.str("barcode") == barcode })
            throw Fail(409, "Ladungsträger mit Barcode $barcode gibt es schon.")
        return add("ladungstraeger", JsonObject().apply {
            addProperty("id", nextId("ladungstraeger")); addProperty("standortId", st); addProperty("name", name)
            addProperty("barcode", barcode); addProperty("gesperrt", b.bool("gesperrt")); add("exNewID", b.get("exNewID") ?: JsonNull.INSTANCE)
        })
    }

    /** Validates all bookings first, then stores them together (all or none); returns the stored rows. */
    private fun insertBuchungen(list: List<JsonObject>, user: JsonObject): List<JsonObject> {
        val site = user.int("standortId")
        val checked = list.mapIndexed { i, b ->
            val what = if (list.size > 1) "Buchung ${i + 1} (${b.str("nummer")})" else "Buchung"
            val nummer = b.str("nummer").trim()
            if (nummer.isEmpty() || nummer.length > 50) throw Fail(400, "$what: Nummer fehlt oder ist länger als 50 Zeichen.")
            if (b.str("anzahl").toBigDecimalOrNull()?.let { it > BigDecimal.ZERO } != true) throw Fail(400, "$what: Anzahl fehlt oder ist nicht positiv.")
            if (parseDatum(b.str("datum")) == null) throw Fail(400, "$what: Datum '${b.str("datum")}' ist kein Zeitpunkt (yyyy-MM-ddTHH:mm:ss.SSS).")
            b.deepCopy().apply {
                addProperty("standortId", siteOf(b.int("standortId"), site))
                // A booking that still points at a carrier created on the device gets that carrier's server id.
                val newCarrier = str("exNewLadungstraegerID")
                if (int("ladungstraegerId") == 0 && newCarrier.isNotEmpty() && newCarrier != ZERO_UUID)
                    table("ladungstraeger").find { it.str("exNewID").equals(newCarrier, true) }?.let { addProperty("ladungstraegerId", it.int("id")) }
                ref("absender", int("absenderId"), site, "$what: Absender")
                ref("empfaenger", int("empfaengerId"), site, "$what: Empfänger")
                ref("ladungstraeger", int("ladungstraegerId"), site, "$what: Ladungsträger")
                ref("zulieferer", int("zuliefererId"), site, "$what: Zulieferer", mandatory = true)
                ref("kategorien", int("kategorieId"), site, "$what: Kategorie", mandatory = true)
                ref("lieferstatus", int("lieferstatusId"), site, "$what: Lieferstatus", mandatory = true)
                if (!has("anlagenAnz") || get("anlagenAnz").isJsonNull) addProperty("anlagenAnz", 0)
                if (str("infoDeskNummer").let { it.isEmpty() || it == ZERO_UUID }) addProperty("infoDeskNummer", UUID.randomUUID().toString())
            }
        }
        return checked.map { b -> add("buchungen", shape(b.apply { addProperty("id", nextId("buchungen")); fillNames(this) }, BUCHUNG_KEYS)) }
    }

    /** Sets the display names of a booking (lieferstatus, absender, ...) from its ids. */
    private fun fillNames(b: JsonObject) {
        fun name(t: String, k: String, f: String) = byId(t, b.int(k))?.str(f)
        b.addProperty("lieferstatus", name("lieferstatus", "lieferstatusId", "text"))
        b.addProperty("absender", name("absender", "absenderId", "name1"))
        b.addProperty("empfaenger", name("empfaenger", "empfaengerId", "name1"))
        b.addProperty("zulieferer", name("zulieferer", "zuliefererId", "name"))
        b.addProperty("ladungstraeger", name("ladungstraeger", "ladungstraegerId", "name"))
        b.addProperty("kategorie", name("kategorien", "kategorieId", "name"))
    }

    /** The bookings a status or assignment acts on: one booking, or all bookings on one load carrier. */
    private fun sources(typ: String, id: Int, site: Int): List<JsonObject> = when (typ) {
        "buchung" -> listOfNotNull(visible("buchungen", site).find { it.int("id") == id })
        "ladungstraeger" -> { ref("ladungstraeger", id, site, "Ladungsträger", true); visible("buchungen", site).filter { it.int("ladungstraegerId") == id } }
        else -> throw Fail(400, "quellTyp '$typ' ist unbekannt (erlaubt: buchung, ladungstraeger).")
    }.also { if (it.isEmpty() && typ == "buchung") throw Fail(404, "Buchung $id nicht gefunden.") }

    private fun addStatus(b: JsonObject, user: JsonObject): JsonObject {
        val site = user.int("standortId")
        val targets = sources(b.str("quellTyp"), b.int("quellId"), site)
        ref("lieferstatus", b.int("lieferstatusId"), site, "Lieferstatus", mandatory = true)
        val datum = b.str("datum").takeIf { parseDatum(it) != null } ?: LocalDateTime.now().format(DATUM)
        targets.forEach { it.addProperty("lieferstatusId", b.int("lieferstatusId")); fillNames(it) }
        return add("buchungenStatus", shape(b.deepCopy().apply {
            addProperty("id", nextId("buchungenStatus")); addProperty("standortId", siteOf(b.int("standortId"), site)); addProperty("datum", datum)
            addProperty("benutzer", str("benutzer").ifBlank { "${user.str("vorname")} ${user.str("nachname")}" }.take(50))
        }, STATUS_KEYS))
    }

    private fun addZuweisung(b: JsonObject, site: Int): JsonObject {
        val targets = sources(b.str("quellTyp"), b.int("quellId"), site)
        val field = when (val typ = b.str("referenzTyp")) {
            "empfaenger" -> { ref("empfaenger", b.int("referenzId"), site, "Empfänger", true); "empfaengerId" }
            "ladungstraeger" -> { ref("ladungstraeger", b.int("referenzId"), site, "Ladungsträger", true); "ladungstraegerId" }
            else -> throw Fail(400, "referenzTyp '$typ' ist unbekannt (erlaubt: empfaenger, ladungstraeger).")
        }
        targets.forEach { it.addProperty(field, b.int("referenzId")); fillNames(it) }
        return add("zuweisungen", shape(b.deepCopy().apply { addProperty("standortId", siteOf(b.int("standortId"), site)) }, ZUWEISUNG_KEYS))
    }

    private fun addAnlagen(contentType: String, body: ByteArray, user: JsonObject): JsonArray {
        val site = user.int("standortId")
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1)
            ?: throw Fail(400, "Anlagen erwarten multipart/form-data mit boundary.")
        val parts = multipart(body, boundary)
        val buchungId = parts.find { it.first == "BuchungId" }?.let { String(it.third, Charsets.UTF_8).trim().toIntOrNull() }
            ?: throw Fail(400, "Feld BuchungId fehlt.")
        val buchung = sources("buchung", buchungId, site)[0]
        val dateien = parts.filter { it.first == "Dateien" && it.third.isNotEmpty() }
        if (dateien.isEmpty()) throw Fail(400, "Keine Dateien (Feld Dateien) übertragen.")
        val created = JsonArray()
        for ((_, filename, bytes) in dateien) {
            val row = add("anlagen", JsonObject().apply {
                addProperty("id", nextId("anlagen")); addProperty("standortId", site); addProperty("buchungId", buchungId)
                addProperty("dateiname", filename ?: "anlage.jpg"); addProperty("benutzer", "${user.str("vorname")} ${user.str("nachname")}".take(50))
                addProperty("datum", LocalDateTime.now().format(DATUM))
            })
            files[row.int("id")] = bytes; created.add(row)
        }
        val count = table("anlagen").count { it.int("buchungId") == buchungId }
        buchung.addProperty("anlagenAnz", maxOf(buchung.int("anlagenAnz"), count))
        return created
    }

    /** Parts as (name, filename, bytes). Tolerates unquoted name/filename and a missing space before filename. */
    private fun multipart(body: ByteArray, boundary: String): List<Triple<String, String?, ByteArray>> {
        val raw = String(body, Charsets.ISO_8859_1)   // one char per byte, so binary content survives
        return raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { part ->
            val p = part.removePrefix("\r\n")
            val split = p.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
            val head = p.substring(0, split)
            val name = Regex("[;\\s]name=\"?([^\";\\r\\n]*)\"?").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val filename = Regex("filename=\"?([^\";\\r\\n]*)\"?").find(head)?.groupValues?.get(1)
            Triple(name, filename, p.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }

    /** The DTO's wire keys in order; a key the client left out becomes null. */
    private fun shape(o: JsonObject, keys: List<String>) = JsonObject().apply { keys.forEach { add(it, o.get(it) ?: JsonNull.INSTANCE) } }

    private fun parseDatum(s: String) = runCatching { LocalDateTime.parse(s.take(19)) }.getOrNull()

    private fun JsonObject.str(k: String): String = get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else null } ?: ""
    private fun JsonObject.int(k: String): Int = str(k).toIntOrNull() ?: str(k).toBigDecimalOrNull()?.toInt() ?: 0
    private fun JsonObject.bool(k: String): Boolean = str(k) == "true"

    companion object {
        const val ACCESS_MINUTES = 120L     // the app refreshes after 58 minutes of its own
        const val REFRESH_DAYS = 7L
        const val ZERO_UUID = "00000000-0000-0000-0000-000000000000"
        val DATUM: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val BUCHUNG_KEYS = listOf("id", "standortId", "anzahl", "nummer", "absenderId", "empfaengerId", "zuliefererId", "ladungstraegerId",
            "kategorieId", "lieferstatusId", "kommentar", "datum", "anlagenAnz", "infoDeskNummer", "lieferstatus", "absender", "empfaenger",
            "zulieferer", "ladungstraeger", "kategorie", "exNewLadungstraegerID")
        val STATUS_KEYS = listOf("id", "standortId", "quellTyp", "quellId", "lieferstatusId", "benutzer", "kommentar", "datum")
        val ZUWEISUNG_KEYS = listOf("standortId", "quellTyp", "quellId", "referenzTyp", "referenzId", "kommentar")
        /** Path → table of the plain GET lists (and GET list/{id}). */
        val LISTS = mapOf(
            "Absender" to "absender", "Empfaenger" to "empfaenger", "Abteilungen" to "abteilungen", "Kategorien" to "kategorien",
            "Ladungstraeger" to "ladungstraeger", "Zulieferer" to "zulieferer", "Lieferstatus" to "lieferstatus", "Barcodes" to "barcodes",
            "Zulieferer_Barcodes" to "zuliefererBarcodes", "Buchungen" to "buchungen", "Buchungen_Status" to "buchungenStatus", "Anlagen" to "anlagen",
        )
    }
}

/** Runs the stand-in for a try: `StandInServerKt [port=8080] [data.json]`; prints its base URL. */
fun main(args: Array<String>) {
    val data = args.getOrNull(1)?.let(::File) ?: File(System.getProperty("itemtracker.standin.data") ?: "stubs/server/data.json")
    val port = StandInServer(data) { System.err.println(it) }.start(args.getOrNull(0)?.toInt() ?: 8080)
    println("http://127.0.0.1:$port/api/")
}
