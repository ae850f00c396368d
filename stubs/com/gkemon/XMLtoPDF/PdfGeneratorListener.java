// Stand-in for Android-XML-to-PDF-Generator's PdfGeneratorListener (not served): the generation's events.
package com.gkemon.XMLtoPDF;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

public abstract class PdfGeneratorListener {

    public abstract void onStartPDFGeneration();

    /** Comes last, after success or failure. */
    public abstract void onFinishPDFGeneration();

    public void onSuccess(SuccessResponse response) {
    }

    public void onFailure(FailureResponse failureResponse) {
    }

    public void showLog(String log) {
    }
}
