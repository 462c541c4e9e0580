/*
 * Keeps the platform helper in a static field that is looked up once, when this class initialises.
 */
package com.fenmevio.nmpvc.platform;

import com.fenmevio.nmpvc.platform.services.IPlatformHelper;

import java.util.ServiceLoader;

/** Finds each service's loader-specific implementation through META-INF/services. */
public class Services {
    public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);

    public static <T> T load(Class<T> clazz) {
        // Takes the first provider found; when none is registered, orElseThrow throws
        // NoSuchElementException.
        return ServiceLoader.load(clazz).findFirst().orElseThrow();
    }
}
