/*
 * Defines the mod id, display name and a shared SLF4J logger named after that display name.
 */
package com.fenmevio.nmpvc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MODID = "nmpvc";
    public static final String MOD_NAME = "Multi Loader Template";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
