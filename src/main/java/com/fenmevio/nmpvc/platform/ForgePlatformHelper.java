/*
 * Forge implementation of the platform helper, answering with the local IP of the server that
 * Forge's lifecycle hooks currently hold.
 */
package com.fenmevio.nmpvc.platform;

import com.fenmevio.nmpvc.platform.services.IPlatformHelper;

import net.minecraftforge.server.ServerLifecycleHooks;

public class ForgePlatformHelper implements IPlatformHelper {
    @Override
    public String getServerIP() {
        return ServerLifecycleHooks.getCurrentServer().getLocalIp();
    }
}
