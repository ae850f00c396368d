// Stand-in for Android-XML-to-PDF-Generator's FailureResponse (not served): why no PDF was written.
package com.gkemon.XMLtoPDF.model;

public class FailureResponse {
    private final String errorMessage;

    public FailureResponse(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
