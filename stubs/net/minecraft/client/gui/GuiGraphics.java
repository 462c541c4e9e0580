// Stand-in for Minecraft's GuiGraphics: prints what is drawn.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public void m_280488_(Font font, String text, int x, int y, int color) {
        System.out.printf("text %d,%d #%06X %s%n", x, y, color, text);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280488_(font, text.toString(), x - font.m_92895_(text.toString()) / 2, y, color);
    }

    /**
     * Minecraft's GuiGraphics lacks this method; only the Button stub uses it.
     */
    public void button(Component label, int x, int y) {
        System.out.printf("button %d,%d %s%n", x, y, label);
    }

    public void renderTooltip(List<Component> lines) {
        lines.forEach(line -> System.out.println("tooltip " + line));
    }
}
