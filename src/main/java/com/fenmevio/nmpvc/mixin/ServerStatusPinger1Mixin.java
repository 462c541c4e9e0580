/*
 * Copies the modpack version from each received pong packet into the ServerData being pinged. It
 * targets an anonymous inner class of ServerStatusPinger and shadows its captured ServerData under
 * either alias name. At the head of handlePongResponse it casts the packet to ModPackVersion,
 * which ClientboundPongResponsePacketMixin provides, so the version is stored before the handler's
 * own code runs.
 */
package com.fenmevio.nmpvc.mixin;

import com.fenmevio.nmpvc.api.ModPackVersion;
import com.fenmevio.nmpvc.api.VersionStorage;

import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.network.protocol.status.ClientboundPongResponsePacket;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.client.multiplayer.ServerStatusPinger$1")
public class ServerStatusPinger1Mixin {

    @Shadow(aliases = {"val$pServer", "val$p_105460_"}) @Final private ServerData f_105472_;

    @Inject(at = @At("HEAD"), method = "handlePongResponse")
    public void handlePongResponse(ClientboundPongResponsePacket packet, CallbackInfo ci) {
        if(f_105472_ instanceof VersionStorage versionStorage){
            versionStorage.setVersion(((ModPackVersion)packet).getModPackVersion());
        }
    }
}
