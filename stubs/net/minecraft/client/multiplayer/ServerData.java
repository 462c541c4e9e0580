// Stand-in for Minecraft's ServerData.
package net.minecraft.client.multiplayer;

public class ServerData {
    public final String ip;
    public long f_105366_;

    /**
     * Only the address is kept; Minecraft's ServerData also takes a name.
     */
    public ServerData(String ip) {
        this.ip = ip;
    }
}
