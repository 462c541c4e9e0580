/*
 * Get/set access to one version string, which ServerDataMixin attaches to ServerData.
 */
package com.fenmevio.nmpvc.api;

public interface VersionStorage {
    void setVersion(String version);
    String getVersion();
}
