/*
 * Base class for the dialogs. The constructor inflates the subclass's binding, makes it the
 * content view in a window with no title and a transparent background, then calls six empty hooks
 * in a fixed order. Subclasses override only the hooks they need.
 */
package common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

/**
 * A dialog showing its binding's layout. Everything is built in the constructor, so a caller can
 * use the dialog (EmiListDialog.refreshList) before its first show(). The hooks therefore run
 * before the subclass constructor body: they must not rely on the subclass's own fields.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends Dialog {

    private final VB binding;

    public BaseDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        // requestWindowFeature has to come before setContentView, because the platform throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // binding is final and set only here, so getBinding never returns null once construction
        // finishes. A null from createBinding fails at getRoot on the next line.
        binding = createBinding();
        setContentView(binding.getRoot());
        // the layouts draw their own rounded card
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each hook runs once per dialog in this order. An override that needs another hook's work
        // must sit in a later hook.
        initData();
        setupList();
        initViews();
        initCloseButton();
        setupButtons();
        setupRatingListener();
    }

    protected abstract VB createBinding();

    public VB getBinding() {
        return binding;
    }

    public void initData() {
    }

    public void setupList() {
    }

    public void initViews() {
    }

    public void initCloseButton() {
    }

    public void setupButtons() {
    }

    public void setupRatingListener() {
    }
}
