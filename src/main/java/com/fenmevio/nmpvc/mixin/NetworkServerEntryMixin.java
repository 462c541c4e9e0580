/*
 * Draws each listed server's stored modpack version in its row, green when it equals the client's
 * configured version and red otherwise, and shows both versions in a tooltip on hover. Values come
 * from the ServerData field exposed through VersionStorage, which ServerStatusPinger1Mixin fills.
 */
package com.fenmevio.nmpvc.mixin;

import com.fenmevio.nmpvc.api.VersionStorage;
import com.fenmevio.nmpvc.config.CommonConfig;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.multiplayer.ServerSelectionList;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerSelectionList.OnlineServerEntry.class)
public class NetworkServerEntryMixin {

    @Shadow
    @Final
    private Minecraft f_99856_;
    @Shadow
    @Final
    private ServerData f_99857_;

    @Shadow @Final private JoinMultiplayerScreen f_99855_;

    @Inject(method = "render", at = @At("TAIL"))
    public void renderModpackVersion(GuiGraphics pGuiGraphics, int pIndex, int pTop, int pLeft, int pWidth, int pHeight, int pMouseX, int pMouseY, boolean p_283673_, float pPartialTick, CallbackInfo ci) {
        // Nothing is drawn unless f_105366_ is positive.
        if (this.f_99857_.f_105366_ > 0L){
            boolean versionMatches = CommonConfig.INSTANCE.modpackVersion.get().equals(((VersionStorage)this.f_99857_).getVersion());
            // The text is right-aligned 3 pixels in from the row's right edge, at pTop+23: with
            // pLeft 100, pWidth 300 and an m_92895_ value of 30, x is 367.
            pGuiGraphics.m_280488_(this.f_99856_.f_91062_, ((VersionStorage)this.f_99857_).getVersion(), pLeft + pWidth - this.f_99856_.f_91062_.m_92895_(((VersionStorage)this.f_99857_).getVersion()) - 3, pTop + 12 + 11, versionMatches ? 0x55FF55 : 0xFF5555);
            // The hover box matches the drawn text's bounds and is 10 high, with exclusive edges;
            // in the example above, pMouseX from 368 to 396 counts.
            if(pMouseX > pLeft + pWidth - this.f_99856_.f_91062_.m_92895_(((VersionStorage)this.f_99857_).getVersion()) - 3 && pMouseX < pLeft + pWidth - 3 && pMouseY > pTop + 12 +11 && pMouseY < pTop + 12 +11 + 10){
                List<Component> tooltip = List.of(Component.m_237110_("string.nmpvc.server_version", ((VersionStorage)this.f_99857_).getVersion()), Component.m_237110_("string.nmpvc.client_version", Component.m_237113_(CommonConfig.INSTANCE.modpackVersion.get())));
                f_99855_.m_99707_(tooltip);
            }
        }
    }

    /**
     * Empty handler injected at the head of mouseClicked; it changes nothing.
     */
    @Inject(method = "mouseClicked", at = @At("HEAD"))
    public void noJoiny(double pMouseX, double pMouseY, int pButton, CallbackInfoReturnable<Boolean> cir) {

    }
}
