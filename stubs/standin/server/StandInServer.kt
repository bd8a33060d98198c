// Stand-in for the app's web API server, which can't be reached from here: a small working server on
// this machine (loopback only) that keeps accounts and data (in memory, and in dataFile when given)
// and answers the paths and cmds the app sends: /user/register, /user/login, /user (token checked,
// code 402 when unknown or expired), /region, /ota (packages from filesDir/ota/<model>/<version>.<ext>,
// apps from filesDir/app/<version>.apk, served under /files/, their notes from <version>.txt beside them) and /oms. The device function authorisation
// (ECG, blood glucose, mood) is a per-device licence: check_device_auth_state always reports it refused and
// get3rdauthinfo answers an empty list: no key, secret or service address.
// Start: StandInServer(port).start(), or `main` with [port] [dataFile] [filesDir].
package standin.server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.serializer.SerializerFeature
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors

class StandInServer @JvmOverloads constructor(
    port: Int = 0,
    private val dataFile: File? = null,
    private val filesDir: File? = null,
    private val tokenTtlMillis: Long = 30L * 24 * 3600 * 1000
) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val random = SecureRandom()
    private val db: JSONObject = dataFile?.takeIf { it.isFile }?.let { JSON.parseObject(it.readText()) } ?: JSONObject()

    /** Base URL of the API, e.g. http://127.0.0.1:8182/ */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun start() = apply {
        http.createContext("/") { ex -> runCatching { handle(ex) }.onFailure { reply(ex, 500, """{"code":500,"message":"${it.message}"}""") } }
        http.executor = Executors.newCachedThreadPool()
        http.start()
    }

    fun stop() {
        http.stop(0)
    }

    private fun table(name: String): JSONObject = db.getJSONObject(name) ?: JSONObject().also { db[name] = it }

    @Synchronized
    private fun save() {
        dataFile?.writeText(db.toJSONString())
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimEnd('/')
        if (ex.requestMethod == "GET" && path.startsWith("/files/")) return serveFile(ex, path.removePrefix("/files/"))
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val req = ex.requestBody.readBytes().decodeToString().let { if (it.isBlank()) JSONObject() else JSON.parseObject(it) }
        query.forEach { (k, v) -> req.putIfAbsent(k, v) }
        val answer = synchronized(this) {
            when (path) {
                "/user/register" -> register(req)
                "/user/login" -> login(req)
                "/user" -> user(req)
                "/region" -> ok(JSONObject(mapOf("region" to regionOf(req))))
                "/ota" -> ota(req)
                "/oms" -> oms(req)
                else -> return reply(ex, 404, """{"code":404,"message":"no such path"}""")
            }.also { save() }
        }
        reply(ex, 200, JSON.toJSONString(answer, SerializerFeature.WriteMapNullValue))
    }

    private fun reply(ex: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun serveFile(ex: HttpExchange, name: String) {
        val file = filesDir?.let { File(it, name) }
        if (file == null || !file.isFile || !file.canonicalPath.startsWith(filesDir!!.canonicalPath)) {
            return reply(ex, 404, """{"code":404,"message":"no such file"}""")
        }
        ex.sendResponseHeaders(200, file.length())
        ex.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
    }

    private fun ok(data: Any? = null) = JSONObject(mapOf("code" to 200, "message" to "success", "data" to data))

    private fun fail(code: Int, message: String) = JSONObject(mapOf("code" to code, "message" to message, "data" to null))

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun regionOf(req: JSONObject) = req.getInteger("region")?.takeIf { it == 1 || it == 2 }
        ?: if (req.getString("country").equals("CN", true)) 1 else 2

    // ---- accounts ----

    private fun accountName(req: JSONObject) = req.getString("phone")?.takeIf { it.isNotBlank() }
        ?: req.getString("email")?.takeIf { it.isNotBlank() } ?: req.getString("username").orEmpty()

    private fun sendCode(req: JSONObject, forRegister: Boolean): JSONObject {
        val name = accountName(req)
        if (name.isBlank()) return fail(40983, "wrong format")
        val exists = table("accounts").containsKey(name)
        if (forRegister && exists) return fail(40981, "account already exists")
        if (!forRegister && !exists) return fail(40982, "account does not exist")
        val code = (100000 + random.nextInt(900000)).toString()
        table("codes")[name] = JSONObject(mapOf("code" to code, "expires" to System.currentTimeMillis() + 300_000))
        println("stand-in server: verification code for $name is $code")
        return if (req.getString("cmd") == "getverificationcode") ok(JSONObject(mapOf("expiretime" to 300, "verificationcode" to code))) else ok(code)
    }

    private fun checkCode(name: String, code: String?): Boolean {
        val entry = table("codes").getJSONObject(name) ?: return false
        if (entry.getString("code") != code || entry.getLongValue("expires") < System.currentTimeMillis()) return false
        table("codes").remove(name)
        return true
    }

    private fun register(req: JSONObject): JSONObject = when (req.getString("cmd")) {
        "getverificationcode", "getverification" -> sendCode(req, req.getIntValue("verificationtype") != 2)
        "register" -> {
            val name = accountName(req)
            when {
                name.isBlank() || req.getString("userpsd").isNullOrEmpty() -> fail(40983, "wrong format")
                table("accounts").containsKey(name) -> fail(40981, "account already exists")
                !checkCode(name, req.getString("verificationcode")) -> fail(40986, "verification code error")
                else -> {
                    newAccount(name, req.getIntValue("logintype"), req).apply {
                        this["password"] = hash(req.getString("userpsd"))
                        this["phone"] = req.getString("phone").orEmpty()
                        this["email"] = req.getString("email").orEmpty()
                    }
                    ok()
                }
            }
        }
        else -> fail(400, "unknown cmd")
    }

    private fun newAccount(name: String, loginType: Int, req: JSONObject) = JSONObject().also {
        it["logintype"] = loginType
        it["region"] = regionOf(req)
        it["registertime"] = now()
        it["nickname"] = req.getString("nickname").orEmpty()
        it["imageurl"] = req.getString("imageurl").orEmpty()
        it["areacode"] = req.getString("areacode").orEmpty()
        table("accounts")[name] = it
    }

    private fun hash(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun login(req: JSONObject): JSONObject = when (req.getString("cmd")) {
        "login" -> {
            val type = req.getIntValue("logintype")
            val username = req.getString("username").orEmpty()
            val thirdParty = type != 1 && type != 3
            val name = if (thirdParty) "$type:$username" else username
            val account = table("accounts").getJSONObject(name)
                ?: if (thirdParty && username.isNotBlank()) newAccount(name, type, req) else null
            when {
                account == null -> fail(40982, "account does not exist")
                !thirdParty && account.getString("password") != hash(req.getString("userpsd").orEmpty()) -> fail(40984, "wrong password")
                else -> {
                    account["logintime"] = now()
                    val token = UUID.randomUUID().toString().replace("-", "")
                    table("tokens")[token] = JSONObject(mapOf("account" to name, "expires" to System.currentTimeMillis() + tokenTtlMillis))
                    ok(JSONObject(mapOf("token" to token, "region" to account.getIntValue("region"))))
                }
            }
        }
        "getverificationcode", "getverification" -> sendCode(req, false)
        "resetpwd" -> {
            val name = accountName(req)
            val account = table("accounts").getJSONObject(name)
            when {
                account == null -> fail(40982, "account does not exist")
                req.getString("userpsd").isNullOrEmpty() -> fail(40983, "wrong format")
                !checkCode(name, req.getString("verificationcode")) -> fail(40986, "verification code error")
                else -> ok().also { account["password"] = hash(req.getString("userpsd")) }
            }
        }
        else -> fail(400, "unknown cmd")
    }

    private fun user(req: JSONObject): JSONObject {
        val token = req.getString("token")
        val entry = token?.let { table("tokens").getJSONObject(it) }
        val name = entry?.getString("account")
        val account = name?.let { table("accounts").getJSONObject(it) }
        if (account == null || entry.getLongValue("expires") < System.currentTimeMillis()) {
            token?.let { table("tokens").remove(it) }
            return fail(402, "token unknown or expired")
        }
        return when (req.getString("cmd")) {
            "getuserinfo" -> ok(userInfo(account))
            "updateuserinfo" -> {
                for (key in listOf("nickname", "imageurl", "areacode", "phone", "email", "gender", "birthday", "height", "weight")) {
                    req[key]?.let { account[key] = it }
                }
                ok(userInfo(account))
            }
            "removeuser" -> {
                table("accounts").remove(name)
                table("tokens").entries.removeIf { (it.value as JSONObject).getString("account") == name }
                ok()
            }
            else -> fail(400, "unknown cmd")
        }
    }

    private fun userInfo(a: JSONObject) = JSONObject(linkedMapOf<String, Any?>(
        "nickname" to a.getString("nickname").orEmpty(), "imageurl" to a.getString("imageurl").orEmpty(),
        "areacode" to a.getString("areacode").orEmpty(), "phone" to a.getString("phone").orEmpty(),
        "email" to a.getString("email").orEmpty(), "gender" to a.getIntValue("gender"),
        "birthday" to a.getString("birthday").orEmpty(), "height" to (a.getString("height") ?: "0"),
        "weight" to a.getFloatValue("weight"), "hasPassword" to if (a.containsKey("password")) 1 else 0,
        "registertime" to a.getString("registertime").orEmpty(), "logintime" to a.getString("logintime").orEmpty(),
        "logintype" to a.getIntValue("logintype"), "region" to a.getIntValue("region"),
        "associationid" to "", "usertype" to a.getIntValue("usertype")
    ))

    // ---- OTA ----

    private fun versionKey(v: String) = Regex("\\d+").findAll(v).map { it.value.toInt() }.toList()

    private fun newer(a: String, b: String): Boolean {
        val x = versionKey(a)
        val y = versionKey(b)
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d > 0
        }
        return false
    }

    private fun packages(dir: String, current: String?) = (filesDir?.let { File(it, dir).listFiles() } ?: emptyArray())
        .filter { it.isFile && it.extension != "txt" && (current == null || newer(it.nameWithoutExtension, current)) }
        .sortedWith { a, b -> if (newer(a.nameWithoutExtension, b.nameWithoutExtension)) 1 else -1 }

    // A package's notes: the words of the text file beside it (<version>.txt), none when there is none.
    private fun notes(f: File) = File(f.parentFile, "${f.nameWithoutExtension}.txt").takeIf { it.isFile }?.readText()?.trim().orEmpty()

    private fun pack(f: File, dir: String, notes: String = notes(f)) = JSONObject(linkedMapOf<String, Any?>(
        "packid" to hash("$dir/${f.name}").take(16), "packname" to f.name, "version" to f.nameWithoutExtension,
        "description" to notes, "desc_en" to notes, "desc_cn" to notes,
        "downloadurl" to "${url}files/$dir/${f.name}", "size" to f.length().toString(),
        "md5" to MessageDigest.getInstance("MD5").digest(f.readBytes()).joinToString("") { "%02x".format(it) },
        "publishtime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(f.lastModified()))
    ))

    private fun ota(req: JSONObject): JSONObject = when (req.getString("cmd")) {
        "getwatchupdateotapacks" -> {
            val model = req.getString("modelname").orEmpty()
            val list = packages("ota/$model", req.getString("version")).map {
                pack(it, "ota/$model").apply {
                    this["modelname"] = model
                    this["sysplatform"] = req.getString("sysplatform").orEmpty()
                    this["type"] = 1
                    this["popupreminder"] = 1
                }
            }
            ok(JSONObject(mapOf("newotapacknum" to list.size, "otapacks" to JSONArray(list))))
        }
        "uploadwatchupdateresult" -> ok().also { (db.getJSONArray("otaresults") ?: JSONArray().also { db["otaresults"] = it }).add(req) }
        "getapplatestversion" -> {
            val latest = packages("app", req.getString("version")).lastOrNull()
            ok(JSONObject(mapOf("newerversion" to if (latest == null) 0 else 1,
                "versioninfo" to (latest?.let { pack(it, "app") } ?: JSONObject()))))
        }
        else -> fail(400, "unknown cmd")
    }

    // ---- OMS: device authorization (always refused), third-party service info (none), activations ----

    private fun oms(req: JSONObject): JSONObject {
        val cmd = req.getString("cmd").orEmpty()
        val mac = req.getString("devicemac") ?: req.getString("devicecid").orEmpty()
        return when {
            cmd == "check_device_auth_state" -> {
                val act = table("activations").getJSONObject(mac) ?: JSONObject()
                ok(JSONObject(mapOf("devicemac" to mac, "ecg_state" to 0, "glu_state" to 0, "mood_state" to 0,
                    "device_activate_state" to (act.getString("device_activate_state") ?: "0"))))
            }
            cmd == "get3rdauthinfo" -> ok(JSONArray())
            cmd.startsWith("upload") && cmd.endsWith("activation") -> {
                val act = table("activations").getJSONObject(mac) ?: JSONObject().also { table("activations")[mac] = it }
                req.forEach { (k, v) -> if (k.endsWith("_state") || k.endsWith("_time") || k == "modelname" || k == "version") act[k] = v }
                ok()
            }
            else -> fail(400, "unknown cmd")
        }
    }
}

fun main(args: Array<String>) {
    val server = StandInServer(
        port = args.getOrNull(0)?.toInt() ?: 8182,
        dataFile = args.getOrNull(1)?.let(::File),
        filesDir = args.getOrNull(2)?.let(::File)
    ).start()
    println("stand-in server at ${server.url}; run the app with -Dapp.api.url=${server.url}")
}
