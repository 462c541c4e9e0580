// Stand-in for Minecraft's client: headless, a 427x240 window driven from standard input.
package net.minecraft.client;

import java.util.Scanner;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    private Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        screen.init(this, 427, 240);
    }

    public static void main(String[] servers) {
        INSTANCE.m_91152_(new JoinMultiplayerScreen(servers));
        INSTANCE.print(0, 0);
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            boolean click = in.next().equals("click");
            int x = in.nextInt();
            int y = in.nextInt();
            if (click) {
                INSTANCE.screen.mouseClicked(x, y, 0);
            }
            // This stub prints one frame per input command, at that command's mouse point, instead
            // of running Minecraft's continuous render loop.
            INSTANCE.print(x, y);
        }
    }

    private void print(int mouseX, int mouseY) {
        System.out.println("screen " + screen.f_96539_);
        screen.m_88315_(new GuiGraphics(), mouseX, mouseY, 0);
    }
}
