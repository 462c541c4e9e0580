// Stand-in for Minecraft's Button (150x20), which is its own builder here.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    private final Component message;
    private final OnPress onPress;
    private int x;
    private int y;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button m_253074_(Component message, OnPress onPress) {
        return new Button(message, onPress);
    }

    public Button m_252794_(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Button m_253136_() {
        return this;
    }

    public void render(GuiGraphics guiGraphics) {
        guiGraphics.button(message, x, y);
    }

    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Any mouse button presses it here; Minecraft accepts only left clicks, and only on
        // active, visible widgets.
        boolean over = mouseX >= x && mouseX < x + 150 && mouseY >= y && mouseY < y + 20;
        if (over) {
            onPress.m_93750_(this);
        }
        return over;
    }

    public interface OnPress {
        void m_93750_(Button button);
    }
}
