// Stand-in for Minecraft's ConfirmLinkScreen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmLinkScreen extends Screen {
    private final Screen lastScreen;

    private ConfirmLinkScreen(String url, Screen lastScreen) {
        super(Component.m_237113_(url));
        this.lastScreen = lastScreen;
    }

    public static Button.OnPress m_274609_(String url, Screen lastScreen, boolean trusted) {
        return button -> Minecraft.m_91087_().m_91152_(new ConfirmLinkScreen(url, lastScreen));
    }

    @Override
    protected void m_7856_() {
        m_142416_(Button.m_253074_(Component.m_237113_("Open"), button -> {
            // Prints the URL instead of opening it in a browser as Minecraft does.
            System.out.println("Opening " + f_96539_);
            f_96541_.m_91152_(lastScreen);
        }).m_252794_(f_96543_ / 2 - 155, f_96544_ / 2));
        m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), button -> f_96541_.m_91152_(lastScreen))
                .m_252794_(f_96543_ / 2 + 5, f_96544_ / 2));
    }
}
