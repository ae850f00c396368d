/*
 * Binds the activity_language layout: a RecyclerView, the root as container, and a ViewTopBinding
 * over the view_top subtree. The one-argument inflate inflates with no parent and no attachment,
 * while the three-argument form can add the result to a parent. Both forms end in bind, which
 * checks the two ids in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvLang;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewTopBinding viewTop;

  private LanguageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcvLang,
      @NonNull ConstraintLayout container, @NonNull ViewTopBinding viewTop) {
    this.rootView = rootView;
    this.rcvLang = rcvLang;
    this.container = container;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout parameters come from a parent, and false ensures parent.addView
    // is never reached on that null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_lang;
      RecyclerView rcvLang = ViewBindings.findChildViewById(rootView, id);
      if (rcvLang == null) {
        break missingId;
      }

      // The root doubles as container; the cast comes after rcv_lang is found, so a root of the
      // wrong type is only detected once that lookup passes.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // view_top is bound with ViewTopBinding here, whereas the home and start-language screens
      // bind the same id with ToolbarBinding.
      ViewTopBinding binding_viewTop = ViewTopBinding.bind(viewTop);

      return new LanguageBinding((ConstraintLayout) rootView, rcvLang, container, binding_viewTop);
    }
    // Reached only by a break, with id set to rcv_lang or view_top, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
