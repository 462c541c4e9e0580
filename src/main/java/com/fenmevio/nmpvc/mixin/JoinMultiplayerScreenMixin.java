/*
 * Stops a join from the multiplayer list when the chosen server's stored modpack version differs
 * from the client's, and shows NoJoinScreen instead.
 */
package com.fenmevio.nmpvc.mixin;

import com.fenmevio.nmpvc.api.VersionStorage;
import com.fenmevio.nmpvc.client.NoJoinScreen;
import com.fenmevio.nmpvc.config.CommonConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.multiplayer.ServerSelectionList;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(JoinMultiplayerScreen.class)
public abstract class JoinMultiplayerScreenMixin extends Screen {

    protected JoinMultiplayerScreenMixin(Component pTitle) {
        super(pTitle);
    }

    /**
     * Runs just before joinSelectedServer calls join. CAPTURE_FAILHARD makes injection fail if the
     * captured locals do not match the selectedEntry parameter, and cancelling skips the join
     * call.
     */
    @Inject(method = "joinSelectedServer", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/multiplayer/JoinMultiplayerScreen;join(Lnet/minecraft/client/multiplayer/ServerData;)V"), cancellable = true, locals = LocalCapture.CAPTURE_FAILHARD)
    public void blockMismatchedJoin(CallbackInfo ci, ServerSelectionList.Entry selectedEntry) {
        if (selectedEntry instanceof ServerSelectionList.OnlineServerEntry entry) {
            String serverVersion = ((VersionStorage) entry.m_99898_()).getVersion();
            // A null stored version never equals the configured string, so an unpinged server is
            // also blocked. This screen becomes the Back target. Entries that are not
            // OnlineServerEntry pass unchecked.
            if(!CommonConfig.INSTANCE.modpackVersion.get().equals(serverVersion)){
                Minecraft.m_91087_().m_91152_(new NoJoinScreen(serverVersion, this));
                ci.cancel();
            }
        }
    }
}
