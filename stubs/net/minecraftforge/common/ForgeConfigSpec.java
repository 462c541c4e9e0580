// Stand-in for Forge's ForgeConfigSpec: a TOML file through night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Path;
import java.util.function.Function;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final CommentedConfig defaults = CommentedConfig.inMemory();
    private CommentedConfig config;

    /** Adds the missing values and the comments to the file. */
    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        // Only adds missing keys, so a present value is kept even if invalid, whereas Forge
        // corrects values that fail the spec.
        defaults.valueMap().forEach(config::add);
        config.putAllComments(defaults);
        config.save();
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }

        /**
         * Does nothing in this stub; Forge marks the next value as needing a world restart.
         */
        public Builder worldRestart() {
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            spec.defaults.set(path, defaultValue);
            spec.defaults.setComment(path, comment);
            comment = null;
            return new ConfigValue<>(spec, path);
        }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final String path;

        private ConfigValue(ForgeConfigSpec spec, String path) {
            this.spec = spec;
            this.path = path;
        }

        public T get() {
            return spec.config.get(path);
        }
    }
}
