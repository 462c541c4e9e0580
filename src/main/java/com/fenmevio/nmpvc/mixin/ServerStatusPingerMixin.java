/*
 * Hooks the pong handler of ServerStatusPinger's anonymous inner class so each pong's modpack
 * version is recorded in VersionStorage, keyed by field_3761 of the shadowed field_3776.
 */
package com.fenmevio.nmpvc.mixin;

import com.fenmevio.nmpvc.api.ModPackVersion;
import com.fenmevio.nmpvc.api.VersionStorage;

import net.minecraft.class_2923;
import net.minecraft.class_642;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The anonymous class has no source name, so it is targeted by its binary name.
 */
@Mixin(
        targets = {"net/minecraft/client/multiplayer/ServerStatusPinger$1"}
)
public class ServerStatusPingerMixin {

    @Shadow
    @Final
    private class_642 field_3776;

    // Stores the modpack version reported in the pong response for the pinged server's address.
    @Inject(
            method = {"handlePongResponse"},
            at = {@At("HEAD")}
    )
    public void handlePongResponse(class_2923 packet, CallbackInfo ci) {
        // At HEAD, this runs before the handler's own body. The cast throws ClassCastException
        // unless the packet's class implements ModPackVersion.
        VersionStorage.addVersion(this.field_3776.field_3761, ((ModPackVersion)packet).getModPackVersion());
    }
}
