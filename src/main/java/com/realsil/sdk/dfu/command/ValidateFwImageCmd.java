/*
 * Builds and encodes the firmware image validation command, code 3, whose byte layout depends on
 * the protocol version. The builder collects the version, image id and flag, and build() passes
 * them to the constructor. toBytes() produces the packet, and toString() prints the same fields
 * under the same version rule.
 */
package com.realsil.sdk.dfu.command;

import java.util.Locale;

public class ValidateFwImageCmd {
    public int protocolVersion;
    public int imageId;
    public byte flag;

    public byte getCommandCode() {
        return 3;
    }

    public ValidateFwImageCmd(int protocolVersion, int imageId,
                              byte flag) {
        this.protocolVersion = protocolVersion;
        this.imageId = imageId;
        this.flag = flag;
    }


    /**
     * Encodes the command: code, little-endian image id and, from protocol version 2 on, the flag byte.
     */
    public byte[] toBytes() {
        byte[] cmdPdu;
        // Example: imageId 0x1234, flag 0x01, version 2 gives {0x03, 0x34, 0x12, 0x01}. Versions
        // below 2 give {0x03, 0x34, 0x12}, and the flag is dropped.
        if (protocolVersion >= 2) {
            cmdPdu = new byte[4];
            cmdPdu[0] = getCommandCode();
            cmdPdu[1] = (byte) (imageId & 0xFF);
            // Only the low 16 bits of imageId are encoded, so any higher bits are lost.
            cmdPdu[2] = (byte) ((imageId >> 8) & 0xFF);
            cmdPdu[3] = (byte) (flag);
        } else {
            cmdPdu = new byte[3];
            cmdPdu[0] = getCommandCode();
            cmdPdu[1] = (byte) (imageId & 0xFF);
            cmdPdu[2] = (byte) ((imageId >> 8) & 0xFF);
        }
        return cmdPdu;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("ValidateFwImageCmd(0x%02X) {", getCommandCode()));
        // Uses the same version check as toBytes(), so the flag is shown only when it would be
        // sent.
        if (protocolVersion >= 2) {
            builder.append(String.format(Locale.US, "\n\timageId=0x%04X, flag=0x%02X", imageId,
                    flag));
        } else {
            builder.append(String.format(Locale.US, "\n\timageId=0x%04X", imageId));
        }
        builder.append("\n}");
        return builder.toString();
    }

    /**
     * Image id and flag stay 0 unless their setters are called, and each setter returns the
     * builder for chaining.
     */
    public static class Builder {
        public int imageId;
        public byte flag;
        public int protocolVersion;

        public Builder(int protocolVersion) {
            this.protocolVersion = protocolVersion;
        }

        public Builder setImageId(int imageId) {
            this.imageId = imageId;
            return this;
        }

        public Builder setFlag(byte flag) {
            this.flag = flag;
            return this;
        }

        public ValidateFwImageCmd build() {
            return new ValidateFwImageCmd(protocolVersion, imageId, flag);
        }
    }


}
