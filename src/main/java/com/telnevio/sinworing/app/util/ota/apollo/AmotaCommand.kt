/*
 * Lists the AMOTA command kinds: firmware header, data, verify and reset, plus AMOTA_CMD_UNKNOWN.
 */
package com.telnevio.sinworing.app.util.ota.apollo

enum class AmotaCommand {
    AMOTA_CMD_UNKNOWN,
    AMOTA_CMD_FW_HEADER,
    AMOTA_CMD_FW_DATA,
    AMOTA_CMD_FW_VERIFY,
    AMOTA_CMD_FW_RESET
}
