// Stand-in for Minecraft's server list screen.
package net.minecraft.client.gui.screens.multiplayer;

import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.*;
import net.minecraft.network.chat.Component;

public class JoinMultiplayerScreen extends Screen {
    private final List<ServerSelectionList.OnlineServerEntry> servers = new ArrayList<>();
    private ServerSelectionList.Entry selected;
    private List<Component> toolTip;

    /**
     * Pings each given address synchronously while constructing; Minecraft's screen reads the
     * saved server list and pings in the background.
     */
    public JoinMultiplayerScreen(String[] addresses) {
        super(Component.m_237113_("Play Multiplayer"));
        for (String ip : addresses) {
            ServerData serverData = new ServerData(ip);
            new ServerStatusPinger().pingServer(serverData);
            servers.add(new ServerSelectionList.OnlineServerEntry(this, serverData));
        }
    }

    @Override
    protected void m_7856_() {
        m_142416_(Button.m_253074_(Component.m_237113_("Join Server"), button -> joinSelectedServer()).m_252794_(138, 210));
    }

    public void joinSelectedServer() {
        ServerSelectionList.Entry entry = selected;
        if (entry instanceof ServerSelectionList.OnlineServerEntry) {
            join(((ServerSelectionList.OnlineServerEntry) entry).m_99898_());
        }
    }

    private void join(ServerData server) {
        // Only prints the address; Minecraft's screen opens a connection to the server.
        System.out.println("Connecting to " + server.ip);
    }

    public void m_99707_(List<Component> toolTip) {
        this.toolTip = toolTip;
    }

    private int rowAt(double x, double y) {
        int i = (int) (y - 32) / 36;
        return x >= 63 && x < 363 && y >= 32 && (y - 32) % 36 < 32 && i < servers.size() ? i : -1;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        toolTip = null;
        int hovered = rowAt(mouseX, mouseY);
        for (int i = 0; i < servers.size(); i++) {
            servers.get(i).render(guiGraphics, i, 32 + 36 * i, 63, 300, 32, mouseX, mouseY, hovered == i, partialTick);
        }
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        if (toolTip != null) {
            guiGraphics.renderTooltip(toolTip);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (super.mouseClicked(mouseX, mouseY, button)) {
            return true;
        }
        int i = rowAt(mouseX, mouseY);
        if (i >= 0 && servers.get(i).mouseClicked(mouseX, mouseY, button)) {
            selected = servers.get(i);
        }
        return i >= 0;
    }
}
