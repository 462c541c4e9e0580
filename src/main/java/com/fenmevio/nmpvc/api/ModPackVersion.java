/*
 * Get/set pairs for the modpack version and server IP carried by pong packets.
 */
package com.fenmevio.nmpvc.api;

public interface ModPackVersion {
    String getModPackVersion();
    void setModPackVersion(String version);

    String getServerIP();
    void setServerIP(String ip);
}
