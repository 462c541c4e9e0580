// Stand-in for Minecraft's server list: only its rows.
package net.minecraft.client.gui.screens.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ServerData;

public class ServerSelectionList {
    public abstract static class Entry {
    }

    public static class OnlineServerEntry extends Entry {
        private final JoinMultiplayerScreen f_99855_;
        private final Minecraft f_99856_;
        private final ServerData f_99857_;

        OnlineServerEntry(JoinMultiplayerScreen screen, ServerData serverData) {
            this.f_99855_ = screen;
            this.f_99856_ = Minecraft.m_91087_();
            this.f_99857_ = serverData;
        }

        public void render(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick) {
            String status = f_99857_.f_105366_ > 0 ? f_99857_.f_105366_ + " ms" : "Can't connect to server";
            guiGraphics.m_280488_(f_99856_.f_91062_, f_99857_.ip + " " + status, left + 35, top + 1, 0xFFFFFF);
        }

        public boolean mouseClicked(double mouseX, double mouseY, int button) {
            // Always returns true and does nothing else; Minecraft's entry selects itself and
            // joins on a double click.
            return true;
        }

        public ServerData m_99898_() {
            return f_99857_;
        }
    }
}
