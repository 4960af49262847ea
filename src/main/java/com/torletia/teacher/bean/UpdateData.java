/*
 * Describes an available app update: version strings, a description, a download URL and a force
 * flag. The fields are public and also have plain getters and setters that read and write them
 * directly, with no checks.
 */
package com.torletia.teacher.bean;

public class UpdateData {

    public String allowLowestVersion;
    public String description;
    public String downloadUrl;
    /**
     * A boxed Integer, so it stays null when unset; unboxing it to int in that case throws a
     * NullPointerException.
     */
    public Integer forceUpdate;
    public String version;

    public UpdateData() {
    }

    public String getAllowLowestVersion() {
        return this.allowLowestVersion;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public Integer getForceUpdate() {
        return this.forceUpdate;
    }

    public String getVersion() {
        return this.version;
    }

    public void setAllowLowestVersion(String allowLowestVersion) {
        this.allowLowestVersion = allowLowestVersion;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(Integer forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
