// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    protected int f_96543_;
    protected int f_96544_;
    private final List<Button> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends Button> T m_142416_(T button) {
        renderables.add(button);
        return button;
    }

    /**
     * Unlike Minecraft's Screen, which passes the mouse position and partial tick to each
     * renderable, this stub ignores them.
     */
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderables.forEach(button -> button.render(guiGraphics));
    }

    public void m_280039_(GuiGraphics guiGraphics) {
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        return renderables.stream().anyMatch(widget -> widget.mouseClicked(mouseX, mouseY, button));
    }
}
