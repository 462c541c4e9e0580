package com.fenmevio.nmpvc.platform.services;

public interface IPlatformHelper {
    /** The address the running server was started on. */
    String getServerIP();
}
