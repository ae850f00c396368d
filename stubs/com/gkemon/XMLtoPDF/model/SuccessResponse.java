// Stand-in for Android-XML-to-PDF-Generator's SuccessResponse (not served): where the PDF was written.
package com.gkemon.XMLtoPDF.model;

public class SuccessResponse {
    private final String path;

    public SuccessResponse(String path) {
        this.path = path;
    }

    /** A file path, or a content Uri when the user picked the place in shared storage. */
    public String getPath() {
        return path;
    }
}
