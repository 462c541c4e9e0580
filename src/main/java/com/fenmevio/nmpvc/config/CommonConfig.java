/*
 * Defines the mod's three string settings in a ForgeConfigSpec: the modpack version compared
 * against servers, and two optional download-page URLs shown on the mismatch screen. The static
 * block runs the private constructor through Builder.configure, which returns the built spec and
 * the populated instance together, so CONFIG_SPEC and INSTANCE belong to each other.
 */
package com.fenmevio.nmpvc.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class CommonConfig {
    public static final ForgeConfigSpec CONFIG_SPEC;
    public static final CommonConfig INSTANCE;

    static {
        final Pair<CommonConfig, ForgeConfigSpec> config = new ForgeConfigSpec.Builder().configure(CommonConfig::new);
        CONFIG_SPEC = config.getRight();
        INSTANCE = config.getLeft();
    }

    public final ForgeConfigSpec.ConfigValue<String> modpackVersion;
    public final ForgeConfigSpec.ConfigValue<String> curseforgeURL;
    public final ForgeConfigSpec.ConfigValue<String> modrinthURL;

    private CommonConfig(ForgeConfigSpec.Builder builder) {
        // Defaults to "1.0.0" and is stored under the key modpack-versions; every entry here is
        // marked worldRestart.
        modpackVersion = builder
                .worldRestart()
                .define("modpack-versions", "1.0.0");
        curseforgeURL = builder.worldRestart()
                .comment("This should be your Modpacks Curseforge Page, not the Versions page (this is not synced to the client if different on server)")
                .define("curseforge-url", "");
        modrinthURL = builder.worldRestart()
                .comment("This should be your Modpacks Modrinth Page, not the Versions page (this is not synced to the client if different on server)")
                .define("modrinth-url", "");
    }

}
