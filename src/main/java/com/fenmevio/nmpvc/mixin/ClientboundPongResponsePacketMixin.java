/*
 * Extends the status pong packet with two extra strings, the modpack version and a server IP, and
 * exposes them through ModPackVersion. A packet built from a long takes its values from this
 * side's config and from Services.PLATFORM.getServerIP(). One read from a buffer takes them from
 * the wire. The write injection appends both strings after the packet's own data.
 * ServerStatusPinger1Mixin reads the version from received packets.
 */
package com.fenmevio.nmpvc.mixin;

import com.fenmevio.nmpvc.api.ModPackVersion;
import com.fenmevio.nmpvc.config.CommonConfig;
import com.fenmevio.nmpvc.platform.Services;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.status.ClientboundPongResponsePacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientboundPongResponsePacket.class)
public class ClientboundPongResponsePacketMixin implements ModPackVersion {

    @Unique
    private String modPackVersion;
    @Unique
    private String ip;

    @Inject(at = @At("RETURN"), method = "<init>(J)V")
    public void fillLocalValues(long time, CallbackInfo ci){
        this.modPackVersion = CommonConfig.INSTANCE.modpackVersion.get();
        this.ip = Services.PLATFORM.getServerIP();
    }

    /**
     * Reads the strings in the same order that write emits them: version first, then IP.
     */
    @Inject(at = @At("RETURN"), method = "<init>(Lnet/minecraft/network/FriendlyByteBuf;)V")
    public void readFromBuffer(FriendlyByteBuf buf, CallbackInfo ci){
        this.modPackVersion = buf.m_130277_();
        this.ip = buf.m_130277_();
    }

    @Inject(at = @At("RETURN"), method = "write")
    public void writeToBuffer(FriendlyByteBuf buf, CallbackInfo ci){
        buf.m_130070_(modPackVersion);
        // A null IP is sent as an empty string, so the reader still finds a second string.
        if(ip != null) {
            buf.m_130070_(ip);
        }else{
            buf.m_130070_("");
        }
    }

    @Override
    public String getModPackVersion() {
        return modPackVersion;
    }

    @Override
    public void setModPackVersion(String modPackVersion) {
        this.modPackVersion = modPackVersion;
    }

    @Override
    public String getServerIP() {
        return ip;
    }

    @Override
    public void setServerIP(String serverIP) {
        this.ip = serverIP;
    }
}
