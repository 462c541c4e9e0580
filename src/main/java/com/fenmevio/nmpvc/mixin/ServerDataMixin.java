/*
 * Adds a modpack version field to every ServerData. It is set from pong packets and read by list
 * rendering and the join check; it stays null until first set.
 */
package com.fenmevio.nmpvc.mixin;

import com.fenmevio.nmpvc.api.VersionStorage;

import net.minecraft.client.multiplayer.ServerData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(ServerData.class)
public class ServerDataMixin implements VersionStorage {
    @Unique
    public String modpackVersion;
    @Override
    public void setVersion(String version) {
        modpackVersion = version;
    }

    @Override
    public String getVersion() {
        return modpackVersion;
    }
}
