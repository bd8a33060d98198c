// Stand-in for the blood-glucose relay service (part of the web API stand-in): a TCP socket on
// loopback speaking the app's framing (request: int length + JSON; reply: writeUTF JSON), answering
// the actx* cmds plainly and keeping its users, tokens and measurements in memory.
package standin.server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlin.concurrent.thread

class GluRelay(private val server: StandInServer) {
    private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    private val users = HashMap<Int, String>()
    private val measurements = HashMap<Int, JSONObject>()
    val port: Int get() = socket.localPort

    fun start() {
        thread(isDaemon = true, name = "glu-relay") {
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { serve(client) }
            }
        }
    }

    fun stop() = socket.close()

    private fun serve(client: Socket) = client.use {
        val input = DataInputStream(it.getInputStream())
        val out = DataOutputStream(it.getOutputStream())
        try {
            while (true) {
                val bytes = ByteArray(input.readInt())
                input.readFully(bytes)
                out.writeUTF(answer(JSON.parseObject(String(bytes))).toJSONString())
                out.flush()
            }
        } catch (_: EOFException) {
        }
    }

    private fun status(code: String, message: String) =
        JSONObject(mapOf("status" to JSONObject(mapOf("error_code" to code, "message" to message))))

    @Synchronized
    private fun answer(req: JSONObject): JSONObject {
        val cmd = req.getString("cmd").orEmpty()
        if (req.getString("key") != server.authKey("GLU")) return status("AUTH_0007", "no access")
        val userId = req.getIntValue("userID")
        if (cmd == "actxcreateActxaUser") {
            val id = users.size + 1
            users[id] = UUID.randomUUID().toString()
            return JSONObject(mapOf("status" to "success", "token" to users[id], "userID" to id))
        }
        if (cmd == "actxgetRefreshUserToken") {
            if (userId !in users) return status("AUTH_0007", "unknown user")
            users[userId] = UUID.randomUUID().toString()
            return JSONObject(mapOf("token" to users[userId]))
        }
        if (cmd != "deviceGetPPGDeviceInfo" && users[userId] != req.getString("jwtusertoken")) {
            return status("AUTH_0011", "token expired")
        }
        val ok = JSONObject(mutableMapOf<String, Any?>("status" to JSONObject(mapOf("message" to "success", "success" to true))))
        return when (cmd) {
            "actxupdateActxaUser", "deviceGetPPGDeviceInfo" -> ok
            "actxuploadUserPPG" -> {
                val id = UUID.randomUUID().toString()
                measurements[userId] = JSONObject(mapOf("measurement_id" to id, "fasting" to (req.getIntValue("fasting") == 1),
                    "start_time" to req.getString("starttime").orEmpty(), "end_time" to req.getString("endtime").orEmpty()))
                ok.fluentPut("measurement_id", id)
            }
            "actxugetCurrentDayRiskLevel" -> {
                val m = measurements[userId] ?: return status("DATA_0001", "no measurement")
                val fasting = m.getBooleanValue("fasting")
                val day = SimpleDateFormat("yyyy-MM-dd").format(Date())
                JSONObject(mapOf(
                    "measurement_data" to JSONObject(LinkedHashMap(m)).fluentPut("completed_progress", true).fluentPut("user_id", userId)
                        .fluentPut("lower_bound", if (fasting) 3.9 else 4.4).fluentPut("upper_bound", if (fasting) 6.1 else 7.8)
                        .fluentPut("within_2hrs_meal", false).fluentPut("model_no", "1"),
                    "risk_data" to JSONObject(mapOf("start_time" to day, "end_time" to day, "current_level" to 1,
                        "risk_code" to "NORMAL", "measurement_id" to m.getString("measurement_id"), "insights" to "",
                        "tips" to emptyList<String>(), "locale_insights" to JSONObject(mapOf("en" to "", "zh" to "")),
                        "locale_tips" to JSONObject()))
                ))
            }
            else -> status("CMD_0001", "unknown cmd $cmd")
        }
    }
}
