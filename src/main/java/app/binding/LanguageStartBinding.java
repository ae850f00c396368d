/*
 * Binds the activity_language_start layout, which holds fr_ads_main and nativeLang containers next
 * to a language list and binds view_top through ToolbarBinding. Inflation goes through inflate,
 * with or without a parent, and always finishes in bind. bind checks fr_ads_main, nativeLang,
 * rcv_lang_start and view_top in that order, and takes the root itself as container. If an id
 * cannot be found, it throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galledor.emicalculator.loantool.financialcalculator.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final RelativeLayout nativeLang;

  @NonNull
  public final RecyclerView rcvLangStart;

  /**
   * The same object as the private root, exposed publicly under this name without an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ToolbarBinding topBar;

  private LanguageStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull RelativeLayout nativeLang,
      @NonNull RecyclerView rcvLangStart, @NonNull ConstraintLayout container,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.nativeLang = nativeLang;
    this.rcvLangStart = rcvLangStart;
    this.container = container;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result carries no parent-derived
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps every caller on the same bind path; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.nativeLang;
      RelativeLayout nativeLang = ViewBindings.findChildViewById(rootView, id);
      if (nativeLang == null) {
        break missingId;
      }

      id = R.id.rcv_lang_start;
      RecyclerView rcvLangStart = ViewBindings.findChildViewById(rootView, id);
      if (rcvLangStart == null) {
        break missingId;
      }

      // id is left at rcv_lang_start here, which is harmless because the next step reassigns it
      // before any further break.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // ToolbarBinding.bind is handed only the view_top view, not the screen root.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(viewTop);

      return new LanguageStartBinding((ConstraintLayout) rootView, frAdsMain, nativeLang,
          rcvLangStart, container, binding_topBar);
    }
    // The message uses the resource name of whichever of the four looked-up ids broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
