// Stand-in for Android-XML-to-PDF-Generator's PdfGenerator (not served): draws views into a PDF with PdfDocument.
package com.gkemon.XMLtoPDF;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each view becomes one page as wide as the view and as tall as its whole content. The file goes
 * to the app's Documents/pdf folder, or, with a lifecycle observer, to a place the user picks in
 * shared storage. SHARE then offers it to other apps, through the app's FileProvider
 * (authority "package.provider", which must cover Documents/pdf).
 */
public class PdfGenerator {

    public static Builder getBuilder() {
        return new Builder();
    }

    /**
     * Only SHARE here, while the library also has OPEN.
     */
    public enum ActionAfterPDFGeneration {
        SHARE
    }

    public static class Builder {
        private Context context;
        private final List<View> views = new ArrayList<>();
        private String fileName;
        private ActionAfterPDFGeneration action;
        private XmlToPDFLifecycleObserver observer;
        private PdfGeneratorListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder fromViewIDSource() {
            return this;
        }

        public Builder fromViewID(Activity activity, int... viewIds) {
            for (int viewId : viewIds) {
                views.add(activity.findViewById(viewId));
            }
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder actionAfterPDFGeneration(ActionAfterPDFGeneration action) {
            this.action = action;
            return this;
        }

        /** With an observer the user picks where the PDF goes in shared storage; null keeps it in app storage. */
        public Builder savePDFSharedStorage(XmlToPDFLifecycleObserver observer) {
            this.observer = observer;
            return this;
        }

        public void build(PdfGeneratorListener listener) {
            this.listener = listener;
            listener.onStartPDFGeneration();
            PdfDocument document = new PdfDocument();
            try {
                draw(document);
            } catch (Exception e) {
                document.close();
                fail(e.toString());
                return;
            }
            if (observer != null) {
                observer.pickTarget(fileName + ".pdf", uri -> {
                    if (uri == null) {
                        document.close();
                        fail("No place was picked to save the PDF");
                        return;
                    }
                    try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                        document.writeTo(out);
                    } catch (IOException e) {
                        document.close();
                        fail(e.toString());
                        return;
                    }
                    document.close();
                    succeed(uri.toString(), null, uri);
                });
                return;
            }
            File folder = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "pdf");
            File file = new File(folder, fileName + ".pdf");
            try {
                if (!folder.isDirectory() && !folder.mkdirs()) {
                    throw new IOException("Cannot create " + folder);
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    document.writeTo(out);
                }
            } catch (IOException e) {
                fail(e.toString());
                return;
            } finally {
                document.close();
            }
            succeed(file.getPath(), file, null);
        }

        private void draw(PdfDocument document) {
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                if (view == null) {
                    throw new IllegalArgumentException("No view with the given id");
                }
                int width = view.getWidth();
                // Measured at its shown width with no height limit, so content scrolled out of
                // sight is drawn too.
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int height = view.getMeasuredHeight();
                PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, i + 1).create());
                view.layout(view.getLeft(), view.getTop(), view.getLeft() + width, view.getTop() + height);
                view.draw(page.getCanvas());
                document.finishPage(page);
                // Gives the view back its on-screen size.
                view.requestLayout();
            }
        }

        /** Reports the written PDF, then shares it: the picked Uri as it is, a file through the app's FileProvider. */
        private void succeed(String path, File file, Uri uri) {
            listener.showLog("PDF written to " + path);
            listener.onSuccess(new SuccessResponse(path));
            if (action == ActionAfterPDFGeneration.SHARE) {
                try {
                    Uri stream = uri != null ? uri
                            : FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                    Intent send = new Intent(Intent.ACTION_SEND)
                            .setType("application/pdf")
                            .putExtra(Intent.EXTRA_STREAM, stream)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(send, fileName));
                } catch (RuntimeException e) {
                    listener.onFailure(new FailureResponse("The PDF was written but cannot be shared: " + e));
                }
            }
            listener.onFinishPDFGeneration();
        }

        private void fail(String message) {
            listener.showLog(message);
            listener.onFailure(new FailureResponse(message));
            listener.onFinishPDFGeneration();
        }
    }

    /**
     * Registers, when its activity is created, the picker that asks the user where in shared
     * storage a PDF goes; add it to the activity's lifecycle before the activity starts.
     */
    public static class XmlToPDFLifecycleObserver implements LifecycleEventObserver {
        private final ComponentActivity activity;
        private ActivityResultLauncher<Intent> picker;
        private Consumer<Uri> onPicked;

        public XmlToPDFLifecycleObserver(ComponentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_CREATE) {
                picker = activity.getActivityResultRegistry().register("xml-to-pdf-target", owner,
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> onPicked.accept(result.getData() != null ? result.getData().getData() : null));
            }
        }

        /** Asks for a new document named title; the picked Uri, or null if none, goes to onPicked. */
        void pickTarget(String title, Consumer<Uri> onPicked) {
            this.onPicked = onPicked;
            picker.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType("application/pdf")
                    .putExtra(Intent.EXTRA_TITLE, title));
        }
    }
}
