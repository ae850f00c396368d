/*
 * Binds the dialog_save_result layout, whose root is a LinearLayout, to its five required
 * children. inflate builds the view tree and passes it to bind, which checks edt_name, iv_delete,
 * tv_cancel, tv_save and tv_title in that order and throws a NullPointerException on the first
 * absent one. A returned binding therefore always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galledor.emicalculator.loantool.financialcalculator.R;

/**
 * View binding for {@code layout/dialog_save_result.xml}.
 */
public final class DialogSaveResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has checked each argument for null; the argument
   * order must match the call in bind.
   */
  private DialogSaveResultBinding(@NonNull final LinearLayout root, @NonNull final EditText edtName,
      @NonNull final ImageView ivDelete, @NonNull final TextView tvCancel,
      @NonNull final TextView tvSave, @NonNull final TextView tvTitle) {
    this.root = root;
    this.edtName = edtName;
    this.ivDelete = ivDelete;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSaveResultBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated unattached and added by hand below, so bind receives the layout root rather than
    // parent; parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.dialog_save_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveResultBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id still holds the lookup that failed. For example, a layout lacking tv_save
    // fails with that id's resource name, and tv_title is never checked.
    missingId: {
      id = R.id.edt_name;
      final EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      final ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      final TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      final TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed.
      return new DialogSaveResultBinding((LinearLayout) rootView, edtName, ivDelete, tvCancel, tvSave, tvTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
