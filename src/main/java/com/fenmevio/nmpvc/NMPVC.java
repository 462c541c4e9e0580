/*
 * Serves as the mod's entry class: its constructor runs the shared initialisation, then registers
 * the common config spec with Forge.
 */
package com.fenmevio.nmpvc;

import com.fenmevio.nmpvc.config.CommonConfig;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(Constants.MODID)
public class NMPVC {
    public NMPVC() {
        CommonClass.init();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CommonConfig.CONFIG_SPEC);
    }
}
