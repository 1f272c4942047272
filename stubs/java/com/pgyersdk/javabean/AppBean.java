package com.pgyersdk.javabean;

/**
 * Stand-in for the Pgyer SDK's update description, which no registry serves.
 */
public class AppBean {
    private String releaseNote;
    private String downloadURL;

    public AppBean(String releaseNote, String downloadURL) {
        this.releaseNote = releaseNote;
        this.downloadURL = downloadURL;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
