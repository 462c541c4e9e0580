/*
 * Shows a blocking screen when the modpack version reported by a server differs from the client's
 * configured one. The constructor keeps the server's version and the screen to return to. The
 * m_7856_ override computes middleX and middleY and adds a Back button plus up to two
 * download-link buttons, depending on which URLs are configured. The render override draws three
 * text lines at those same coordinates, then lets the superclass draw the buttons, so rendering
 * relies on m_7856_ having run first.
 */
package com.fenmevio.nmpvc.client;

import com.fenmevio.nmpvc.config.CommonConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class NoJoinScreen extends Screen {
    public final String version;
    public final Screen lastScreen;
    private int middleX;
    private int middleY;
    public NoJoinScreen(String version, Screen lastScreen) {
        super(Component.m_237113_("Modpack Version Mismatch!"));
        this.version = version;
        this.lastScreen = lastScreen;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        middleX = this.f_96543_ / 2;
        middleY = this.f_96544_ / 2;
        this.m_142416_(Button.m_253074_(Component.m_237113_("Back"), (button) -> this.f_96541_.m_91152_(this.lastScreen)).m_252794_(middleX -75, middleY + 40).m_253136_());
        // With one URL set, its button sits at middleX-75, lined up with Back; with both set and
        // middleX 200, the curseforge button goes to x 45 and the modrinth one to x 205, side by
        // side.
        int curseforgeOffset = -75;
        int modrinthOffset = -75;
        if(!CommonConfig.INSTANCE.curseforgeURL.get().equals("") && !CommonConfig.INSTANCE.modrinthURL.get().equals("")) {
            curseforgeOffset = -155;
            modrinthOffset = 5;
        }
        // An empty URL means no button, and both URLs default to empty in CommonConfig, so by
        // default only Back appears; the link confirmation returns to lastScreen rather than to
        // this screen.
        if(!CommonConfig.INSTANCE.curseforgeURL.get().equals("")){
            this.m_142416_(Button.m_253074_(Component.m_237115_("string.nmpvc.curseforge_download"),
                    ConfirmLinkScreen.m_274609_(CommonConfig.INSTANCE.curseforgeURL.get(), this.lastScreen, true)).m_252794_(middleX + curseforgeOffset, middleY + 20).m_253136_());
        }
        if(!CommonConfig.INSTANCE.modrinthURL.get().equals("")){
            this.m_142416_(Button.m_253074_(Component.m_237115_("string.nmpvc.modrinth_download"),
                    ConfirmLinkScreen.m_274609_(CommonConfig.INSTANCE.modrinthURL.get(), this.lastScreen, true)).m_252794_(middleX + modrinthOffset, middleY + 20).m_253136_());
        }

    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int x, int y, float partialTick) {
        this.m_280039_(guiGraphics);
        Component title = Component.m_237115_("string.nmpvc.modpack_version_mismatch");
        Component serverVersion = Component.m_237110_("string.nmpvc.server_version", this.version);
        Component clientVersion = Component.m_237110_("string.nmpvc.client_version", CommonConfig.INSTANCE.modpackVersion.get());
        // The lines sit at middleY-40, -20 and 0, above the link row at +20 and Back at +40.
        guiGraphics.m_280653_(this.f_96547_, title, middleX, middleY - 40, 0xFFFFFF);
        guiGraphics.m_280653_(this.f_96547_, serverVersion, middleX, middleY - 20, 0xFFFFFF);
        guiGraphics.m_280653_(this.f_96547_, clientVersion, middleX, middleY, 0xFFFFFF);
        super.m_88315_(guiGraphics, x, y, partialTick);
    }
}
