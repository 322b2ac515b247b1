// Stand-in for the app's web API server, which can't be had: it answers every call of api/Services.kt on
// loopback from its own data (stubs/server/data.json) and keeps users, sign-in codes, tokens and orders while it
// runs. The SMS gateway is a device: codes are written to this server's log. The licence server (activation
// codes) always refuses, and payment (billing) always stays unpaid.
package apistub

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.PI
import kotlin.math.sin

class ApiStub private constructor(private val server: HttpServer, private val data: JsonObject, private val dir: File) {

    class User(val mobile: String) {
        val profile = linkedMapOf<String, String?>("mobile" to mobile)
    }

    class Order(val id: Int, val productId: Int, val fields: Map<String, String?>)

    class Request(val method: String, val path: String, val userAgent: String?)

    private class Reply(val status: Int, val body: JsonObject)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/apiService/"
    private val root: String get() = "http://127.0.0.1:$port"

    val requests: MutableList<Request> = java.util.concurrent.CopyOnWriteArrayList()
    val users = ConcurrentHashMap<String, User>()
    val pendingCodes = ConcurrentHashMap<String, String>()
    val tokens = ConcurrentHashMap<String, String>()
    val orders: MutableList<Order> = java.util.Collections.synchronizedList(mutableListOf())
    /** Mobile and language id of each paid package: nothing here ever adds to it. */
    val paidPackages: MutableSet<Pair<String, Int>> = ConcurrentHashMap.newKeySet()
    private val random = SecureRandom()

    private fun languages() = data.getAsJsonArray("languages").map { it.asJsonObject }
    private fun language(id: Int?) = languages().firstOrNull { it["id"].asInt == id }
    private fun file(name: String) = "$root/files/$name"
    private fun html(text: String) = text.replace("{base}", root)

    private fun ok(result: JsonElement?, message: String = "OK", extra: JsonObject.() -> Unit = {}) =
        Reply(200, JsonObject().apply {
            addProperty("code", "200"); addProperty("isSuccess", 1); addProperty("message", message)
            add("result", result); extra()
        })

    private fun refused(message: String) = Reply(200, JsonObject().apply {
        addProperty("code", "200"); addProperty("isSuccess", 0); addProperty("message", message)
    })

    private fun error(status: Int, message: String) = Reply(status, JsonObject().apply {
        addProperty("code", status); addProperty("isSuccess", false); addProperty("message", message)
    })

    private fun userOf(headers: Map<String, String>): User? {
        val auth = headers["authorization"] ?: return null
        if (!auth.startsWith("Bearer ")) return null
        return tokens[auth.removePrefix("Bearer ")]?.let { users[it] }
    }

    private fun handle(method: String, path: String, q: Map<String, String>, headers: Map<String, String>): Reply {
        val gets = setOf("slide", "blog_post", "blog", "learning", "page")
        if (method != (if (path in gets) "GET" else "POST")) return error(405, "method not allowed")
        return when (path) {
            "slide" -> ok(JsonArray().apply {
                languages().forEach { l ->
                    add(JsonObject().apply {
                        addProperty("id", l["id"].asString); addProperty("enName", l["enName"].asString)
                        addProperty("faName", l["faName"].asString); addProperty("price", l["price"].asString)
                        val code = l["code"].asString
                        addProperty("imageBackground", file("bg_$code.png")); addProperty("imageFlag", file("flag_$code.png"))
                        addProperty("imageSymbol", file("symbol_$code.png"))
                    })
                }
            })
            "blog" -> ok(JsonArray().apply {
                data.getAsJsonArray("blog").map { it.asJsonObject }
                    .filter { it["lang_id"].asString == q["lang_id"] }.forEach { add(post(it, true)) }
            })
            "blog_post" -> data.getAsJsonArray("blog").map { it.asJsonObject }
                .firstOrNull { it["id"].asString == q["post_id"] }?.let { ok(post(it, false)) }
                ?: error(404, "مطلب پیدا نشد")
            "learning" -> ok(JsonArray().apply {
                data.getAsJsonArray("learning").forEach { add(post(it.asJsonObject, true)) }
            })
            "page" -> data.getAsJsonObject("pages")[q["name"] ?: ""]?.asJsonObject?.let { p ->
                ok(JsonObject().apply {
                    addProperty("title", p["title"].asString); addProperty("content", html(p["content"].asString))
                    addProperty("image", file(p["image"].asString))
                })
            } ?: error(404, "صفحه پیدا نشد")
            "shop" -> ok(JsonArray().apply { shop(q).forEach { add(product(it, false)) } }) {
                addProperty("all_page", 1); addProperty("current_page", 1)
            }
            "shop_info" -> products().firstOrNull { it["id"].asString == q["product_id"] }
                ?.let { ok(JsonArray().apply { add(product(it, true)) }) } ?: refused("محصول پیدا نشد")
            "register" -> register(q["mobile"])
            "verify" -> verify(q["mobile"], q["code"])
            "myinfo" -> userOf(headers)?.let { u -> ok(Gson().toJsonTree(u.profile)) } ?: error(401, "لطفا وارد شوید")
            "setting" -> userOf(headers)?.let { u ->
                listOf("name", "family", "email", "state", "city", "address", "postcode", "tell", "mobile")
                    .forEach { u.profile[it] = q[it] }
                ok(null, "اطلاعات با موفقیت ذخیره شد")
            } ?: error(401, "لطفا وارد شوید")
            "language" -> language(q["lang_cat"]?.toIntOrNull())?.let { packageOf(it, userOf(headers)) }
                ?: error(404, "زبان پیدا نشد")
            "video" -> video(q["video_key"], userOf(headers)) ?: error(404, "جلسه پیدا نشد")
            "neworder" -> refused("کد فعال سازی معتبر نیست")
            "newstoreorder" -> storeOrder(q)
            else -> error(404, "not found")
        }
    }

    private fun post(p: JsonObject, withId: Boolean) = JsonObject().apply {
        if (withId) addProperty("id", p["id"].asInt)
        addProperty("title", p["title"].asString); addProperty("short", p["short"].asString)
        addProperty("content", html(p["content"].asString)); addProperty("image", file(p["image"].asString))
        addProperty("link", p["link"].asString)
    }

    private fun products() = data.getAsJsonArray("products").map { it.asJsonObject }

    private fun shop(q: Map<String, String>): List<JsonObject> {
        var list = products()
        q["lang_id"]?.let { id -> list = list.filter { it["lang_id"].asString == id } }
        q["q"]?.takeIf { it.isNotBlank() }?.let { text ->
            list = list.filter { it["title"].asString.contains(text) || it["short"].asString.contains(text) }
        }
        return when (q["sort"]) {
            "date_desc" -> list.sortedByDescending { it["date"].asString }
            "top_discount" -> list.filter { it["discount"].asInt > 0 }.sortedByDescending { it["discount"].asInt }
            "top_offer" -> list.sortedByDescending { it["counts"].asInt }
            else -> list
        }
    }

    private fun product(p: JsonObject, full: Boolean) = JsonObject().apply {
        val listPrice = p["price"].asInt
        val discount = p["discount"].asInt
        addProperty("id", p["id"].asString); addProperty("title", p["title"].asString)
        addProperty("short", p["short"].asString); addProperty("image", file(p["image"].asString))
        addProperty("oldprice", listPrice.toString()); addProperty("discount", discount.toString())
        addProperty("price", if (discount == 0) "0" else (listPrice - listPrice * discount / 100).toString())
        addProperty("counts", p["counts"].asString)
        if (full) {
            addProperty("full", html(p["full"].asString)); addProperty("type", p["type"].asString)
            addProperty("time", p["date"].asString); addProperty("update", p["date"].asString)
        }
    }

    private fun register(mobile: String?): Reply {
        if (mobile.isNullOrBlank()) return refused("شماره موبایل وارد نشده است")
        val code = (10000 + random.nextInt(90000)).toString()
        pendingCodes[mobile] = code
        println("[sms] to $mobile: code $code")
        return ok(null, "کد تایید ارسال شد")
    }

    private fun verify(mobile: String?, code: String?): Reply {
        if (mobile == null || code == null || pendingCodes[mobile] != code) return refused("کد وارد شده صحیح نیست")
        pendingCodes.remove(mobile)
        users.getOrPut(mobile) { User(mobile) }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = mobile
        return ok(null, "خوش آمدید") { addProperty("token", token) }
    }

    private fun paid(user: User?, languageId: Int) = user != null && (user.mobile to languageId) in paidPackages

    private fun sessions(l: JsonObject) = l.getAsJsonArray("sessions").map { it.asJsonObject }

    private fun packageOf(l: JsonObject, user: User?): Reply {
        val paid = paid(user, l["id"].asInt)
        val pkg = l.getAsJsonObject("package")
        return ok(JsonObject().apply {
            addProperty("packageName", pkg["name"].asString); addProperty("description", pkg["description"].asString)
            addProperty("price", pkg["price"].asString); addProperty("language", l["faName"].asString)
            addProperty("active", paid)
            add("listData", JsonArray().apply {
                sessions(l).forEach { s ->
                    add(JsonObject().apply {
                        addProperty("id", s["session"].asString); addProperty("key", s["key"].asString)
                        addProperty("session", s["session"].asString); addProperty("title", s["title"].asString)
                        addProperty("description", s["description"].asString); addProperty("image", file("lesson.png"))
                        addProperty("rate", s["rate"].asString); addProperty("second", s["second"].asString)
                        addProperty("lock", !(paid || s["free"].asBoolean))
                    })
                }
            })
        })
    }

    private fun video(key: String?, user: User?): Reply? {
        for (l in languages()) {
            val s = sessions(l).firstOrNull { it["key"].asString == key } ?: continue
            val lock = !(paid(user, l["id"].asInt) || s["free"].asBoolean)
            return ok(JsonObject().apply {
                addProperty("title", s["title"].asString); addProperty("session", s["session"].asString)
                addProperty("description", s["description"].asString); addProperty("image", file("lesson.png"))
                addProperty("rate", s["rate"].asString); addProperty("second", s["second"].asString)
                addProperty("lock", lock)
                addProperty("video", if (lock) null else "$root/media/$key.wav")
                addProperty("audio", if (lock || !s["audio"].asBoolean) "" else "$root/media/$key-audio.wav")
            })
        }
        return null
    }

    private fun storeOrder(q: Map<String, String>): Reply {
        val product = products().firstOrNull { it["id"].asString == q["product_id"] } ?: return refused("محصول پیدا نشد")
        val required = listOf("name", "family", "mobileNumber", "state", "city", "address")
        required.firstOrNull { q[it].isNullOrBlank() }?.let { return refused("فیلد $it وارد نشده است") }
        val order = synchronized(orders) { Order(orders.size + 1, product["id"].asInt, q).also { orders.add(it) } }
        return Reply(200, JsonObject().apply {
            addProperty("isSuccess", 1); addProperty("message", "سفارش شما ثبت شد")
            addProperty("payment", "$root/pay/${order.id}")
        })
    }

    /** A one-second tone: the stand-in for every lesson's video and audio. */
    private fun tone(key: String): ByteArray {
        val rate = 8000
        val pcm = ByteBuffer.allocate(rate * 2).order(ByteOrder.LITTLE_ENDIAN)
        val hz = 330.0 + 110 * (key.hashCode() and 3)
        for (i in 0 until rate) pcm.putShort((sin(2 * PI * hz * i / rate) * 8000).toInt().toShort())
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        header.put("RIFF".toByteArray()).putInt(36 + rate * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(rate * 2)
        return header.array() + pcm.array()
    }

    private fun exchange(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            val q = (ex.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }.associate {
                val (k, v) = it.split('=', limit = 2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            requests.add(Request(ex.requestMethod, path, headers["user-agent"]))
            var type = "application/json; charset=utf-8"
            val (status, body) = when {
                path.startsWith("/apiService/") -> handle(ex.requestMethod, path.removePrefix("/apiService/"), q, headers)
                    .let { it.status to it.body.toString().toByteArray() }
                path.startsWith("/files/") -> File(dir, "files/" + File(path).name).takeIf { it.isFile }
                    ?.let { type = "image/png"; 200 to it.readBytes() } ?: (404 to ByteArray(0))
                path.startsWith("/media/") -> { type = "audio/wav"; 200 to tone(path) }
                path.startsWith("/pay/") -> {
                    type = "text/html; charset=utf-8"
                    200 to "<html><body><p>پرداخت انجام نشد: درگاه پرداخت در دسترس نیست.</p></body></html>".toByteArray()
                }
                else -> 404 to ByteArray(0)
            }
            println("[api] ${ex.requestMethod} $path -> $status")
            ex.responseHeaders.add("Content-Type", type)
            ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) ex.responseBody.write(body)
        } finally {
            ex.close()
        }
    }

    fun stop() = server.stop(0)

    companion object {
        /** Starts the stub on loopback at port (0 picks a free one), serving the data kept in dir. */
        fun start(port: Int, dir: File = File("stubs/server")): ApiStub {
            val data = JsonParser.parseString(File(dir, "data.json").readText()).asJsonObject
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val stub = ApiStub(server, data, dir)
            server.createContext("/") { stub.exchange(it) }
            server.executor = java.util.concurrent.Executors.newFixedThreadPool(4)
            server.start()
            return stub
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val stub = start(args.firstOrNull()?.toInt() ?: 8080)
            println("API stub listening on ${stub.baseUrl}")
            println("Point the app at it with -Dralvimex.api.url=${stub.baseUrl}")
        }
    }
}
